package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.ActivityLogisticChangeBinding;
import unnamed.ShipperSelectPage;
import unnamed.y;

/**
 * Reads no intent extras. ShipperSelectPage is built without arguments.
 */
@Route(path = "/appdev/LogisticChange")
public class LogisticChangeAct extends BaseActivity {
    ActivityLogisticChangeBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = y.a(this, R.layout.activity_logistic_change);
        binding.setPresenter(new ShipperSelectPage());

    }
}
