/*
 * Shows the goods-in screen by binding its layout to a new HomeGoodsFragment that acts as the view
 * controller. The activity reads no intent extras and keeps no state of its own.
 */
package com.teltevex.weiapplication.module.good.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.GoodsInActBinding;
import unnamed.HomeGoodsFragment;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/GoodsIn")
public class GoodsInAct extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoodsInActBinding dataBinding =
                DataBindingUtil.setContentView(this, R.layout.goods_in_act);
        dataBinding.setViewCtrl(new HomeGoodsFragment());
    }
}
