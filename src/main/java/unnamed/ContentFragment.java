/*
 * Builds a fragment whose view is the data-bound home_new_frag layout with a fresh ListViewModel.
 * newInstance stores the given string under the "args" key of the arguments bundle, which Android
 * keeps across fragment recreation.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ContentFragment extends BaseFragment {
    public static ContentFragment newInstance(String args) {
        ContentFragment fragment = new ContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        PageListBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_new_frag, container, false);
        // A new model is made on every onCreateView, so no list state carries over when the view
        // is rebuilt.
        binding.setModel(new ListViewModel());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }
}
