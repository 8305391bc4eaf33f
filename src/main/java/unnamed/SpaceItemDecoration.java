/*
 * Spaces out a RecyclerView's items. getItemOffsets splits the column gap across each item's left
 * and right edges and adds a top gap from the second row on. onDraw runs only when a colour was
 * given, and paints those top gaps by asking getItemOffsets again for each visible child.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between a list's rows: space between the columns of a grid, lineSpace between rows, the
 * row gaps painted in color when one is given.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int lineSpace;
    /**
     * Null when built without a colour; onDraw checks this to skip painting.
     */
    private final Paint paint;

    public SpaceItemDecoration(int space, int lineSpace) {
        this.space = space;
        this.lineSpace = lineSpace;
        this.paint = null;
    }

    public SpaceItemDecoration(int space, int lineSpace, int color) {
        this.space = space;
        this.lineSpace = lineSpace;
        this.paint = new Paint();
        this.paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int columns = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            columns = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // With space 30 and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0. Each gap between neighbours is then 20+10=30, and the outer
        // edges stay flush.
        int column = position % columns;
        outRect.left = column * space / columns;
        outRect.right = space - (column + 1) * space / columns;
        // Positions below the column count form the first row and get no top gap.
        outRect.top = position >= columns ? lineSpace : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            if (offsets.top > 0) {
                c.drawRect(child.getLeft(), child.getTop() - offsets.top, child.getRight(), child.getTop(), paint);
            }
        }
    }
}
