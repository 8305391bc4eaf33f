/*
 * Fragment that inflates the fund_frag layout and binds to it a RecordListPage built from the
 * integer type in its arguments; onCreateView reads the arguments that newInstance stores.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MessageListFragment extends BaseFragment {
    private FundFragBinding binding;

    /**
     * query is stored under "args", but onCreateView reads only "type".
     */
    public static MessageListFragment newInstance(String query, int type) {
        MessageListFragment fragment = new MessageListFragment();
        Bundle args = new Bundle();
        args.putString("args", query);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() returns null for an instance created without newInstance, and this line
        // would then throw.
        int type = getArguments().getInt("type");
        binding = DataBindingUtil.inflate(inflater, R.layout.fund_frag, container, false);
        binding.setViewCtrl(new RecordListPage(type));
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }
}
