/*
 * Holds a text string and a shown flag that toggles between content and a placeholder: shown true
 * gives content VISIBLE and placeholder GONE, and false gives the reverse.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

public class ToggleTextModel extends ObservableModel {
    private String text;
    private boolean shown = false;

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public int getContentVisibility() {
        if (shown) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public int getPlaceholderVisibility() {
        if (shown) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    public void setShown(boolean shown) {
        // Both visibility getters read shown, so two ids are raised together.
        this.shown = shown;
        notifyPropertyChanged(BR.barView);
        notifyPropertyChanged(BR.searchView);
    }
}
