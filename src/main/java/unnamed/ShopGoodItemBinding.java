/*
 * Holds one goods row's views and fills them from a PublishItemModel. The public constructor maps
 * five view slots and passes the array to the private one, which picks out the four views. setItem
 * or setVariable stores the model, and bind then registers it under slot 0 and writes the image,
 * title, price and amount line.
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
 * Binding of shop_good_item, a goods row of a shop. item (42) is the PublishItemModel: its image,
 * title, price, stock and area.
 */
public class ShopGoodItemBinding extends CompactBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView amount;
    @Nullable
    private PublishItemModel item;

    public ShopGoodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped because the views sit at indices 1 to 4; index 0 is never read
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ShopGoodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.price = (TextView) bindings[3];
        this.amount = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((PublishItemModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable PublishItemModel item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        PublishItemModel item = this.item;
        updateRegistration(0, item);
        // With no item the method stops after registering, so the views keep whatever they last
        // showed.
        if (item == null) {
            return;
        }
        BindingAdapters.loadImage(image, item.getLocation());
        TextViewBindingAdapter.setText(title, item.getTitle());
        TextViewBindingAdapter.setText(price, "￥" + item.getDescription());
        // Label and subtitle are joined with two spaces, so "10" and "Beijing" read "10  Beijing".
        TextViewBindingAdapter.setText(amount, item.getAmountLabel() + "  " + item.getSubtitle());
    }
}
