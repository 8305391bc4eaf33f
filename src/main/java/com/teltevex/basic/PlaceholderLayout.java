/*
 * Placeholder view for an empty list: one centered TextView whose text setState picks from the
 * list's state code.
 */
package com.teltevex.basic;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teltevex.weiapplication.R;

/**
 * The placeholder shown in place of an empty list: a message for the list's state (2 a failed
 * request, 3 a network error, others an empty list).
 */
public class PlaceholderLayout extends FrameLayout {
    private final TextView messageView;

    public PlaceholderLayout(Context context) {
        super(context);
        // The message view is built in code with 14sp text, centered both in the frame and within
        // itself.
        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setState(int state) {
        // Codes 3 and 2 read string resources; any other code, 0 or negative included, shows the
        // fixed empty-list text.
        if (state == 3) {
            messageView.setText(R.string.network_error);
        } else if (state == 2) {
            messageView.setText(R.string.request_error);
        } else {
            messageView.setText("暂无数据");
        }
    }

    /**
     * What a tap on the placeholder does.
     */
    public interface PlaceholderConfig {
        void onRetry();
    }
}
