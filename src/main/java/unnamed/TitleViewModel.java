/*
 * Holds a single text value for binding; setText stores it and raises the BR.name id.
 */
package unnamed;

import android.databinding.Bindable;

public class TitleViewModel extends ObservableModel {

    private String text;

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.name);
    }
}
