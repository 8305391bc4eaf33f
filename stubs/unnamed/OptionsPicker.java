// Stand-in for the options picker library's OptionsPickerView: a dialog with three linked columns
// (a second-level list per first-level option, a third-level list per second-level option), a
// cancel and a confirm button. Confirm tells the listener the chosen positions and closes it.
// An option shows as its toString().
package unnamed;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPicker {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final ListView[] columns = new ListView[3];
    private final int[] selected = new int[3];
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    OptionsPicker(OptionsPickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(builder.context);
        cancel.setText("取消");
        cancel.setTextColor(builder.cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The title is never given text here, whereas the library's builder offers setTitleText.
        TextView title = new TextView(builder.context);
        title.setTextColor(builder.titleColor);
        title.setGravity(Gravity.CENTER);
        final Button submit = new Button(builder.context);
        submit.setText("确定");
        submit.setTextColor(builder.submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], submit);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(builder.context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220,
                builder.context.getResources().getDisplayMetrics());
        for (int i = 0; i < columns.length; i++) {
            final int column = i;
            columns[i] = new ListView(builder.context);
            columns[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            columns[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    select(column, position);
                }
            });
            wheels.addView(columns[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Both lists must be non-null here, whereas the library hides a column whose list is null.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        fill(columns[0], options1);
        select(0, 0);
    }

    /** Chooses a position in a column; the columns to its right go back to their first option. */
    private void select(int column, int position) {
        selected[column] = position;
        columns[column].setItemChecked(position, true);
        for (int i = column + 1; i < columns.length; i++) {
            selected[i] = 0;
            fill(columns[i], optionsOf(i));
            columns[i].setItemChecked(0, true);
        }
    }

    private List<?> optionsOf(int column) {
        try {
            if (column == 1) return options2.get(selected[0]);
            return options3.get(selected[0]).get(selected[1]);
        } catch (IndexOutOfBoundsException e) {
            return Collections.emptyList();
        }
    }

    private void fill(ListView column, List<?> options) {
        List<String> texts = new ArrayList<>();
        for (Object option : options) {
            // Options always show through String.valueOf, whereas the library shows
            // getPickerViewText() for options that implement IPickerViewData.
            texts.add(String.valueOf(option));
        }
        column.setAdapter(new ArrayAdapter<String>(builder.context, android.R.layout.simple_list_item_activated_1, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
                return view;
            }
        });
    }

    public void show() {
        dialog.show();
    }

    /** Shows the picker when hidden, hides it when shown. */
    public void toggle() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }
}
