/*
 * Pushes bound values into views. bindRecyclerView sets up a list from its adapter, layout type,
 * touch listener, decoration and refresh listener; bindScrollChange passes a scroll listener on;
 * and loadImage hands a url to GlideHelper. These can run on every rebind, so bindRecyclerView
 * avoids stacking duplicates or resetting what is already in place.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Static binding adapters the *BindingImpl classes call to push a model's values into views.
 */
public class BindingAdapters {

    /**
     * The list's layout type: 0 to 5 is a vertical list (more than 1: a grid of that many columns);
     * the pages' own types are 6 (history tags, 4 a row), 7 (shop goods, 2 a row), 8 (tiles, 3 a row)
     * and 9 (the home goods list). A refresh listener is told the adapter and gets onLoadMore when
     * the list is scrolled to its end.
     */
    public static void bindRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter, int layoutType,
                                        RecyclerView.OnItemTouchListener itemTouchListener,
                                        RecyclerView.ItemDecoration itemDecoration,
                                        ListRefreshListener refreshListener) {
        // Maps the layout type to columns: 6 gives 4, 7 gives 2, 8 gives 3 and 9 gives 1, while
        // any other value is used as is, so 0 or 1 also give a single column.
        int spanCount = layoutType == 6 ? 4 : layoutType == 7 ? 2 : layoutType == 8 ? 3 : layoutType == 9 ? 1 : layoutType;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (spanCount > 1) {
            // The grid is replaced only when the current manager is not a grid or has another span
            // count, so rebinding with the same type keeps the current manager and its scroll
            // state.
            if (!(layoutManager instanceof GridLayoutManager) || ((GridLayoutManager) layoutManager).getSpanCount() != spanCount) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
            }
        } else if (layoutManager == null || layoutManager instanceof GridLayoutManager) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // setAdapter is skipped for the same adapter, since setting it again would drop the
        // recycled views and rebind every row.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        if (itemTouchListener != null) {
            // Removing before adding keeps a single copy of the listener however often this runs.
            recyclerView.removeOnItemTouchListener(itemTouchListener);
            recyclerView.addOnItemTouchListener(itemTouchListener);
        }
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
            recyclerView.addItemDecoration(itemDecoration);
        }
        if (refreshListener != null) {
            // Only a BaseQuickAdapter reaches the listener; any other adapter is passed on as
            // null.
            refreshListener.setAdapter(adapter instanceof BaseQuickAdapter ? (BaseQuickAdapter) adapter : null);
            // The scroll trigger is also removed first, so repeated binds leave exactly one on the
            // list.
            recyclerView.removeOnScrollListener(refreshListener.loadMoreTrigger);
            recyclerView.addOnScrollListener(refreshListener.loadMoreTrigger);
        }
    }

    /**
     * View.setOnScrollChangeListener exists from API level 23.
     */
    public static void bindScrollChange(ScrollView scrollView, View.OnScrollChangeListener listener) {
        scrollView.setOnScrollChangeListener(listener);
    }

    /**
     * Shows the image at url (http or https, a file:// url or a file path) through GlideHelper.
     */
    public static void loadImage(ImageView view, String url) {
        GlideHelper.with(view.getContext()).load(url).into(view);
    }
}
