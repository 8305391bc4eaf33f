package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SecondTabFragment extends BaseFragment {
	public static SecondTabFragment newInstance(String arg) {
		SecondTabFragment fragment = new SecondTabFragment();
		Bundle args = new Bundle();
		args.putString("args", arg);
		fragment.g(args);

		return fragment;
	}

	private SecondTabBinding binding;
	private StarShopListPage viewModel;

	@Override
	@Nullable
	public View onCreateView(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState
    ) {
		binding = (SecondTabBinding) y.a(inflater, R.layout.second_tab, container, false);
		// A fresh page model is made each time the view is created. A rebuilt view starts empty
		// until the next refresh.
		viewModel = new StarShopListPage();
		binding.a(viewModel);

		return binding.h();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Shops reload on every resume, but only for a logged-in user.
		if (UserSession.isLoggedIn()) {
			viewModel.refreshStarShops();
		}
	}

	@Override
	public void onStop() {

	}
}
