/*
 * Drives a view that switches between its content and an empty placeholder, and also carries text,
 * a hint and an optional icon. Setters raise raw numeric property ids instead of BR constants.
 * state has no getter and is read only by the two visibility getters.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class IconStateModel extends ObservableModel {
    private String text;
    private Drawable icon;
    private int iconVisibility = View.GONE;
    private int state = 0;
    private String hint;

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(154);
    }

    @Bindable
    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        notifyPropertyChanged(124);
    }

    @Bindable
    public int getEmptyVisibility() {
        if (state == 0) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public int getContentVisibility() {
        // State 0 shows the content and hides the empty view. Any non-zero state, such as 1 or -1,
        // shows the empty view and makes the content INVISIBLE, which keeps its layout space
        // instead of removing it.
        if (state == 0) {
            return View.VISIBLE;
        }
        return View.INVISIBLE;
    }

    @Bindable
    public int getIconVisibility() {
        return iconVisibility;
    }

    public void setIconVisibility(int iconVisibility) {
        this.iconVisibility = iconVisibility;
        notifyPropertyChanged(128);
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(47);
        notifyPropertyChanged(169);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(19);
    }
}
