package com.teltevex.weiapplication.module.good.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.GoodsInBinding;
import unnamed.GoodsInPresenter;
import unnamed.y;

@Route(path = "/hubert/GoodsIn")
public class GoodsInAct extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoodsInBinding dataBinding =
                y.a(this, R.layout.act_goodsin);
        // This screen reads no intent extras, and the presenter gets neither binding nor id.
        dataBinding.setPresenter(new GoodsInPresenter());
    }
}
