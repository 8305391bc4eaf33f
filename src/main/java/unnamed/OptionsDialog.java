/*
 * A dialog with no title, anchored to the bottom at full width, that lists three text rows built
 * in code. A tap reports the row's option code, along with the dialog itself, to the
 * OptionListener. The dialog never dismisses itself, so closing it is left to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list of share options at the bottom of the screen. A tap hands the dialog and the option to
 * the listener: 1 and 2 are the two share targets, 0 is cancel.
 */
public class OptionsDialog extends Dialog {

    public interface OptionListener {
        void onOptionSelected(Dialog dialog, int option);
    }

    private static final String[] OPTIONS = {"取消", "分享给好友", "分享到朋友圈"};

    private OptionListener optionListener;

    public OptionsDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 14dp to pixels for the screen's density; at density 2.0 this is 28 px on every
        // side of each row.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        // i runs from 1 to 3 and takes i % 3, so rows appear in the order 1, 2, 0. The entry at
        // index 0 is laid out last, at the bottom, and its option code is 0.
        for (int i = 1; i <= OPTIONS.length; i++) {
            final int option = i % OPTIONS.length;
            TextView row = new TextView(context);
            row.setText(OPTIONS[option]);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // optionListener is read at tap time, so setOptionListener only has to run
                    // before the user taps, not before construction.
                    optionListener.onOptionSelected(OptionsDialog.this, option);
                }
            });
            content.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(content);
        // Gravity and size are set on the window after setContentView, so the dialog spans the
        // screen width and sits at the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }
}
