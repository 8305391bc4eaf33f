/*
 * Binding for one grid cell whose root is the TextView itself. setItem stores the item and
 * invalidates, and bind registers the item as observable slot 0, then writes its title and text
 * colour into the view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of area_grid_item, one hot city. item (42) is the ShopMultiItem: its title, in the colour
 * that tells whether it is selected.
 */
public class AreaGridItemBinding extends CompactBinding {
    @NonNull
    private final TextView name;
    @Nullable
    private ShopMultiItem item;

    public AreaGridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one mapped view, the root, which is why the TextView is read from index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AreaGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.name = (TextView) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ShopMultiItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ShopMultiItem item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ShopMultiItem item = this.item;
        // Because the item is observed, a change to it rebinds, so the colour follows its
        // selection state.
        updateRegistration(0, item);
        TextViewBindingAdapter.setText(name, item == null ? null : item.getTitle());
        // The colour is set only when an item exists, so a null item clears the text but keeps the
        // last colour.
        if (item != null) name.setTextColor(item.getTextColor());
    }
}
