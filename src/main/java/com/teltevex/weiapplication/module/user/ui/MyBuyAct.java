/*
 * Shows the user's bought orders as five swipeable tabs, and starts an Alipay payment when an
 * event carrying payment text arrives. initView builds one OrderListFragment per title in
 * R.array.mybuy_list and gives them to a ViewPager. It drives a MagicIndicator tab strip from the
 * same titles, and ViewPagerHelper keeps the strip and the pager in step. onCreate then opens the
 * tab given by the injected index. A TextHolder event starts a worker thread that runs payV2 and
 * posts the result map to mHandler, which shows a toast on the main thread.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;
import com.teltevex.weiapplication.module.good.dataModel.PayResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorFlipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;

import unnamed.AppContext;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.DensityUtil;
import android.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.MybuyActBinding;
import unnamed.OrderListFragment;
import unnamed.TextHolder;
import unnamed.ToastUtil;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 我的购买订单
 */

@Route(path = "/hubert/MyBuy")
public class MyBuyAct extends BaseActivity {

    /**
     * Set in onCreate before initView runs, because initView and the tab click listeners read its
     * viewPager and magicIndicator.
     */
    MybuyActBinding binding;

    /**
     * Position of the tab shown first, filled from the "type" extra; the pages built in initView
     * occupy positions 0 to 4.
     */
    @Autowired(name = "type")
    int index;

    /**
     * Tab titles. initView reads indices 0 to 4, so the string array must hold at least five
     * entries.
     */
    String[] mDataList;
    /**
     * One fragment per tab, in the same order as mDataList, so page i appears under title i.
     */
    List<Fragment> mDataView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which uses binding.
        binding = DataBindingUtil.setContentView(this, R.layout.mybuy_act);
        initView();
        // Runs after initView has set the adapter. ViewPager clamps an out-of-range item, so an
        // index of 7 opens the last tab, position 4.
        binding.viewPager.setCurrentItem(index);
        // From here until onDestroy, TextHolder events reach onEventMainThread.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        mDataList = AppContext.getContext().getResources().getStringArray(R.array.mybuy_list);
        mDataView = new ArrayList<>();
        // Each page pairs a title with a status filter string: "all" for the first tab, then "0",
        // "3", "6" and "9" in tab order.
        mDataView.add(OrderListFragment.newInstance(mDataList[0], "all"));
        mDataView.add(OrderListFragment.newInstance(mDataList[1], "0"));
        mDataView.add(OrderListFragment.newInstance(mDataList[2], "3"));
        mDataView.add(OrderListFragment.newInstance(mDataList[3], "6"));
        mDataView.add(OrderListFragment.newInstance(mDataList[4], "9"));

        CommonNavigator navigator = new CommonNavigator(binding.getRoot().getContext());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mDataView.get(position);
            }

            @Override
            public int getCount() {
                // Returns 0 while mDataView is null; initView fills the list before it sets this
                // adapter.
                return mDataView == null ? 0 : mDataView.size();
            }
        });
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList[index]);
                simplePagerTitleView.setNormalColor(AppContext.getContext().getResources().getColor(R.color.home_mine_hotel_title_tab_text_primary));
                simplePagerTitleView.setSelectedColor(AppContext.getContext().getResources().getColor(R.color.home_mine_hotel_title_tab_text_primary_lighter));
                // getDimension returns pixels, but TextView.setTextSize(float) expects sp, hence
                // the px2sp conversion.
                simplePagerTitleView.setTextSize(DensityUtil.px2sp(AppContext.getContext(), AppContext.getContext().getResources().getDimension(R.dimen.font_size_18)));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 18dp width set below instead of
                // following the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 18));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(AppContext.getContext().getResources().getColor(R.color.home_mine_hotel_title_tab_indication));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Binding the pager after the navigator is attached makes swipes move the indicator and
        // the title colors.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Tags messages from the payment thread so that handleMessage can pick out payment results.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Bound to the looper of the thread that builds the activity, the main thread, so
     * handleMessage can show toasts.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned, set on the worker thread in
                    // onEventMainThread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支付成功");
                    } else {
                        // Any status other than success shows the result text from the payment
                        // map.
                        ToastUtil.show(resultInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Under the default thread mode this runs on the posting thread; it only starts a worker, so
     * the blocking payment call stays off that thread.
     */
    @Subscribe
    public void onEventMainThread(final TextHolder event) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyBuyAct.this);
                // Blocks until the payment flow ends; the true argument asks the SDK to show its
                // loading indicator.
                Map<String, String> result = alipay.payV2(event.getText(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result to mHandler so the toast is shown on the main thread, not on
                // this worker.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
