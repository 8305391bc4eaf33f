// Stand-in for the options picker library's OptionsPickerBuilder: the colours and text size of an
// OptionsPicker, and the listener told the selection.
package unnamed;

import android.content.Context;
import android.graphics.Color;

public class OptionsPickerBuilder {
    final Context context;
    final OnOptionsSelectListener listener;
    int titleColor = Color.BLACK;
    int submitColor = Color.BLUE;
    int cancelColor = Color.BLUE;
    int textSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** Text size of the options, in sp. */
    public OptionsPickerBuilder setTextSize(int size) {
        textSize = size;
        return this;
    }

    public OptionsPicker build() {
        return new OptionsPicker(this);
    }
}
