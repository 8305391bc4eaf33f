/*
 * Shows the withdrawal screen through a WithdrawController built from the injected name and
 * balance. It passes bank choices to that controller as they arrive in BankSelectedEvent posts.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import org.greenrobot.eventbus.Subscribe;

import unnamed.BankSelectedEvent;
import android.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.WithdrawActBinding;
import unnamed.WithdrawController;

@Route(path = "/hubert/Withdraw")
public class WithdrawAct extends BaseActivity {

    WithdrawController ctrl;

    /**
     * Passed to WithdrawController; null when the "name" extra is missing.
     */
    @Autowired(name = "name")
    String name;

    /**
     * Injected from the "balance" extra; stays 0 when that extra is absent.
     */
    @Autowired(name = "balance")
    float balance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WithdrawActBinding binding = DataBindingUtil.setContentView(this, R.layout.withdraw_act);
        // ctrl is built before the EventBus registration below, so the event handler never sees a
        // null ctrl.
        ctrl = new WithdrawController(name, balance);
        binding.setViewCtrl(ctrl);

        // Registered from onCreate until onDestroy, so a BankSelectedEvent posted while another screen
        // is on top still reaches ctrl.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(BankSelectedEvent event) {
        // Replaces the bank name and bank code held by ctrl.
        ctrl.setBankInfo(event.getBankName(), event.getBankCode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration begun in onCreate, so no event reaches ctrl after the screen is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
