/*
 * Base bindable model for a form row, holding title, subtitle, content, label, value and hint
 * strings; AddressFormModel builds on it. Every setter follows the same pattern: it assigns the
 * field, then calls the inherited notifyPropertyChanged with one BR id, so a binding observing
 * that id re-reads the model. Getters return the stored field unchanged, including null when
 * nothing was set.
 */
package unnamed;

import android.databinding.Bindable;

public class FormFieldModel extends ObservableModel {
    private String title;
    private String content;
    private String hint;
    private String label;
    private String value;
    private String subtitle;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.des);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(BR.province);
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.area);
    }
}
