/*
 * Data binding for one row of the address list. The constructor maps the four views, and bind()
 * copies the ToggleItemViewModel's icon and three texts into them. The model is registered as an
 * observable at field 0. Any change it reports therefore reaches CompactBinding.onFieldChange and
 * rebinds the whole row.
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
 * Binding of change_address_item. item (42) is a ToggleItemViewModel: the tick (icon), the
 * consignee (title), the phone (subtitle) and the address (detail). The edit button is found by
 * its id, edit_btn.
 */
public class ChangeAddressItemBinding extends CompactBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView detail;
    @Nullable
    private ToggleItemViewModel item;

    public ChangeAddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then icon, title, subtitle and detail at 1 to 4, in the order
        // the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ChangeAddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the item model.
        super(bindingComponent, root, 1);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        this.detail = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ToggleItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ToggleItemViewModel item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ToggleItemViewModel model = item;
        // Registering before the null check also unregisters the old model when the item is
        // cleared.
        updateRegistration(0, model);
        // A null item leaves the views showing whatever they showed before.
        if (model == null) {
            return;
        }
        icon.setImageDrawable(model.getIcon());
        TextViewBindingAdapter.setText(title, model.getTitle());
        TextViewBindingAdapter.setText(subtitle, model.getSubtitle());
        TextViewBindingAdapter.setText(detail, model.getDetail());
    }
}
