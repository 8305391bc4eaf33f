/*
 * Fills one VIP benefit row. setItem or setVariable stores the ContactModel; bind then registers
 * it under slot 0, loads the icon and sets the title, text and highlighted text, each from a
 * single getter.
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
 * Binding of vip_bottom_item. item (42) is a ContactModel holding a VIP benefit: its icon
 * (avatar), title (name), text (phone) and highlighted text (email).
 */
public class VipBottomItemBinding extends CompactBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView colorText;
    @Nullable
    private ContactModel item;

    public VipBottomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots for the four views at indices 1 to 4; index 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private VipBottomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.text = (TextView) bindings[3];
        this.colorText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ContactModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ContactModel item) {
        this.item = item;
        // The model is stored first because bind reads the field.
        invalidateAll();
    }

    @Override
    protected void bind() {
        // The field is copied to a local so every getter below reads the same model.
        ContactModel model = item;
        updateRegistration(0, model);
        // Without a model nothing is written, so the views keep the earlier item's icon and texts.
        if (model == null) {
            return;
        }
        BindingAdapters.loadImage(icon, model.getAvatar());
        TextViewBindingAdapter.setText(title, model.getName());
        TextViewBindingAdapter.setText(text, model.getPhone());
        TextViewBindingAdapter.setText(colorText, model.getEmail());
    }
}
