/*
 * Data binding for a conversation row. bind() observes the ConversationItem and copies its avatar,
 * texts, badge and visibilities into the views. The view fields do not match the getters that feed
 * them: name shows the subtitle, message shows the time and date shows the detail. A change the
 * item reports rebinds the whole row.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of chat_item, a conversation row of the messages tab. item (42) is the ConversationItem:
 * avatar, the conversation's title (subtitle), its latest message or draft (time), the date
 * (detail) and the unread badge; the row shows for the normal type only.
 */
public class ChatItemBinding extends CompactBinding {
    @NonNull
    private final ImageView avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView badge;
    @Nullable
    private ConversationItem item;

    public ChatItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, then avatar, name, message, date and badge, in the order the
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.avatar = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.message = (TextView) bindings[3];
        this.date = (TextView) bindings[4];
        this.badge = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ConversationItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ConversationItem item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ConversationItem item = this.item;
        // Observing the item means any change it reports rebinds the row through
        // CompactBinding.onFieldChange.
        updateRegistration(0, item);
        // With a null item the row keeps its previous content and visibility.
        if (item == null) return;
        // The root's visibility comes from the item, so the adapter can hold rows that are not
        // shown.
        getRoot().setVisibility(item.getNormalVisibility());
        avatar.setImageDrawable(item.getAvatar());
        TextViewBindingAdapter.setText(name, item.getSubtitle());
        TextViewBindingAdapter.setText(message, item.getTime());
        TextViewBindingAdapter.setText(date, item.getDetail());
        // The badge text and its visibility are set separately, so the item decides whether an
        // unread count appears at all.
        TextViewBindingAdapter.setText(badge, item.getUnreadText());
        badge.setVisibility(item.getBadgeVisibility());
    }
}
