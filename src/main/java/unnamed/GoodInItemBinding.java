/*
 * Fills a purchase-request row from a PublishItemModel. The image goes through
 * BindingAdapters.loadImage from getLocation, and the three texts come from their getters. The
 * item is observed in slot 0 so model changes redraw the row, and a null item passes null to every
 * setter.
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
 * Binding of good_in_item, a purchase-request row. item (42) is the PublishItemModel: its image,
 * title, area and publish time with view count.
 */
public class GoodInItemBinding extends CompactBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView publishText;
    @Nullable
    private PublishItemModel item;

    public GoodInItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 slots. Slot 0 is unused, and slots 1 to 4 are the image and the
        // three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private GoodInItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        this.publishText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            // Only the item variable is accepted. Any other id returns false.
            setItem((PublishItemModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable PublishItemModel item) {
        this.item = item;
        // A new item marks everything dirty, so all four views are set again from it.
        invalidateAll();
    }

    @Override
    protected void bind() {
        PublishItemModel item = this.item;
        // Observes the item in slot 0. A null item drops the old registration.
        updateRegistration(0, item);
        // The model's location value is the image source. What a null source shows is left to
        // loadImage.
        BindingAdapters.loadImage(image, item == null ? null : item.getLocation());
        TextViewBindingAdapter.setText(title, item == null ? null : item.getTitle());
        TextViewBindingAdapter.setText(subtitle, item == null ? null : item.getSubtitle());
        // One getter supplies the whole publish line, so the row does no joining of its own.
        TextViewBindingAdapter.setText(publishText, item == null ? null : item.getPublishCountText());
    }
}
