/*
 * Shows the shop description editor. The routed "name" extra seeds a ClearableInputViewModel. The
 * title bar's "完成" action returns the edited text under the "name" extra with result code 1, then
 * finishes the activity. Only empty input is refused here, and no length limit applies.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;
import com.teltevex.weiapplication.baseviews.appbar.TitleBar;

import unnamed.ModifyShopActBinding;
import unnamed.ClearableInputViewModel;
import unnamed.ToastUtil;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/ModifyShop")
public class ModifyShopAct extends BaseActivity {
    private ClearableInputViewModel ctrl;
    @Autowired(name= "name")
    String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModifyShopActBinding binding= DataBindingUtil.setContentView(this, R.layout.modify_shop_act);
        TitleBar.TextAction action = new TitleBar.TextAction("完成") {
            @Override
            public void onClick(View view) {
                // ctrl is assigned after this action is created. That works only because a click
                // cannot fire before onCreate returns.
                if (ctrl.getValue().isEmpty()) {
                    ToastUtil.show("店铺简介不能为空");
                } else{
                    setActResult(ctrl.getValue());
                }
            }
        };
        binding.titleBar.setRightAction(action);
        ctrl=new ClearableInputViewModel(name);
        binding.setViewCtrl(ctrl);
    }
    private void setActResult(String value) {
        Intent intent=new Intent();
        intent.putExtra("name",value);
        // The extra key stays "name" even though it carries a description, so the receiving screen
        // must read it under that key.
        setResult(0X01,intent);
        finish();
    }
}
