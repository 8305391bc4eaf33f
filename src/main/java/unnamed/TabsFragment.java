/*
 * Builds a two-page tab screen: a ViewPager of child fragments under a tab bar drawn by a
 * CommonNavigator. Titles come from a string array resource; the first two titles are passed to
 * the two fragments, and all of them label the tabs. Tapping a title moves the pager, and
 * ViewPagerHelper.bind keeps the indicator in step with swipes.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorFlipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class TabsFragment extends BaseFragment {
	/**
	 * Stores arg under the "args" key of the arguments bundle, so it is kept when the system
	 * recreates the fragment.
	 */
	public static TabsFragment newInstance(String arg) {
		TabsFragment fragment = new TabsFragment();
		Bundle args = new Bundle();
		args.putString("args", arg);
		fragment.setArguments(args);

		return fragment;
	}

	private StarFragBinding binding;
	List<Fragment> fragments;
	String[] titles;

	@Override
	@Nullable
	public View onCreateView(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState
    ) {
		binding = DataBindingUtil.inflate(inflater, R.layout.star_frag, container, false);
		binding.setViewCtrl(new TabsViewModel());
		// Tabs are built after the binding exists, because setupTabs reads the pager and indicator
		// views from it.
		setupTabs();
		return binding.getRoot();
	}

	private void setupTabs() {
		// The array needs at least two entries, or titles[1] below throws
		// ArrayIndexOutOfBoundsException.
		titles = AppContext.getContext().getResources().getStringArray(R.array.tabs_arry);

		// Keep the title array and this list the same length: titles set the tab count, while
		// fragments set the page count.
		fragments = new ArrayList<>();
		fragments.add(FirstTabFragment.newInstance(titles[0]));
		fragments.add(StarShopFragment.newInstance(titles[1]));

		CommonNavigator navigator = new CommonNavigator(binding.getRoot().getContext());

		// Uses the child fragment manager, so the pages belong to this fragment rather than to the
		// activity.
		FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				// Reports 0 while fragments is null, before setupTabs has filled it.
				return fragments == null ? 0 : fragments.size();
			}
		};

		binding.viewPager.setAdapter(adapter);

		CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return titles == null ? 0 : titles.length;
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
				titleView.setText(titles[index]);
				titleView.setNormalColor(AppContext.getContext().getResources().getColor(R.color.blue));
				// Normal and selected colours are both blue, so the colour flip shows no visible
				// change between tabs.
				titleView.setSelectedColor(AppContext.getContext().getResources().getColor(R.color.blue));
				// The dimension comes back in pixels while setTextSize takes sp, so it is
				// converted with px2sp first.
				titleView.setTextSize(DensityUtil.px2sp(AppContext.getContext(),
						AppContext.getContext().getResources().getDimension(R.dimen.text_size_size)));
				titleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// index is final so the listener can capture it; tapping a title jumps the
						// pager to that page.
						binding.viewPager.setCurrentItem(index);
					}
				});

				return titleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				// MODE_EXACTLY draws the line at the fixed 24 dp width set below rather than at
				// the title's width.
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
				indicator.setLineWidth(UIUtil.dip2px(context, 24.0));
				indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
				// The line's start edge accelerates and its end edge decelerates, so the indicator
				// stretches and then settles while it moves.
				indicator.setStartInterpolator(new AccelerateInterpolator());
				indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
				indicator.setColors(AppContext.getContext().
						getResources().getColor(R.color.blue));

				return indicator;
			}
		};

		navigator.setAdapter(navigatorAdapter);

		binding.magicIndicator.setNavigator(navigator);
		// Binding after setNavigator lets the indicator follow the pager's scroll and selection
		// events.
		ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
