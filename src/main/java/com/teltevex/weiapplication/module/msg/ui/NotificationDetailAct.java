/*
 * Shows one notification, reached by ARouter at the path /hubert/NotificationDetail. Title, type,
 * time and content arrive as string extras, the notification_detail_act layout is inflated through
 * data binding, and the values are spread between the toolbar and a ProfileHolder.
 */
package com.teltevex.weiapplication.module.msg.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.NotificationDetailActBinding;
import unnamed.ProfileHolder;
import android.databinding.DataBindingUtil;

@Route(path="/hubert/NotificationDetail")
public class NotificationDetailAct extends BaseActivity {
    @Autowired(name="title")
    String title;
    @Autowired(name="type")
    String type;
    @Autowired(name="time")
    String time;
    @Autowired(name="content")
    String content;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationDetailActBinding binding=DataBindingUtil.setContentView(this, R.layout.notification_detail_act);
        // The type, not the title, becomes the toolbar title, and it is null when the extra was
        // not sent.
        binding.toolbar.setTitle(type);
        // The layout's viewCtrl variable gets the other three values in the order title, time,
        // content.
        binding.setViewCtrl(new ProfileHolder(title,time,content));
    }
}
