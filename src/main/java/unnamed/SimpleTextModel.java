/*
 * Holds a title and content that data binding reads through @Bindable getters, each setter raising
 * a change notification. It also holds a remark that is stored and returned without notification.
 * The fields are package-private, so writes from the same package skip notifying.
 */
package unnamed;

import android.databinding.Bindable;

/**
 * SimpleTextModel - bindable title and content with a plain remark
 */
public class SimpleTextModel extends ObservableModel {
    String title;
    String content;
    String remark;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.imageUrl);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.bank);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
