/*
 * Builds the popup's rows in code: one TextView per string in a vertical LinearLayout inside a
 * ScrollView, so a long list scrolls. Each row's click captures its own position and forwards it
 * to the listener given by setOptionListener, which must be set before any row is tapped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

/**
 * Drop-down list of strings (the ID card types); the selected one is shown in bold. A tap on a
 * row reaches the listener's onItemClick with the row and its position.
 */
public class CardTypePopup extends PopupWindow {

    private OnItemChildClickListener optionListener;

    public CardTypePopup(Context context, List<String> options, int selectedIndex) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // 12 dp converted to pixels for this screen: at density 2 that is 24 px, so rows get 48 px
        // at the sides and 24 px above and below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < options.size(); i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(options.get(i));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setPadding(padding * 2, padding, padding * 2, padding);
            // An index outside the list, such as -1, leaves every row at normal weight.
            if (i == selectedIndex) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no adapter here, so the listener gets null in its place and must go
                    // by the view and the position alone.
                    optionListener.onItemClick(null, v, position);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a background drawable lets a tap outside the
        // popup, or Back, close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setOptionListener(OnItemChildClickListener optionListener) {
        this.optionListener = optionListener;
    }
}
