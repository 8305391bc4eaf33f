/*
 * Shows the fund screen. It binds a BalancePage to fund_act, then builds three MessageListFragment
 * tabs in a ViewPager, with a MagicIndicator tab strip above them. Tab titles come from the string
 * array R.array.money, and the title at each index belongs to the fragment at the same position,
 * created with type 1, 2 or 3. The pager adapter counts fragments while the navigator counts
 * titles, so the two lists must stay the same length. ViewPagerHelper.bind moves the strip as the
 * pager scrolls, and title clicks move the pager.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorFlipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.FundActBinding;
import unnamed.AppContext;
import unnamed.BalancePage;
import unnamed.DensityUtil;
import unnamed.MessageListFragment;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/Fund")
public class FundAct extends BaseActivity {
    /**
     * Held as a field because the title click listeners reach binding.viewPager after onCreate has
     * returned.
     */
    FundActBinding binding;
    /**
     * Tab titles; the entry at index i labels the fragment at mDataView position i.
     */
    String[] mDataList;
    List<Fragment> mDataView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fund_act);
        binding.setViewCtrl(new BalancePage());
        initView();
    }

    private void initView() {
        // The array must hold at least three entries, since indices 0 to 2 are read below. Any
        // extra entries would add titles that have no matching page.
        mDataList = AppContext.getContext().getResources().getStringArray(R.array.money);
        mDataView = new ArrayList<>();
        // The second argument numbers the tabs 1, 2 and 3 in order. For example, the title
        // mDataList[1] goes with the fragment of type 2.
        mDataView.add(MessageListFragment.newInstance(mDataList[0], 1));
        mDataView.add(MessageListFragment.newInstance(mDataList[1], 2));
        mDataView.add(MessageListFragment.newInstance(mDataList[2], 3));
        CommonNavigator commonNavigator = new CommonNavigator(binding.getRoot().getContext());
        // getItem returns the fragments already built in mDataView and does not create new ones.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mDataView.get(position);
            }

            @Override
            public int getCount() {
                return mDataView == null ? 0 : mDataView.size();
            }

        });
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList[index]);
                simplePagerTitleView.setNormalColor(AppContext.getContext().getResources().getColor(R.color.colorTitle));
                simplePagerTitleView.setSelectedColor(AppContext.getContext().getResources().getColor(R.color.colorPrimary));
                // getDimension gives font_size_30 in pixels, and px2sp converts it back because
                // setTextSize(float) treats its argument as sp. Passing pixels directly would
                // scale the text a second time on dense screens.
                simplePagerTitleView.setTextSize(DensityUtil.px2sp(AppContext.getContext(), AppContext.getContext().getResources().getDimension(R.dimen.font_size_30)));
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
                // In MODE_EXACTLY the line takes its width from setLineWidth, 24dp, and does not
                // follow the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3D));
                indicator.setLineWidth(UIUtil.dip2px(context, 24D));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3D));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(AppContext.getContext().getResources().getColor(R.color.colorIn));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
