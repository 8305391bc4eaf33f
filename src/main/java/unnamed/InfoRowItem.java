/*
 * Observable model that holds a label, a value and a hint for a data-bound row; each setter stores
 * its field and then calls notifyPropertyChanged so bound views can redraw.
 */
package unnamed;

import android.databinding.Bindable;

public class InfoRowItem extends ObservableModel {
    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.content);
    }

    private String label;
    private String value;
    private String hint;
}
