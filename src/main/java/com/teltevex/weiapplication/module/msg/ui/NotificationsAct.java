/*
 * Lists notifications, reached by ARouter at the path /hubert/Notifications. It inflates
 * notifications_act through data binding and hands the layout a new NotificationListPage as its
 * controller.
 */
package com.teltevex.weiapplication.module.msg.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.NotificationListPage;
import unnamed.NotificationsActBinding;
import android.databinding.DataBindingUtil;

@Route(path="/hubert/Notifications")
public class NotificationsAct extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationsActBinding binding= DataBindingUtil.setContentView(this, R.layout.notifications_act);
        // A fresh NotificationListPage is created on every onCreate, so any list state it holds
        // starts over after recreation.
        binding.setViewCtrl(new NotificationListPage());
    }
}
