/*
 * Shows one order list, chosen by the "type" extra, with a matching title bar text. onCreate maps
 * each type string from "0" to "5" to a title and to the filter string passed to
 * OrderListFragment2. onResume refreshes that list's pager each time the screen comes back.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import android.databinding.DataBindingUtil;
import unnamed.OrderListFragment2;
import unnamed.OtherOrderBinding;

@Route(path = "/hubert/OtherOrder")
public class OtherOrderAct extends BaseActivity {

    OrderListFragment2 ctrl;

    /**
     * Matched with equals against "0" to "5" in onCreate.
     */
    @Autowired(name = "type")
    String type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OtherOrderBinding binding = DataBindingUtil.setContentView(this, R.layout.other_order);
        // Example: type "2" sets the title 待发货 and builds the list with filter "3", while type "0"
        // passes its own value through as the filter.
        if (type.equals("0")) {
            binding.titleBar.setTitle("退款/售后");
            ctrl = new OrderListFragment2(type);
        } else if (type.equals("1")) {
            binding.titleBar.setTitle("我发布的商品");
            //发布的商品,不用type区分
            ctrl = new OrderListFragment2("all");
        } else if (type.equals("2")) {
            binding.titleBar.setTitle("待发货");
            ctrl = new OrderListFragment2("3");
        } else if (type.equals("3")) {
            binding.titleBar.setTitle("已发货-待确认");
            ctrl = new OrderListFragment2("6");
        } else if (type.equals("4")) {
            ctrl = new OrderListFragment2("12");
            binding.titleBar.setTitle("退款中");
        } else if (type.equals("5")) {
            ctrl = new OrderListFragment2("1");
            binding.titleBar.setTitle("全部订单");
        }

        // Binds whichever ctrl the matching branch created.
        binding.setViewCtrl(ctrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every return to the screen, including the first resume after
        // onCreate.
        ctrl.getPager().refresh();
    }
}
