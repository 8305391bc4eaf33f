/*
 * Holds a list screen's state for its binding: the adapter, the span count, the placeholder state,
 * and a refresh listener that also pages the list. Item decorations and touch listeners are
 * collected in lists and exposed as one composite decoration and one composite touch listener, so
 * the bound RecyclerView holds a single instance of each while the composites read the lists live.
 * Setters raise property changes under the BR ids the binding reads. bindRefreshListener wires a
 * pull-to-refresh layout to a listener, and the placeholder's retry calls the same kind of
 * listener.
 */
package unnamed;

import android.databinding.ObservableInt;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teltevex.basic.PlaceholderLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of a page's list, bound to its RecyclerView: the adapter, the span count (up to 1 a
 * vertical list, more a grid of that many columns), the item decorations and touch listeners, the
 * refresh listener that is also the list's pager, and the placeholder state (0 the list, 2 a
 * failed request, 3 a network error, other values an empty list) shown while the list is empty.
 */
public class BaseListFragment extends ObservableModel {
    private RecyclerView.Adapter adapter;
    private int spanCount;
    /**
     * Applied in insertion order by the composite itemDecoration; no entry is ever removed.
     */
    private final List<RecyclerView.ItemDecoration> itemDecorations = new ArrayList<>();
    private final List<RecyclerView.OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    /**
     * Starts at 0, which shows the list itself.
     */
    private final ObservableInt placeholderState = new ObservableInt(0);

    /**
     * Until a page sets its own, pulls only end the refresh.
     */
    private ListRefreshListener refreshListener = new ListRefreshListener() {
        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
        }

        @Override
        public void onRefresh() {
            finishRefresh();
        }

        @Override
        public void onLoadMore(BaseQuickAdapter adapter) {
        }
    };

    private final PlaceholderLayout.PlaceholderConfig placeholderConfig = new PlaceholderLayout.PlaceholderConfig() {
        @Override
        public void onRetry() {
            // Calls refresh on the current refresh listener, whichever one the page set last.
            getPager().refresh();
        }
    };

    private final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // One scratch Rect is reused; setEmpty zeroes it before each decoration so no offsets
            // carry over from one decoration to the next.
            Rect offsets = new Rect();
            for (RecyclerView.ItemDecoration decoration : itemDecorations) {
                offsets.setEmpty();
                decoration.getItemOffsets(offsets, view, parent, state);
                // Offsets add up on outRect: with two decorations giving top 8 and top 4, the item
                // gets 12 more at the top.
                outRect.left += offsets.left;
                outRect.top += offsets.top;
                outRect.right += offsets.right;
                outRect.bottom += offsets.bottom;
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Every decoration draws in insertion order, so later ones paint over earlier ones.
            for (RecyclerView.ItemDecoration decoration : itemDecorations) {
                decoration.onDraw(c, parent, state);
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (RecyclerView.ItemDecoration decoration : itemDecorations) {
                decoration.onDrawOver(c, parent, state);
            }
        }
    };

    private final RecyclerView.OnItemTouchListener itemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            boolean intercepted = false;
            for (RecyclerView.OnItemTouchListener listener : itemTouchListeners) {
                // The non-short-circuit |= lets every listener see the event even after one has
                // intercepted it; the result is true if any of them did.
                intercepted |= listener.onInterceptTouchEvent(rv, e);
            }
            return intercepted;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            for (RecyclerView.OnItemTouchListener listener : itemTouchListeners) {
                listener.onTouchEvent(rv, e);
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            for (RecyclerView.OnItemTouchListener listener : itemTouchListeners) {
                listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
            }
        }
    };

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // Each setter raises the BR id the binding reads for that value, so the RecyclerView is
        // bound again with it.
        notifyPropertyChanged(BR.recyclerAdapter);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        // If this value reaches bindRecyclerView as its layout type, 6 to 9 pick fixed page
        // layouts there rather than that many columns.
        notifyPropertyChanged(BR.layoutManagerType);
    }

    /**
     * The rows a page of the list holds, as the page's owner states it. Nothing is kept: the
     * requests carry their own page_size.
     */
    public void setPageSize(int pageSize) {
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        itemDecorations.add(decoration);
        // The composite object stays the same; the notice makes the binding remove and re-add it,
        // so the RecyclerView lays items out again with the new entry.
        notifyPropertyChanged(BR.itemDecoration);
    }

    public RecyclerView.OnItemTouchListener getItemTouchListener() {
        return itemTouchListener;
    }

    /**
     * Takes BRVAH's OnItemClickListener and OnItemChildClickListener as well.
     */
    public void addOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
        // Every listener added here gets each touch through the composite; none is ever dropped.
        notifyPropertyChanged(BR.itemTouchListener);
    }

    public ListRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public void setRefreshListener(ListRefreshListener refreshListener) {
        // Unlike the setters above, this raises no property change.
        this.refreshListener = refreshListener;
    }

    /**
     * Same object as getRefreshListener: the refresh listener also does the paging.
     */
    public ListRefreshListener getPager() {
        return refreshListener;
    }

    public ObservableInt getPlaceholderState() {
        return placeholderState;
    }

    public void setEmptyState(int state) {
        // ObservableInt.set notifies only when the new state differs from the current one.
        placeholderState.set(state);
    }

    /**
     * A tap on the placeholder refreshes the list.
     */
    public PlaceholderLayout.PlaceholderConfig getPlaceholderConfig() {
        return placeholderConfig;
    }

    /**
     * Binding adapter: a pull on layout refreshes through listener; with no listener the layout
     * takes no pulls.
     */
    public static void bindRefreshListener(PtrClassicFrameLayout layout, final ListRefreshListener listener) {
        // A null listener disables the layout and returns before a handler is installed, so any
        // handler set earlier stays on the layout.
        layout.setEnabled(listener != null);
        if (listener == null) {
            return;
        }
        // The layout is handed to the listener before any pull can reach it.
        listener.setFrame(layout);
        layout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull first tells the listener the refresh began, then asks it to refresh.
                listener.onRefreshBegin(frame);
                listener.refresh();
            }
        });
    }
}
