/*
 * Shows product details for the injected id by binding the layout to a ProductDetailPresenter. The
 * presenter is created once in onCreate, and the detail is loaded from onResume, so it is fetched
 * again whenever the screen returns to the foreground.
 */
package com.teltevex.weiapplication.module.good.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.GoodInfoActBinding;
import unnamed.ProductDetailPresenter;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/GoodsInfo")
public class GoodInfoAct extends BaseActivity {
    @Autowired(name = "id")
    int id;
    ProductDetailPresenter ctrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoodInfoActBinding dataBinding =
                DataBindingUtil.setContentView(this, R.layout.good_info_act);
        ctrl = new ProductDetailPresenter(dataBinding, id);
        dataBinding.setViewCtrl(ctrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate, so ctrl is always set here. The first load happens on the
        // initial start.
        ctrl.loadDetail();
    }
}
