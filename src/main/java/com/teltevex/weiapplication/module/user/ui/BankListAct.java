package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.ActivityBankListBinding;
import unnamed.BankListPage;
import unnamed.y;

/**
 * Reads no intent extras, so a route path alone is enough to open it. The content comes from
 * BankListPage.
 */
@Route(path = "/appdev/BankList")
public class BankListAct extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBankListBinding binding= y.a(this, R.layout.activity_bank_list);
        binding.setPresenter(new BankListPage());
    }
}
