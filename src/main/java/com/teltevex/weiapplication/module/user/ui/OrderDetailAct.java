/*
 * Shows one order's detail through a MyOrderDetailPresenter built from the injected order id and
 * type, and reloads that detail every time the screen resumes.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import android.databinding.DataBindingUtil;
import unnamed.MyOrderDetailPresenter;
import unnamed.OrderDetailActBinding;

@Route(path = "/hubert/OrderDetail")
public class OrderDetailAct extends BaseActivity {

    @Autowired(name = "id")
    int orderId;

    @Autowired(name = "type")
    int type;

    MyOrderDetailPresenter ctrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.order_detail_act);
        // Takes orderId and type as they are when onCreate runs.
        ctrl = new MyOrderDetailPresenter(orderId, type);
        binding.setViewCtrl(ctrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume always follows onCreate, so ctrl exists here. Reloading on each resume also
        // refreshes the detail after the user returns from another screen.
        ctrl.loadOrderDetail();
    }
}
