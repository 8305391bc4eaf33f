package unnamed;

import android.content.Context;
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

/**
 * Hosts two tab pages in a pager, with a title strip above it. Each page receives the tab title at
 * the same index as its argument.
 */
public class TabsFragment extends BaseFragment {
	public static TabsFragment newInstance(String arg) {
		TabsFragment fragment = new TabsFragment();
		Bundle args = new Bundle();
		args.putString("args", arg);
		fragment.g(args);

		return fragment;
	}

	private TabsFragmentBinding binding;
	List<Fragment> fragments;
	String[] titles;

	@Override
	@Nullable
	public View onCreateView(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState
    ) {
		binding = (TabsFragmentBinding) y.a(inflater, R.layout.tabs_fragment, container, false);
		binding.a(new TabsViewModel());
		setupTabs();
		return binding.h();
	}

	private void setupTabs() {
		// The array must hold at least two entries, because indexes 0 and 1 are read below. A
		// shorter array throws ArrayIndexOutOfBoundsException.
		titles = AppContext.get().getResources().getStringArray(R.array.tabs_arry);

		fragments = new ArrayList<>();
		fragments.add(FirstTabFragment.newInstance(titles[0]));
		fragments.add(SecondTabFragment.newInstance(titles[1]));

		CommonNavigator navigator = new CommonNavigator(binding.h().getContext());

		// Pages come from the fragments list in order, so page position i matches title index i.
		FragmentPagerAdapter adapter = new FragmentPagerAdapter(C()) {
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				// Returns 0 while the list is unset rather than throwing.
				return fragments == null ? 0 : fragments.size();
			}
		};

		binding.e.setAdapter(adapter);

		// The number of tabs follows the titles array, while the number of pages follows the
		// fragments list. The two agree only while the array has exactly two entries.
		NavigatorAdapter navigatorAdapter = new NavigatorAdapter() {
			@Override
			public int getCount() {
				return titles == null ? 0 : titles.length;
			}

			@Override
			public TitleView getTitleView(Context context, final int index) {
				SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
				titleView.setText(titles[index]);
				// Normal and selected colors are the same resource, so tab text does not change
				// color on selection. Only the indicator line marks the current tab.
				titleView.setNormalColor(AppContext.get().getResources().getColor(R.color.blue));
				titleView.setSelectedColor(AppContext.get().getResources().getColor(R.color.blue));
				// getDimension returns pixels, but TextView.setTextSize(float) takes sp, so the
				// value is converted first.
				titleView.setTextSize(DensityUtil.pxToSp(AppContext.get(),
						AppContext.get().getResources().getDimension(R.dimen.text_size_size)));
				titleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// index is final, so each listener keeps the position of its own tab.
						binding.e.setCurrentItem(index);
					}
				});

				return titleView;
			}

			@Override
			public IndicatorAdapter getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				// MODE_EXACTLY draws the line at the fixed 24dp width set below, whatever the
				// title's width.
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setLineHeight(UiUtil.dpToPx(context, 3.0));
				indicator.setLineWidth(UiUtil.dpToPx(context, 24.0));
				indicator.setRoundRadius(UiUtil.dpToPx(context, 3.0));
				indicator.setStartInterpolator(new AccelerateInterpolator());
				indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
				indicator.setColors(AppContext.get().
						getResources().getColor(R.color.blue));

				return indicator;
			}
		};

		navigator.setAdapter(navigatorAdapter);

		binding.d.setNavigator(navigator);
		MagicIndicatorHelper.bind(binding.d, binding.e);
	}

	@Override
	public void onStop() {

	}

}
