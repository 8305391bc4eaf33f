/*
 * ToolBar with an optional text button at its end edge. setRightAction creates the button on first
 * use, and later calls only replace its text and tap handler.
 */
package com.teltevex.weiapplication.baseviews.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A title bar with a text action at its right end (setRightAction), such as "完成" or "保存".
 */
public class TitleBar extends ToolBar {
    private TextView actionView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the action's text at the right end; a tap on it runs the action's onClick.
     */
    public void setRightAction(final TextAction action) {
        // The view is created once; later calls reuse it, so repeated calls never stack buttons.
        if (actionView == null) {
            actionView = new TextView(getContext());
            actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Converts 12dp of side padding to pixels; at density 2 that is 24 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            actionView.setPadding(padding, 0, padding, 0);
            actionView.setGravity(Gravity.CENTER);
            // LayoutParams here is FrameLayout's, inherited through ToolBar, so the gravity pins
            // the view to the end edge and centers it vertically.
            addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        actionView.setText(action.getText());
        actionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                action.onClick(view);
            }
        });
    }

    /**
     * The label is fixed at construction; subclasses supply onClick.
     */
    public abstract static class TextAction {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public abstract void onClick(View view);
    }
}
