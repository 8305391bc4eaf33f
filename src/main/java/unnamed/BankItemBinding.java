/*
 * Binds one bank row to a SimpleTextModel: the logo is loaded from the model's title and the name
 * comes from its content. Setting the item marks the row dirty, and bind then reads both fields
 * afresh.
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
 * Binding of bank_item, one bank. item (42) is the SimpleTextModel: title holds the logo url
 * (159) and content the bank name (20).
 */
public class BankItemBinding extends CompactBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView name;
    @Nullable
    private SimpleTextModel item;

    public BankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private BankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.logo = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((SimpleTextModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable SimpleTextModel item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        SimpleTextModel item = this.item;
        // Registration slot 0 takes whichever item is current, null included.
        updateRegistration(0, item);
        // A null item passes null to both views, so the name text is emptied rather than left
        // showing a previous bank.
        BindingAdapters.loadImage(logo, item == null ? null : item.getTitle());
        TextViewBindingAdapter.setText(name, item == null ? null : item.getContent());
    }
}
