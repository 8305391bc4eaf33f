/*
 * Bindable item with a title and subtitle that raise BR.avatar and BR.name on change, plus a sort
 * index and URL stored as plain fields with no notification, so changes to those two show only
 * when a view rebinds.
 */
package unnamed;

import android.databinding.Bindable;

public class SimpleItemModel extends ObservableModel {
    private String title;
    private String subtitle;
    private int sortIndex;
    private String url;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.avatar);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.name);
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
