/*
 * Shows the name editing screen. The routed name seeds a ClearableInputViewModel, and the title
 * bar gets a "完成" action. Tapping it checks the entered value. If the value passes, it goes back
 * to the caller under the "name" extra with result code 1, and the screen closes.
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

import unnamed.ModifyNameActBinding;
import unnamed.ClearableInputViewModel;
import unnamed.ToastUtil;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/ModifyName")
public class ModifyNameAct extends BaseActivity {
    private ClearableInputViewModel ctrl;
    @Autowired(name= "name")
    String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModifyNameActBinding binding= DataBindingUtil.setContentView(this, R.layout.modify_name_act);
        // The listener reads ctrl, which is assigned a few lines below. This works because onClick
        // can only run after onCreate has finished.
        TitleBar.TextAction action = new TitleBar.TextAction("完成") {
            @Override
            public void onClick(View view) {
                // Empty input and input longer than 7 characters are refused with a toast, and the
                // screen stays open. For example, an 8-character name is refused while a
                // 7-character name is returned.
                if (ctrl.getValue().isEmpty()) {
                    ToastUtil.show("名字不能为空");
                } else if (ctrl.getValue().length()>7){
                    ToastUtil.show("您输入的名字不能超过7位，请重新输入");
                }else{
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
        // Callers must check for result code 1 to pick up the new name.
        setResult(0X01,intent);
        finish();
    }
}
