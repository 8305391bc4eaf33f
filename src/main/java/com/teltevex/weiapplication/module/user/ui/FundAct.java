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

import unnamed.ActivityFundBinding;
import unnamed.AppContext;
import unnamed.BalancePage;
import unnamed.DensityUtil;
import unnamed.MessageListFragment;
import unnamed.cft;
import unnamed.cfw;
import unnamed.cfx;
import unnamed.cfz;
import unnamed.cga;
import unnamed.y;

@Route(path = "/appdev/Fund")
public class FundAct extends BaseActivity {
    ActivityFundBinding binding;
    String[] mDataList;
    List<Fragment> mDataView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = y.a(this, R.layout.activity_fund);
        binding.setPresenter(new BalancePage());
        initView();
    }

    /**
     * Builds three pages from R.array.money. The array needs at least three entries, or indexing
     * throws. The title count is the array length while the page count is 3, so exactly three
     * entries keep titles and pages matched.
     */
    private void initView() {
        mDataList = AppContext.getInstance().getResources().getStringArray(R.array.money);
        mDataView = new ArrayList<>();
        // Each fragment gets its title and a 1-based kind number: tabs 0, 1, 2 pass 1, 2, 3.
        mDataView.add(MessageListFragment.newInstance(mDataList[0], 1));
        mDataView.add(MessageListFragment.newInstance(mDataList[1], 2));
        mDataView.add(MessageListFragment.newInstance(mDataList[2], 3));
        CommonNavigator commonNavigator = new CommonNavigator(binding.h().getContext());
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
        commonNavigator.setAdapter(new cfx() {
            @Override
            public int a() {
                return mDataList == null ? 0 : mDataList.length;
            }

            @Override
            public cga a(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList[index]);
                simplePagerTitleView.setNormalColor(AppContext.getInstance().getResources().getColor(R.color.colorTitle));
                simplePagerTitleView.setSelectedColor(AppContext.getInstance().getResources().getColor(R.color.colorPrimary));
                // The dimension comes back in pixels and is converted because setTextSize takes sp
                // by default.
                simplePagerTitleView.setTextSize(DensityUtil.px2sp(AppContext.getInstance(), AppContext.getInstance().getResources().getDimension(R.dimen.font_size_30)));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public cfz a(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed width set below instead of the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(cfw.a(context, 3D));
                indicator.setLineWidth(cfw.a(context, 24D));
                indicator.setRoundRadius(cfw.a(context, 3D));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(AppContext.getInstance().getResources().getColor(R.color.colorIn));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Runs last, after the indicator has its navigator and the pager has its adapter.
        cft.a(binding.magicIndicator, binding.viewPager);
    }
}
