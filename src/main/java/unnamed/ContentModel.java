/*
 * Bindable wrapper for one content string; setContent stores it and raises BR.area so bound views
 * refresh.
 */
package unnamed;

import android.databinding.Bindable;

public class ContentModel extends ObservableModel {
    private String content;

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.area);
    }
}
