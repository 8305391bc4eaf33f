package com.teltevex.weiapplication.module.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivityAuthBinding;
import unnamed.FileUtils;
import unnamed.Index;
import unnamed.RealNameAuthController;
import unnamed.chi;
import unnamed.y;

@Route(path = "/appdev/Auth")
public class AuthAct extends BaseActivity {
    private RealNameAuthController ctrl;
    /**
     * The slot number of the image being picked. galley() sets it and it is passed to uploadImage.
     */
    private int index = 1;
    private final static int PHOTO_REQUEST_GALLERY = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAuthBinding binding = y.a(this, R.layout.activity_auth);
        ctrl = new RealNameAuthController(binding);
        binding.setPresenter(ctrl);
        // Must stay paired with chi.a().c(this) in onDestroy.
        chi.a().a(this);
    }

    @Subscribe
    public void onEventMainThread(Index index) {
        galley(index.getIndex());
    }

    /**
     * Saves the requesting slot before opening the picker. A newer request replaces an older
     * pending one.
     */
    private void galley(int type) {
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
        index = type;
        intentFromGallery.setType("image/*"); // 设置文件类型
        startActivityForResult(intentFromGallery, PHOTO_REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            // Null data, such as a cancelled pick, skips the upload.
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
        chi.a().c(this);
    }
}
