/*
 * Binds one notice row to a NotificationItem. The public constructor gathers the three tagged text
 * views through mapBindings. setItem or setVariable stores the item and invalidates. bind
 * registers the item in slot 0 before copying its title, summary and content into the views. Any
 * other variable id is refused with false.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of notification_item, one notice. item (42) is the NotificationItem: its title, the
 * summary of time and type, and its content.
 */
public class NotificationItemBinding extends CompactBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView content;
    @Nullable
    private NotificationItem item;

    public NotificationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries are mapped; entries 1 to 3 become title, summary and content in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.title = (TextView) bindings[1];
        this.summary = (TextView) bindings[2];
        this.content = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((NotificationItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable NotificationItem item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        NotificationItem item = this.item;
        updateRegistration(0, item);
        // A null item returns early, so a reused row keeps the text of its previous item.
        if (item == null) return;
        TextViewBindingAdapter.setText(title, item.getTitle());
        TextViewBindingAdapter.setText(summary, item.getSummary());
        TextViewBindingAdapter.setText(content, item.getContent());
    }
}
