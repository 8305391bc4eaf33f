/*
 * Holds a value and a label. Only the label is bindable and notifies on change; setValue stores
 * the value without any notification.
 */
package unnamed;

import android.databinding.Bindable;

/**
 * ReceiverModel - plain value with a bindable label
 */
public class ReceiverModel extends ObservableModel {
    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(BR.name);
    }
}
