/*
 * Hosts the order confirmation screen by binding its layout to an OrderConfirmPresenter built with
 * the order id, and listens on the default EventBus between onCreate and onDestroy. Address events
 * refresh the presenter or select a consignee. A TextHolder event starts an Alipay payment on a
 * new thread, using the holder's text as the order string. The result comes back through mHandler
 * on the main thread, which shows a toast and closes the screen on success.
 */
package com.teltevex.weiapplication.module.good.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;
import com.teltevex.weiapplication.module.good.dataModel.PayResult;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import unnamed.AddressSavedEvent;
import unnamed.AddressSelectedEvent;
import unnamed.BuyDetailActBinding;
import unnamed.OrderConfirmPresenter;
import unnamed.TextHolder;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.EventBus;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/BuyDetail")
public class BuyDetailAct extends BaseActivity {
    private static final int SDK_PAY_FLAG = 1;
    private OrderConfirmPresenter ctrl;
    /**
     * Filled from the "id" intent extra. It must be set before onCreate, because that is the only
     * place it is handed to the presenter.
     */
    @Autowired(name = "id")
    int id;

    /**
     * The no-argument Handler uses the looper of the thread that creates the activity. The pay
     * result posted from the worker thread is therefore handled here on that thread. Only
     * SDK_PAY_FLAG messages do anything.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支付成功");
                        BuyDetailAct.this.finish();
                    } else {
                        // Any other status shows the SDK's result text and leaves the screen open.
                        ToastUtil.show(resultInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuyDetailActBinding dataBinding =
                DataBindingUtil.setContentView(this, R.layout.buy_detail_act);
        // The presenter gets the id value once, here, along with the binding it drives.
        ctrl = new OrderConfirmPresenter(dataBinding, id);
        dataBinding.setViewCtrl(ctrl);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(AddressSavedEvent addrSaved) {
        ctrl.refresh();
    }

    @Subscribe
    public void onEventMainThread(AddressSelectedEvent addressSelected) {
        ctrl.selectConsignee(addressSelected.getPosition());
    }

    @Subscribe
    public void onEventMainThread(final TextHolder holder) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread instead of the main
        // thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BuyDetailAct.this);
                Map<String, String> result = alipay.payV2(holder.getText(), true);

                // The result map travels as msg.obj and is cast back to a Map in handleMessage.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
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
