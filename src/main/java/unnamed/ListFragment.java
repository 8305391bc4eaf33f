/*
 * Shows the issue_frag layout bound to a ListPageModel that is kept in a field. Keeping it lets
 * onResume ask that same model to refresh whenever the page becomes visible again while
 * UserSession reports a login.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ListFragment extends BaseFragment {
    private IssueFragBinding binding;
    private ListPageModel viewModel;

    public static ListFragment newInstance(String args) {
        ListFragment fragment = new ListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding and viewModel are assigned here, and onResume relies on viewModel being set;
        // that holds because the fragment lifecycle runs onCreateView before onResume.
        binding = DataBindingUtil.inflate(inflater, R.layout.issue_frag, container, false);
        viewModel = new ListPageModel();
        binding.setViewCtrl(viewModel);
        return binding.getRoot();
    }

    // Reloads the data each time the page comes back while a user is logged in
    @Override
    public void onResume() {
        super.onResume();
        if (UserSession.isLoggedIn())
            viewModel.refresh();
    }

    @Override
    public void initData() {

    }
}
