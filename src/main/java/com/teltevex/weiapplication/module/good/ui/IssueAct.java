/*
 * Hosts the publish form for an order id and a type, binding the layout to a PublishController.
 * The toolbar title depends on type. Images chosen on a gallery screen come back through
 * onActivityResult and are added to the controller at the returned index.
 */
package com.teltevex.weiapplication.module.good.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import java.util.ArrayList;

import unnamed.IssueFormBinding;
import unnamed.MinMaxInputFilter;
import unnamed.PublishController;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/Issue")
public class IssueAct extends BaseActivity {
    @Autowired(name = "id")
    int orderId;
    @Autowired(name = "type")
    int type;
    private PublishController ctrl;
    private static final int PHOTO_REQUEST_GALLERY = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        IssueFormBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.issue_act);
        // inputField accepts only input that MinMaxInputFilter allows for the bounds 1 and 5.
        dataBinding.inputField.setFilters(new InputFilter[]{new MinMaxInputFilter(1, 5)});
        // type 1 selects the purchase title. Every other value, including 0 when the extra is
        // absent, selects the sale title.
        if (type != 1)
            dataBinding.toolBar.setTitle("发布出售商品");
        else dataBinding.toolBar.setTitle("发布收购商品");
        // The controller gets this activity, type and orderId once, so both ids must be injected
        // before onCreate.
        ctrl = new PublishController(this, type, orderId);
        dataBinding.setViewModel(ctrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only gallery results with RESULT_OK are handled. list is null if the "selectItems" extra
        // is missing, and index falls back to 0.
        if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("selectItems");
            int index = data.getIntExtra("index", 0);
            ctrl.addImages(index, list);
        }
        // super runs after the gallery case, whichever request came back.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
