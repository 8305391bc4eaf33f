/*
 * Shows the invitation screen. It inflates invit_act into a DetailBinding and sets a new
 * InvitePage through setModel, so the layout has to declare a model variable of that type.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.DetailBinding;
import unnamed.InvitePage;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/Invit")
public class InvitAct extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetailBinding binding= DataBindingUtil.setContentView(this, R.layout.invit_act);
        binding.setModel(new InvitePage());
    }
}
