/*
 * Binds the goods-in detail layout to a GoodsDetailPresenter built from the binding and the
 * injected id. The activity keeps no field for the presenter.
 */
package com.teltevex.weiapplication.module.good.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.GoodsInDetailActBinding;
import unnamed.GoodsDetailPresenter;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/GoodsInDetail")
public class GoodInDetailAct extends BaseActivity {
    /**
     * Filled from the "id" extra and read once, when the presenter is created in onCreate.
     */
    @Autowired(name = "id")
    int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoodsInDetailActBinding dataBinding =
                DataBindingUtil.setContentView(this, R.layout.goods_in_detail_act);
        dataBinding.setViewCtrl(new GoodsDetailPresenter(dataBinding, id));
    }
}
