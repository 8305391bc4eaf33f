/*
 * ImageView whose onDraw clips the picture to a circle or a rounded rectangle. The setters store
 * the mode or radius and invalidate, so the next draw uses the new value.
 */
package com.teltevex.weiapplication.baseviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws its picture clipped: mode 0 square, 1 a circle, 2 corners rounded by
 * currRound pixels.
 */
public class RoundImageView extends ImageView {
    public static final int MODE_NONE = 0;
    public static final int MODE_CIRCLE = 1;
    public static final int MODE_ROUND = 2;

    private int currMode = MODE_NONE;
    private int currRound;
    private final Path clipPath = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrMode(int currMode) {
        this.currMode = currMode;
        invalidate();
    }

    public void setCurrRound(int currRound) {
        this.currRound = currRound;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Mode 0 draws unclipped; any value other than 0 or 1 falls through to the rounded
        // rectangle.
        if (currMode == MODE_NONE) {
            super.onDraw(canvas);
            return;
        }
        float width = getWidth();
        float height = getHeight();
        clipPath.reset();
        if (currMode == MODE_CIRCLE) {
            // The clip is the largest circle that fits: a 200 by 100 view gets radius 50 centered
            // at (100, 50).
            clipPath.addCircle(width / 2, height / 2, Math.min(width, height) / 2, Path.Direction.CW);
        } else {
            // A radius of 0 gives a plain rectangular clip.
            clipPath.addRoundRect(0, 0, width, height, currRound, currRound, Path.Direction.CW);
        }
        // The canvas is saved and restored around the draw so the clip doesn't reach what the view
        // draws after onDraw; the background is drawn before onDraw and stays unclipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
