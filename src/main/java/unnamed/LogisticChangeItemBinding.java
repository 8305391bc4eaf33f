/*
 * Shows one carrier row of the change list: the label of a ReceiverModel in its name text. The
 * item is observed in slot 0, so a label change rebinds the row.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of logistic_change_item. item (42) is a ReceiverModel; the row shows its label (name 139).
 */
public class LogisticChangeItemBinding extends CompactBinding {
    @NonNull
    public final TextView name;
    @Nullable
    private ReceiverModel item;

    public LogisticChangeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LogisticChangeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.name = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ReceiverModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ReceiverModel item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ReceiverModel model = item;
        // Re-registered on each pass, so a replaced item stops notifying this row.
        updateRegistration(0, model);
        // Unlike the other item bindings here, a null item clears the text instead of keeping the
        // previous label.
        TextViewBindingAdapter.setText(name, model == null ? null : model.getLabel());
    }
}
