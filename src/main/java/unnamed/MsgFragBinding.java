/*
 * Binds one system-notice row to a ConversationItem. setItem or setVariable stores the item and
 * invalidates. bind registers the item in slot 0, then copies its visibility, avatar drawable,
 * subtitle and time into the root, the icon and the two text views. With no item, bind returns
 * before touching any view, so a reused row keeps what it last showed.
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
 * Binding of msg_frag, a system notice row of the messages tab. item (42) is the ConversationItem:
 * the notice icon (avatar), the notice's type (subtitle) and content (time); the row shows for the
 * system type only.
 */
public class MsgFragBinding extends CompactBinding {
    @NonNull
    private final ImageView avatar;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView content;
    @Nullable
    private ConversationItem item;

    public MsgFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MsgFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.avatar = (ImageView) bindings[1];
        this.type = (TextView) bindings[2];
        this.content = (TextView) bindings[3];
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
        updateRegistration(0, item);
        if (item == null) return;
        // The visibility is applied to the root, so it hides or shows the whole row, not one
        // child. getSystemVisibility must return a View visibility constant.
        getRoot().setVisibility(item.getSystemVisibility());
        // The drawable is set directly; no image loading happens for this icon.
        avatar.setImageDrawable(item.getAvatar());
        // The type view shows getSubtitle and the content view shows getTime, in that pairing.
        TextViewBindingAdapter.setText(type, item.getSubtitle());
        TextViewBindingAdapter.setText(content, item.getTime());
    }
}
