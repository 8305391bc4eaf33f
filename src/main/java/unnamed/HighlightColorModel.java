/*
 * Maps one highlighted flag to a row background colour: the highlightColor resource when set,
 * otherwise fully transparent, with setHighlighted raising BR.barBg so bound views recolour.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.Color;

public class HighlightColorModel extends ObservableModel {
    private boolean highlighted = false;

    @Bindable
    public int getHighlightColor() {
        if (highlighted) {
            return AppContext.getContext().getResources().getColor(R.color.highlightColor);
        }
        return Color.TRANSPARENT;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        notifyPropertyChanged(BR.barBg);
    }
}
