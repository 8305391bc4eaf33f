/*
 * Shows the logistics tracking screen. onCreate binds a LogisticsTraceViewModel that receives both
 * the binding and the order id. The caller must put the id as a string extra under "id". Without
 * one, orderId is still null when the view model is built.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.LogisticsTraceViewModel;
import unnamed.LogisticActBinding;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/Logistic")
public class LogisticAct extends BaseActivity {
    @Autowired(name = "id")
    String orderId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogisticActBinding binding = DataBindingUtil.setContentView(this, R.layout.logistic_act);
        binding.setViewCtrl(new LogisticsTraceViewModel(binding, orderId));
    }
}
