/*
 * Shows the messages tab as a RecyclerView created in code, with no layout file. On every resume
 * it swaps in a fresh MsgListPage. It then hands that page's adapter, span count, touch listener,
 * decoration and refresh listener to BindingAdapters.bindRecyclerView.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The messages tab: the list of MsgListPage (system notices, then IM conversations). msg_frag is
 * one of its rows, so the page is a bare list bound to the model.
 */
public class MsgFragment extends BaseFragment {
    private RecyclerView list;
    private MsgListPage page;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        return list;
    }

    /**
     * The page loads as it is made, so a new one each time the tab resumes shows what changed
     * meanwhile (a message sent in the chat).
     */
    @Override
    public void onResume() {
        super.onResume();
        // The old page's touch listener is detached from the list before the new page is bound;
        // page is null only on the first resume.
        if (page != null) list.removeOnItemTouchListener(page.getItemTouchListener());
        page = new MsgListPage();
        // All five pieces come from the same new page, so adapter and listeners always match.
        BindingAdapters.bindRecyclerView(list, page.getAdapter(), page.getSpanCount(), page.getItemTouchListener(),
                page.getItemDecoration(), page.getRefreshListener());
    }
}
