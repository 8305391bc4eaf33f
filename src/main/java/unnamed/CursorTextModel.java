/*
 * Holds one bindable text value; setText stores it and raises BR.search through the inherited
 * notifyPropertyChanged.
 */
package unnamed;

import android.databinding.Bindable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;

public class CursorTextModel extends ObservableModel {
    private String text;

    @Bindable
    public String getText() {
        // Places the selection at the end of the text
        Spannable spanText = new SpannableString(text);
        // text.length() throws NullPointerException while text is null, so setText must run before
        // any binding reads getText.
        Selection.setSelection(spanText, text.length());
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.search);
    }
}
