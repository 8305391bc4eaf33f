/*
 * Media pager screen: reads the type, id and content extras and binds a MediaPagerLoader built
 * from them as the layout's viewCtrl.
 */
package com.teltevex.weiapplication.module.comm.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.MediaPagerLoader;
import unnamed.ViewpagerActBinding;

/**
 * Pages through media: a goods' images and videos (type 1, 2) or an order's refund images (type 3)
 * of the "id" extra, starting at the index of "content".
 */
@Route(path = "/hubert/ViewPager")
public class ViewPagerAct extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewpagerActBinding binding = DataBindingUtil.setContentView(this, R.layout.viewpager_act);
        // A missing extra arrives as 0, so type 0 or id 0 reaches the loader when the caller omits
        // it, and content 0 starts at the first item.
        binding.setViewCtrl(new MediaPagerLoader(binding, getIntent().getIntExtra("type", 0),
                getIntent().getIntExtra("id", 0), getIntent().getIntExtra("content", 0)));
    }
}
