/*
 * Runs the refund application screen. onCreate binds a RefundApplyPresenter built from the routed
 * id and money, then subscribes the activity to the default EventBus. Each Index event records an
 * image slot and opens the system image picker. When the picker returns, the image's file path and
 * that slot go to the presenter's uploadImage. The slot is the only state carried from request to
 * result, so a second event before the first result arrives changes the slot that image is
 * uploaded under.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import org.greenrobot.eventbus.Subscribe;

import unnamed.ApplyBackBinding;
import unnamed.FileUtils;
import unnamed.Index;
import unnamed.RefundApplyPresenter;
import org.greenrobot.eventbus.EventBus;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/ApplyBack")
public class ApplyBackAct extends BaseActivity {
    private RefundApplyPresenter ctrl;
    /**
     * The image slot for the next pick. gallery() sets it and it goes to uploadImage with the
     * result. Starts at 1.
     */
    private int index = 1;
    @Autowired(name = "id")
    int id;
    @Autowired()
    String money;
    /**
     * Request code 2 ties the picker launched in gallery() to the matching branch in
     * onActivityResult.
     */
    private final static int PHOTO_REQUEST_GALLERY = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplyBackBinding binding = DataBindingUtil.setContentView(this, R.layout.apply_back);
        ctrl = new RefundApplyPresenter(id, money);
        binding.setViewCtrl(ctrl);
        // Registered here and released by EventBus.getDefault().unregister(this) in onDestroy. Keep both calls paired.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(Index index) {
        gallery(index.getIndex());
    }

    /**
     * Stores the slot before launching the picker, so onActivityResult can pair the returned image
     * with it.
     */
    private void gallery(int slot) {
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
        index = slot;
        intentFromGallery.setType("image/*"); // 设置文件类型
        startActivityForResult(intentFromGallery, PHOTO_REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            // Only a non-null result Intent is used. resultCode is not checked, so any returned
            // data reaches the upload.
            if (data != null) {
                // 得到图片的全路径
                String path = FileUtils.getPathFromUri(this, data.getData());
                ctrl.uploadImage(this, path, index);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
