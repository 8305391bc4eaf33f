/*
 * Web page screen: the layout's web view is handed a WebViewController for the url extra, and each
 * lifecycle callback is forwarded to that view.
 */
package com.teltevex.weiapplication.module.comm.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.CommonWebViewActBinding;
import unnamed.WebViewController;

/** Shows the page of the "url" extra; the controller hears the web view's page events. */
@Route(path = "/hubert/common/webView")
public class CommonWebViewAct extends BaseActivity {
    private CommonWebViewActBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_web_view_act);
        // The url extra is null when the caller passes none.
        WebViewController controller = new WebViewController(binding.webView, null, getIntent().getStringExtra("url"), null);
        binding.webView.setListener(this, controller);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The call is forwarded after super.onResume and, in onPause, before super.onPause, so the
        // view resumes last and pauses first.
        binding.webView.onResume();
    }

    @Override
    protected void onPause() {
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Forwarded before super.onDestroy, mirroring onPause.
        binding.webView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results of activities started from the page come back here and are passed on to the web
        // view.
        binding.webView.onActivityResult(requestCode, resultCode, intent);
    }
}
