/*
 * Holds three strings for a form. Text and hint have @Bindable getters, and their setters raise a
 * change notification through the inherited notifyPropertyChanged. Label has no @Bindable getter,
 * and setLabel stores it without notifying.
 */
package unnamed;

import android.databinding.Bindable;

/**
 * AccountFormModel - bindable label, text and hint
 */
public class AccountFormModel extends ObservableModel {
    private String label;
    private String text;
    private String hint;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.num);
    }
}
