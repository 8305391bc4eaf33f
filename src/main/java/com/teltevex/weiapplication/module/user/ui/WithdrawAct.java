package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import org.greenrobot.eventbus.Subscribe;

import unnamed.BankInfoEvent;
import unnamed.DataBindingUtil;
import unnamed.EventBus;
import unnamed.WithdrawBinding;
import unnamed.WithdrawController;

/**
 * Withdrawal screen. The account name and balance come from route extras, and the bank card is
 * chosen on another screen.
 */
@Route(path = "/hubert/Withdraw")
public class WithdrawAct extends BaseActivity {

    WithdrawController ctrl;

    @Autowired(name = "name")
    String name;

    @Autowired(name = "balance")
    float balance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WithdrawBinding binding = DataBindingUtil.setContentView(this, R.layout.withdraw);
        ctrl = new WithdrawController(name, balance);
        binding.setController(ctrl);

        // Registered from onCreate until onDestroy, so a BankInfoEvent posted while another screen
        // is on top still reaches ctrl.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(BankInfoEvent event) {
        // Replaces the bank name and card number held by ctrl.
        ctrl.setBankInfo(event.getBankName(), event.getCardNo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
