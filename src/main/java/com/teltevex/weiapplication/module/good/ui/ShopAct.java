/*
 * Shows a shop's page for the injected id through a ShopHomePage controller bound to the layout.
 * The controller is built once in onCreate, and its goods are loaded from onResume, so they are
 * fetched again on every return to the screen.
 */
package com.teltevex.weiapplication.module.good.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.ShopActBinding;
import unnamed.ShopHomePage;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/Shop")
public class ShopAct extends BaseActivity {
    private ShopHomePage ctrl;
    @Autowired(name = "id")
    int id;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShopActBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.shop_act);
        ctrl = new ShopHomePage(id);
        dataBinding.setViewCtrl(ctrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreate, so ctrl is already set. The first load happens on the initial
        // start.
        ctrl.loadGoods();
    }
}
