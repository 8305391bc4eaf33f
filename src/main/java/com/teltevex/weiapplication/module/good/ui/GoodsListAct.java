/*
 * Lists goods for a category or a search through a GoodsSearchFragment controller, built from the
 * injected category id, name and search flag. It also takes an area picked on another screen from
 * onActivityResult and hands it on to that controller.
 */
package com.teltevex.weiapplication.module.good.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.GoodsListActBinding;
import unnamed.GoodsSearchFragment;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/GoodsList")
public class GoodsListAct extends BaseActivity {
    @Autowired(name = "id")
    int cateId;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "search")
    boolean isSearch = false;
    private GoodsSearchFragment ctrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoodsListActBinding dataBinding =
                DataBindingUtil.setContentView(this, R.layout.goods_list_act);
        ctrl = new GoodsSearchFragment(isSearch, cateId, name);
        dataBinding.setViewCtrl(ctrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 9 with result code 1, the result code AreaAct sets. Every
        // other result is ignored.
        if (requestCode == 9 && resultCode == 1) {
            int index = data.getIntExtra("id", 0);
            String title = data.getStringExtra("name");
            // The level is shifted up by one. A row tap in AreaAct sends -2, which gives -1 here,
            // and a missing extra gives -1 + 1 = 0.
            int position = data.getIntExtra("content",-1) + 1;
            ctrl.onAddressPicked(index, title, position);
        }
    }
}
