/*
 * Attaches one Placeholder per RecyclerView, working as both an item decoration and a touch
 * listener, and updates its state and config on each call. Drawing and tap handling both ask
 * isShown, which needs a non-zero state and an empty or missing adapter.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.teltevex.basic.PlaceholderLayout;

/**
 * Binding adapter for the placeholder of a list: while state is not 0 and the list has no rows, a
 * PlaceholderLayout for the state is drawn over the RecyclerView, and a tap on it runs the config's
 * onRetry.
 */
public class PlaceholderBindingAdapters {

    public static void bindPlaceholder(RecyclerView recyclerView, int state, PlaceholderLayout.PlaceholderConfig config) {
        Placeholder placeholder = null;
        // If several Placeholders are present the last one wins. Normally there is at most one,
        // because a new one is added only when none is found.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof Placeholder) {
                placeholder = (Placeholder) recyclerView.getItemDecorationAt(i);
            }
        }
        if (placeholder == null) {
            // The layout is built once and kept, so later calls only change the state and the
            // config.
            placeholder = new Placeholder(new PlaceholderLayout(recyclerView.getContext()));
            recyclerView.addItemDecoration(placeholder);
            recyclerView.addOnItemTouchListener(placeholder);
        }
        placeholder.state = state;
        placeholder.config = config;
        placeholder.layout.setState(state);
        // invalidate makes onDrawOver run again with the new state.
        recyclerView.invalidate();
    }

    private static class Placeholder extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
        final PlaceholderLayout layout;
        int state;
        PlaceholderLayout.PlaceholderConfig config;

        Placeholder(PlaceholderLayout layout) {
            this.layout = layout;
        }

        boolean isShown(RecyclerView parent) {
            return state != 0 && (parent.getAdapter() == null || parent.getAdapter().getItemCount() == 0);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (!isShown(parent)) {
                return;
            }
            // The layout is never attached to a window, so it is measured and laid out to the
            // list's exact size before every draw.
            layout.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY));
            layout.layout(0, 0, parent.getWidth(), parent.getHeight());
            layout.draw(c);
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Only ACTION_UP triggers a retry, so one tap gives one onRetry call. Returning false
            // lets the touch still reach the list.
            if (e.getActionMasked() == MotionEvent.ACTION_UP && config != null && isShown(rv)) {
                config.onRetry();
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
