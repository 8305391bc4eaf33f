/*
 * Bindable label and hint for a list item, plus a sort order that is stored without notification;
 * setLabel raises BR.icon and setHint raises BR.title via the inherited notifyPropertyChanged.
 */
package unnamed;

import android.databinding.Bindable;

public class LabelItemModel extends ObservableModel {
    private String label;
    private String hint;
    private int sortOrder;

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(BR.icon);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.title);
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
