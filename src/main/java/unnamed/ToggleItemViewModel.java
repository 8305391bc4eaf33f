/*
 * Observable state for one selectable row: title, subtitle and detail texts and a checked flag.
 * The icon is computed from checked on each read, and setChecked raises BR.statsDrawable so the
 * bound icon refreshes. position is plain state that bound views are not notified about.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

public class ToggleItemViewModel extends BaseObservable {
    private String title;
    private String subtitle;
    private String detail;
    private Drawable icon;
    private int position;
    private boolean checked = false;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Raises BR.name rather than a title id; the subtitle and detail setters likewise raise
        // BR.phone and BR.address.
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public Drawable getIcon() {
        // Loads a fresh drawable on every read; the icon field is never read in this class.
        if (checked) {
            return AppContext.getContext().getResources().getDrawable(R.mipmap.ic_check_address);
        } else {
            return AppContext.getContext().getResources().getDrawable(R.mipmap.ic_uncheck_address);
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.statsDrawable);
    }
}
