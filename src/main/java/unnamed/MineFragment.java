/*
 * Fragment that binds a MineController to the user_frag layout and, each time it resumes while a
 * user is logged in, asks the controller to reload the user info and the order badge count.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MineFragment extends BaseFragment {
    private UserFragBinding binding;
    private MineController viewModel;

    public static MineFragment newInstance(String query) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString("args", query);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.user_frag, container, false);
        // A new controller is created for each view creation; onResume depends on this having run
        // first, because viewModel is null until then.
        viewModel = new MineController();
        binding.setViewCtrl(viewModel);
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so coming back after a login picks up the new session; while
        // logged out nothing is loaded or cleared.
        if (UserSession.isLoggedIn()) {
            viewModel.loadUserInfo();
            viewModel.loadOrderRedCount();
        }
    }
}
