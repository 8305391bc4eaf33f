/*
 * Bindable holder for one text string; setText stores it and raises BR.title.
 */
package unnamed;

import android.databinding.Bindable;

public class TextModel extends ObservableModel {
    private String text;

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.title);
    }
}
