/*
 * Password reset screen: sets the bar title and binds a new ForgotController as the layout's
 * viewCtrl.
 */
package com.teltevex.weiapplication.module.comm.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.ForgotActBinding;
import unnamed.ForgotController;

/** Resets the password with an image code and an SMS code. */
@Route(path = "/app/Forgot")
public class ForgotAct extends BaseActivity {
    /**
     * Kept in a field so onDestroy can stop its countdown.
     */
    private ForgotController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForgotActBinding binding = DataBindingUtil.setContentView(this, R.layout.forgot_act);
        binding.titleBar.setTitle(getString(R.string.reset_password));
        controller = new ForgotController();
        binding.setViewCtrl(controller);
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before super.onDestroy so it ends with the screen; this relies
        // on onCreate having set controller.
        controller.stopCountdown();
        super.onDestroy();
    }
}
