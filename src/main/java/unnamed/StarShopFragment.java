/*
 * Shows the user's collected shops. onCreateView inflates the list layout and binds a new
 * StarShopListPage to it, and onResume asks that page to reload when a user is logged in. onResume
 * relies on onCreateView having run first, which the fragment lifecycle ensures.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StarShopFragment extends BaseFragment {
	public static StarShopFragment newInstance(String arg) {
		StarShopFragment fragment = new StarShopFragment();
		Bundle args = new Bundle();
		// The argument is kept in the fragment's arguments Bundle under the key "args", so it
		// survives the fragment being recreated.
		args.putString("args", arg);
		fragment.setArguments(args);

		return fragment;
	}

	private StarShopFragBinding binding;
	private StarShopListPage viewModel;

	@Override
	@Nullable
	public View onCreateView(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState
    ) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.star_shop_frag, container, false);
		// A fresh page model is made each time the view is created. A rebuilt view starts empty
		// until the next refresh.
		viewModel = new StarShopListPage();
		binding.setViewCtrl(viewModel);

		return binding.getRoot();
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
		super.onStop();
	}
}
