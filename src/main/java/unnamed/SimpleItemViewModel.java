/*
 * Holds a title and content pair for binding, refreshed through the BR.hint and BR.hint1 ids. A
 * remark is kept without any notification.
 */
package unnamed;

import android.databinding.Bindable;

public class SimpleItemViewModel extends ObservableModel {
    private String title;
    private String content;

    private String remark;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.hint);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.hint1);
    }

    /**
     * Remark has no bindable getter, so bound views never observe it.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
