/*
 * Renders one category row from a CheckableStatusModel: a status icon beside a label drawn in the
 * status colour. The model is observed in slot 0, so changing its status rebinds the row with the
 * new icon and colour.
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
 * Binding of issue_type_item. item (42) is a CheckableStatusModel: a category's tick (status
 * icon) and its name (label) in the status colour.
 */
public class IssueTypeItemBinding extends CompactBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @Nullable
    private CheckableStatusModel item;

    public IssueTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IssueTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.icon = (ImageView) bindings[1];
        this.label = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((CheckableStatusModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable CheckableStatusModel item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        CheckableStatusModel model = item;
        // Registered before the null check, so a cleared item no longer triggers rebinds.
        updateRegistration(0, model);
        if (model == null) {
            // A null item leaves the last icon, text and colour in place.
            return;
        }
        icon.setImageDrawable(model.getStatusIcon());
        TextViewBindingAdapter.setText(label, model.getLabel());
        // getStatusColor goes to setTextColor, so it must be a resolved colour int, not a resource
        // id.
        label.setTextColor(model.getStatusColor());
    }
}
