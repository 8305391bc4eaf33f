package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.ActivityBackDetailBinding;
import unnamed.RefundDetailController;
import unnamed.y;

@Route(path = "/appdev/BackDetail")
public class BackDetailAct extends BaseActivity{
    /**
     * Filled from the "id" extra. It stays 0 when the extra is absent, and the controller gets
     * that value unchanged.
     */
    @Autowired(name = "id")
    int orderId;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBackDetailBinding binding= y.a(this, R.layout.activity_back_detail);
        binding.setPresenter(new RefundDetailController(orderId));
    }
}
