/*
 * Fragment that binds an OrderListViewModel, built from the string type in its arguments, to the
 * my_type_frag layout and asks it to refresh the list every time the fragment resumes.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class OrderListFragment extends BaseFragment {
    private OrderListViewModel viewModel;
    private MyTypeFragBinding binding;

    public static OrderListFragment newInstance(String query, String type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("args", query);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read from the arguments written by newInstance; the query stored under "args" is not
        // read here.
        String type = getArguments().getString("type");
        binding = DataBindingUtil.inflate(inflater, R.layout.my_type_frag, container, false);
        viewModel = new OrderListViewModel(type);
        binding.setViewCtrl(viewModel);
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreateView, so the list reloads
        // whenever the screen comes back; viewModel must already have been created in
        // onCreateView.
        viewModel.refreshList();
    }
}
