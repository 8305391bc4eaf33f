package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FirstTabFragment extends BaseFragment {
	public static FirstTabFragment newInstance(String arg) {
		FirstTabFragment fragment = new FirstTabFragment();
		Bundle args = new Bundle();
		args.putString("args", arg);
		fragment.g(args);

		return fragment;
	}

	private FirstTabBinding binding;
	private GoodsListPage viewModel;

	@Override
	@Nullable
	public View onCreateView(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState
    ) {
		binding = (FirstTabBinding) y.a(inflater, R.layout.first_tab, container, false);
		// A fresh page model is made each time the view is created. A rebuilt view starts empty
		// until the next refresh.
		viewModel = new GoodsListPage();
		binding.a(viewModel);
		return binding.h();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Goods reload on every resume, but only for a logged-in user.
		if (UserSession.isLoggedIn()) {
			viewModel.refreshGoods();
		}
	}

	@Override
	public void onStop() {

	}
}
