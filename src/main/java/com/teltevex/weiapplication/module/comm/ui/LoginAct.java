/*
 * Login screen whose layout binds a LoginController as viewCtrl; the activity's only other job is
 * to end that controller's countdown.
 */
package com.teltevex.weiapplication.module.comm.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.LoginActBinding;
import unnamed.LoginController;

/** Password login and SMS register; the SMS countdown stops when the screen closes. */
@Route(path = "/hubert/Login")
public class LoginAct extends BaseActivity {
    private LoginController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginActBinding binding = DataBindingUtil.setContentView(this, R.layout.login_act);
        // A new controller is made for each activity, so a recreated screen starts a fresh one.
        controller = new LoginController();
        binding.setViewCtrl(controller);
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped on every destroy, including one from a configuration change.
        controller.stopCountdown();
        super.onDestroy();
    }
}
