/*
 * Shows the shipper selection screen. It inflates logistic_change_act, binds a new
 * ShipperSelectPage and keeps the binding in a field. It reads no routed parameters, so the page
 * starts with no input from the caller.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.LogisticChangeActBinding;
import unnamed.ShipperSelectPage;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/LogisticChange")
public class LogisticChangeAct extends BaseActivity {
    LogisticChangeActBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.logistic_change_act);
        binding.setViewCtrl(new ShipperSelectPage());

    }
}
