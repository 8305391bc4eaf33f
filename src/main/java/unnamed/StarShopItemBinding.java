/*
 * Fills one collected-shop row. setItem or setVariable stores a SimpleItemModel, and bind
 * registers it under slot 0, then loads the avatar and sets the name and description texts.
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
 * Binding of star_shop_item, a collected shop. item (42) is the SimpleItemModel: title holds the
 * avatar url, subtitle the shop name and url the shop description.
 */
public class StarShopItemBinding extends CompactBinding {
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final TextView name;
    @NonNull
    private final TextView des;
    @Nullable
    private SimpleItemModel item;

    public StarShopItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped for the three views at indices 1 to 3; index 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private StarShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.avatar = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.des = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((SimpleItemModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable SimpleItemModel item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        SimpleItemModel item = this.item;
        updateRegistration(0, item);
        // There is no early return: with no item each view is handed null, so every view is set
        // again rather than left with a previous item's values.
        BindingAdapters.loadImage(avatar, item == null ? null : item.getTitle());
        TextViewBindingAdapter.setText(name, item == null ? null : item.getSubtitle());
        TextViewBindingAdapter.setText(des, item == null ? null : item.getUrl());
    }
}
