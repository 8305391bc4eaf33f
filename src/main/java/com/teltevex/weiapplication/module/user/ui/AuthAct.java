/*
 * Runs the real-name authentication screen. onCreate binds a RealNameAuthController, which is
 * given the binding itself, and subscribes the activity to the default EventBus. An Index event
 * stores its slot and opens the image picker. The returned image's path and the stored slot then
 * go to the controller's uploadImage. The slot lives in one field between launch and result, so a
 * later event that arrives before the result changes which slot the image is uploaded under.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import org.greenrobot.eventbus.Subscribe;

import unnamed.AuthActBinding;
import unnamed.FileUtils;
import unnamed.Index;
import unnamed.RealNameAuthController;
import org.greenrobot.eventbus.EventBus;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/Auth")
public class AuthAct extends BaseActivity {
    private RealNameAuthController ctrl;
    /**
     * The slot number of the image being picked. gallery() sets it and it is passed to uploadImage.
     */
    private int index = 1;
    /**
     * Request code 2 pairs the picker started in gallery() with the check in onActivityResult.
     */
    private final static int PHOTO_REQUEST_GALLERY = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthActBinding binding = DataBindingUtil.setContentView(this, R.layout.auth_act);
        ctrl = new RealNameAuthController(binding);
        binding.setViewCtrl(ctrl);
        // Must stay paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(Index index) {
        gallery(index.getIndex());
    }

    private void gallery(int slot) {
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
        index = slot;
        intentFromGallery.setType("image/*"); // 设置文件类型
        startActivityForResult(intentFromGallery, PHOTO_REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            // The branch runs whenever data is present, whatever the resultCode. A result with no
            // Intent is skipped and nothing is uploaded.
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
