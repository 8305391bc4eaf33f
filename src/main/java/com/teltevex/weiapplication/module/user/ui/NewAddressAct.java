/*
 * Shows the address editor, backed by an AddressEditViewModel created with the injected "id"
 * value. It puts a 保存 text action on the title bar, and that action forwards clicks to the view
 * model's onSaveClick.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;
import com.teltevex.weiapplication.baseviews.appbar.TitleBar;

import unnamed.AddressEditViewModel;
import android.databinding.DataBindingUtil;
import unnamed.NewAddressActBinding;

@Route(path = "/hubert/NewAddress")
public class NewAddressAct extends BaseActivity {

    @Autowired(name = "id")
    int id;

    private AddressEditViewModel ctrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewAddressActBinding binding = DataBindingUtil.setContentView(this, R.layout.new_address_act);
        // The action reads ctrl when the click happens, not when the action is built, so assigning
        // ctrl a few lines later is enough.
        TitleBar.TextAction action = new TitleBar.TextAction("保存") {
            @Override
            public void onClick(View view) {
                ctrl.onSaveClick(view);
            }
        };
        binding.titleBar.setRightAction(action);

        // id keeps its field value, 0 by default, when no extra was injected.
        ctrl = new AddressEditViewModel(this, id);
        binding.setViewCtrl(ctrl);
    }
}
