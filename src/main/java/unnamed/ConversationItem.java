/*
 * Observable row model for a conversation list: bindable getters feed a data-bound layout, and
 * getItemType lets a multi-type adapter choose the row layout. Each setter that has a notify call
 * stores its value and then calls notifyPropertyChanged, inherited from ObservableModel, so bound
 * views can refresh. The visibility and badge getters compute their results from itemType and
 * unreadCount on every read instead of storing them. conversationId and conversationName are plain
 * fields whose setters raise no notification.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ConversationItem extends ObservableModel implements MultiItemEntity {
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.leftImage);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public CharSequence getTime() {
        return time;
    }

    public void setTime(CharSequence time) {
        this.time = time;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public Drawable getAvatar() {
        return avatar;
    }

    public void setAvatar(Drawable avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.leftDraw);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The type also drives the two visibility getters below, which hold no state of their own.
     */
    public void setItemType(int type) {
        itemType = type;
        notifyPropertyChanged(BR.drawVisible);
        notifyPropertyChanged(BR.leftImageVisible);
    }

    /**
     * Computed from itemType: only type 1 shows this part, so type 0 gives View.GONE here.
     */
    @Bindable
    public int getSystemVisibility() {
        return itemType == 1 ? View.VISIBLE : View.GONE;
    }

    /**
     * Counterpart of getSystemVisibility: only type 0 shows this part, so a type such as 2 leaves
     * both parts hidden.
     */
    @Bindable
    public int getNormalVisibility() {
        return itemType == 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getUnreadText() {
        // Caps the badge text at three characters: 5 gives "5", 99 gives "99", and 100 or more
        // gives "99+". Zero or negative counts still produce digits, which getBadgeVisibility
        // hides.
        return unreadCount < 100 ? "" + unreadCount : "99+";
    }

    @Bindable
    public int getBadgeVisibility() {
        // The badge shows only for a positive count, so 0 or a negative value hides it.
        return unreadCount > 0 ? View.VISIBLE : View.GONE;
    }

    /**
     * There is no bindable getter for the raw count; bound views read it through getUnreadText and
     * getBadgeVisibility.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        notifyPropertyChanged(BR.unread);
        notifyPropertyChanged(BR.unreadVisible);
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Defaults to 0, so a new item is a normal row until setItemType changes it.
     */
    private int itemType = 0;
    private String title;
    private String subtitle;
    private CharSequence time;

    public String getConversationName() {
        return conversationName;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

    private String conversationName;
    private String detail;
    private int unreadCount;
    private Drawable avatar;
    private String conversationId;
}
