package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of notification_item, one notice. item (42) is the NotificationItem: its title, the
 * summary of time and type, and its content.
 */
public class NotificationItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView content;
    @Nullable
    private NotificationItem item;
    private long dirtyFlags = -1;

    public NotificationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (42 == variableId) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        NotificationItem item = this.item;
        updateRegistration(0, item);
        if (item == null) return;
        TextViewBindingAdapter.setText(title, item.getTitle());
        TextViewBindingAdapter.setText(summary, item.getSummary());
        TextViewBindingAdapter.setText(content, item.getContent());
    }
}
