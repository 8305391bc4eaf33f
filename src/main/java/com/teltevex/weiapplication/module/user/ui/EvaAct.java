/*
 * Shows the evaluation screen for one order. onCreate inflates eva_act and binds an
 * EvaluateController created with orderId. orderId arrives under the extra name "id" and must be
 * set before onCreate reaches the binding line.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.EvaActBinding;
import unnamed.EvaluateController;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/Eva")
public class EvaAct extends BaseActivity{
    @Autowired(name="id")
    int orderId;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EvaActBinding binding= DataBindingUtil.setContentView(this, R.layout.eva_act);
        binding.setViewCtrl(new EvaluateController(orderId));
    }
}
