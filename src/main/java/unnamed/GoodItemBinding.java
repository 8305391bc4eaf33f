/*
 * Fills a goods row from a PublishItemModel. The image is loaded from getLocation, and four texts
 * come from their getters. The item is observed in slot 0 so model changes redraw the row, and a
 * null item passes null to every setter.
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
 * Binding of good_item, a goods row. item (42) is the PublishItemModel: its image, title, price,
 * stock and area.
 */
public class GoodItemBinding extends CompactBinding {
    /**
     * Unlike the other bindings, the views here are private, so code outside can change the row
     * only through setItem or setVariable.
     */
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView title;
    @NonNull
    private final TextView price;
    @NonNull
    private final TextView amount;
    @NonNull
    private final TextView subtitle;
    @Nullable
    private PublishItemModel item;

    public GoodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 slots. Slot 0 is unused, and slots 1 to 5 are the image and the
        // four texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private GoodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.price = (TextView) bindings[3];
        this.amount = (TextView) bindings[4];
        this.subtitle = (TextView) bindings[5];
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
        // A new item marks everything dirty, so all five views are set again from it.
        invalidateAll();
    }

    @Override
    protected void bind() {
        PublishItemModel item = this.item;
        // Observes the item in slot 0. A null item drops the old registration.
        updateRegistration(0, item);
        // The image source is the model's location value, passed on unchanged to loadImage.
        BindingAdapters.loadImage(image, item == null ? null : item.getLocation());
        TextViewBindingAdapter.setText(title, item == null ? null : item.getTitle());
        TextViewBindingAdapter.setText(price, item == null ? null : item.getDescription());
        // The stock text comes ready-made from getAmountLabel, with no formatting here.
        TextViewBindingAdapter.setText(amount, item == null ? null : item.getAmountLabel());
        TextViewBindingAdapter.setText(subtitle, item == null ? null : item.getSubtitle());
    }
}
