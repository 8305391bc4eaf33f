/*
 * Tracks the current page of a paged list and routes pull-to-refresh and scroll-to-end events to
 * the subclass's loading methods. refresh resets the page to 1 before calling onRefresh, and
 * subclasses record later pages with setPage. loadMoreTrigger must be added to the RecyclerView as
 * a scroll listener, and setAdapter called, for onLoadMore to receive the adapter. setFrame must
 * be called for finishRefresh to end a pull.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A list's refresh listener, which is also its pager: a pull on the refresh layout (or refresh())
 * goes back to page 1 and calls onRefresh, which loads getPage(); the request's callback records
 * the page served (setPage) and ends the pull (finishRefresh). Scrolling to the end of the list
 * calls onLoadMore.
 */
public abstract class ListRefreshListener<T> {
    /**
     * Pages count from 1, and refresh puts this back to 1.
     */
    private int page = 1;
    private PtrFrameLayout frame;
    private BaseQuickAdapter adapter;

    final RecyclerView.OnScrollListener loadMoreTrigger = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false once the
            // bottom is reached. Every further downward scroll event there calls onLoadMore again.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                // Passes whatever setAdapter last stored, which is null if it was never called.
                onLoadMore(adapter);
            }
        }
    };

    /**
     * Called as the pull on frame starts, before onRefresh.
     */
    public abstract void onRefreshBegin(PtrFrameLayout frame);

    public abstract void onRefresh();

    public abstract void onLoadMore(BaseQuickAdapter<T, BaseViewHolder> adapter);

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void refresh() {
        // Reset before onRefresh, so the subclass reads page 1 from getPage().
        page = 1;
        onRefresh();
    }

    public void finishRefresh() {
        // Does nothing when no frame is set or no pull is in progress, so it can be called after
        // any load.
        if (frame != null && frame.isRefreshing()) {
            frame.refreshComplete();
        }
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    void setFrame(PtrFrameLayout frame) {
        this.frame = frame;
    }
}
