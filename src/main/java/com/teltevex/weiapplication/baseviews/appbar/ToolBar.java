/*
 * FrameLayout that builds its own centered title TextView in code; subclasses add further children
 * around it.
 */
package com.teltevex.weiapplication.baseviews.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A bar showing the screen's title in its middle.
 */
public class ToolBar extends FrameLayout {
    private final TextView titleView;

    public ToolBar(Context context) {
        // Delegates so both constructors create the title view.
        this(context, null);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        // Passing null clears the title, since TextView shows nothing for null.
        titleView.setText(title);
    }
}
