package com.teltevex.weiapplication.module.good.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.SearchHistoryBinding;
import unnamed.SearchHistoryPage;
import unnamed.y;

@Route(path = "/hubert/Search")
public class SearchAct extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchHistoryBinding dataBinding = y.a(this, R.layout.search_history);
        // The page gets the binding to drive the views itself. No intent extras are read.
        dataBinding.setPresenter(new SearchHistoryPage(dataBinding));
    }
}
