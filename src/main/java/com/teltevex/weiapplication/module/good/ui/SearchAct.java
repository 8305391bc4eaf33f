/*
 * Shows the search screen by binding its layout to a new SearchHistoryPage built with the binding.
 * The activity takes no route parameters and keeps no fields.
 */
package com.teltevex.weiapplication.module.good.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.SearchActBinding;
import unnamed.SearchHistoryPage;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/Search")
public class SearchAct extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchActBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.search_act);
        dataBinding.setViewCtrl(new SearchHistoryPage(dataBinding));
    }
}
