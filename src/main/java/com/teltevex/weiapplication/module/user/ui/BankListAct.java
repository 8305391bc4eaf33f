/*
 * Shows the bank list screen, which takes no launch parameters. onCreate inflates bank_list_act
 * and binds a fresh BankListPage as its view controller, so each new instance of the activity
 * starts from a new page object.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.BankListActBinding;
import unnamed.BankListPage;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/BankList")
public class BankListAct extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BankListActBinding binding= DataBindingUtil.setContentView(this, R.layout.bank_list_act);
        binding.setViewCtrl(new BankListPage());
    }
}
