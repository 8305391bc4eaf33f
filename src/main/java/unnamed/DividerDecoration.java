/*
 * Draws a one-pixel line above every row except the first. getItemOffsets reserves that pixel, and
 * onDraw paints into it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A one-pixel line between a list's rows, starting inset pixels from the left edge.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int inset;
    private final Paint paint = new Paint();

    public DividerDecoration(int inset) {
        this.inset = inset;
        // Opaque light grey.
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no gap. A view being removed reports NO_POSITION (-1) and also gets
        // none.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = 1;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) > 0) {
                // The line spans from child.getTop() - 1 to child.getTop(), the pixel reserved
                // above the row. It runs from the left padding plus inset to the right padding.
                c.drawRect(parent.getPaddingLeft() + inset, child.getTop() - 1, parent.getWidth() - parent.getPaddingRight(), child.getTop(), paint);
            }
        }
    }
}
