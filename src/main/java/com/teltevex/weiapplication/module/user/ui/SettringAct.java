/*
 * Shows the profile settings screen, backed by a ProfileEditController, and applies values that
 * come back from other activities. An Index event posted on EventBus opens the system image
 * picker, and the chosen image's file path goes to ctrl.uploadAvatar. Results for request codes 11
 * and 12 with result code 1 pass the "name" extra to ctrl.updateName or ctrl.updateShopDes.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import org.greenrobot.eventbus.Subscribe;

import android.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileUtils;
import unnamed.Index;
import unnamed.ProfileEditController;
import unnamed.SettingActBinding;

@Route(path = "/hubert/Setting")
public class SettringAct extends BaseActivity {

    /**
     * Request code that lets onActivityResult match the picker's result to the gallery call.
     */
    private static final int PHOTO_REQUEST_GALLERY = 2;

    private ProfileEditController ctrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingActBinding binding = DataBindingUtil.setContentView(this, R.layout.setting_act);
        ctrl = new ProfileEditController();
        binding.setViewCtrl(ctrl);

        // Index events open the gallery from here until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }


    @Subscribe
    public void onEventMainThread(Index event) {
        gallery();
    }

    /**
     * 相册
     */
    private void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Accepts any image MIME type.
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            // When no intent comes back, the upload is skipped.
            if (data != null) {
                // Turns the returned content URI into a file path for the upload.
                String path = FileUtils.getPathFromUri(this, data.getData());
                ctrl.uploadAvatar(this, path);
            }
        } else if (requestCode == 11 && resultCode == 1) {
            //编辑最新称
            String name = data.getStringExtra("name");
            ctrl.updateName(name);
        } else if (requestCode == 12 && resultCode == 1) {
            //保存
            String shopDes = data.getStringExtra("name");
            ctrl.updateShopDes(shopDes);
        }
        // Called after the branches, so the base class still receives every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
