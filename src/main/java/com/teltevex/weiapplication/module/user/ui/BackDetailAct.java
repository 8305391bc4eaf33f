/*
 * Shows the refund detail screen. It inflates back_detail_act and binds a RefundDetailController
 * created with the routed orderId. The controller gets the id's value once, in onCreate, so
 * orderId must be filled before then, and later changes do not reach it.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.BackDetailActBinding;
import unnamed.RefundDetailController;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/BackDetail")
public class BackDetailAct extends BaseActivity{
    @Autowired(name = "id")
    int orderId;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackDetailActBinding binding= DataBindingUtil.setContentView(this, R.layout.back_detail_act);
        binding.setViewCtrl(new RefundDetailController(orderId));
    }
}
