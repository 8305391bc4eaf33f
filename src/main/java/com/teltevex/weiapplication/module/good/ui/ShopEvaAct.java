/*
 * Shows the evaluation page by binding its layout to a new ShopEvaluationPage built with memberId.
 * The activity keeps no reference to that page.
 */
package com.teltevex.weiapplication.module.good.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.ShopEvaActBinding;
import unnamed.ShopEvaluationPage;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/ShopEva")
public class ShopEvaAct extends BaseActivity {
    /**
     * Filled from the "id" extra, not from a key named memberId, and read once in onCreate.
     */
    @Autowired(name = "id")
    int memberId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShopEvaActBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.shop_eva_act);
        dataBinding.setViewCtrl(new ShopEvaluationPage(memberId));
    }
}
