/*
 * Shows the VIP recharge screen, bound to a new VipRechargeController, and pays through Alipay
 * when a TextHolder event arrives. The event handler runs payV2 with the event text on a new
 * thread, then posts the result map to mHandler. mHandler shows a toast on the main thread and
 * closes the screen only on success. The activity listens for events from onCreate until
 * onDestroy.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;
import com.teltevex.weiapplication.module.good.dataModel.PayResult;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import android.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.TextHolder;
import unnamed.ToastUtil;
import unnamed.VipActBinding;
import unnamed.VipRechargeController;

@Route(path = "/hubert/Vip")
public class VipAct extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VipActBinding binding = DataBindingUtil.setContentView(this, R.layout.vip_act);
        binding.setViewCtrl(new VipRechargeController());

        // TextHolder events start payments from here until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Bound to the main thread's looper when the activity is built, so payment results are handled
     * where toasts and finish can run.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支付成功");
                        // Only a successful payment closes the screen; any other status leaves it
                        // open and shows the result text.
                        finish();
                    } else {
                        ToastUtil.show(resultInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Subscribe
    public void onEventMainThread(final TextHolder event) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipAct.this);
                Map<String, String> result = alipay.payV2(event.getText(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // SDK_PAY_FLAG routes this message to the result branch of handleMessage.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
