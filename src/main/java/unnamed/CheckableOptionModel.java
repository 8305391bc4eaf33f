/*
 * Tracks which of two options is chosen and picks each option's icon from that choice. Index 1
 * lights option one, index 2 lights option two, and any other value leaves both off.
 * setSelectedIndex raises two notifications because both icons depend on the index.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

/**
 * CheckableOptionModel - two options whose icons follow the selected index
 */
public class CheckableOptionModel extends ObservableModel {
    private String text;
    /**
     * Starts at 0, which matches neither option, so both icons show their off state until an index
     * is set.
     */
    private int selectedIndex = 0;


    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyPropertyChanged(BR.zanDrawable);
        notifyPropertyChanged(BR.unzanDrawable);
    }

    @Bindable
    public Drawable getOptionOneIcon() {
        // Each call loads a new Drawable from the application context's resources instead of
        // caching one.
        if (selectedIndex != 1) {
            return AppContext.getContext().getResources().getDrawable(R.mipmap.rate_good_off);
        } else {
            return AppContext.getContext().getResources().getDrawable(R.mipmap.rate_good_on);
        }
    }

    @Bindable
    public Drawable getOptionTwoIcon() {
        if (selectedIndex != 2) {
            return AppContext.getContext().getResources().getDrawable(R.mipmap.icon_bad_off);
        } else {
            return AppContext.getContext().getResources().getDrawable(R.mipmap.icon_bad_on);
        }
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.des);
    }
}
