/*
 * Hooks each screen into ARouter and ActivityHolder around the activity lifecycle.
 */
package com.teltevex.basic;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.ActivityHolder;

/**
 * Base of the app's screens: fills the @Autowired fields from the route's extras before the
 * subclass's onCreate body runs, and keeps ActivityHolder's stack of live activities.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate but before the subclass's own body, so @Autowired fields
        // are set by the time that body reads them.
        ARouter.getInstance().inject(this);
        ActivityHolder.push(this);
    }

    @Override
    protected void onDestroy() {
        ActivityHolder.remove(this);
        super.onDestroy();
    }
}
