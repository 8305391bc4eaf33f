/*
 * Shows one stored keyword. setItem holds the TextModel and invalidates, and bind registers the
 * model on observation slot 0 and copies its text into the single TextView.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of search_item, one stored keyword. item (42) is the TextModel whose text it shows.
 */
public class SearchItemBinding extends CompactBinding {
    @NonNull
    private final TextView text;
    @Nullable
    private TextModel item;

    public SearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // The TextView is the array's only entry, at index 0, unlike the screen bindings that
        // start at 1.
        this.text = (TextView) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than item is rejected with false.
        if (BR.item == variableId) {
            setItem((TextModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable TextModel item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        TextModel item = this.item;
        updateRegistration(0, item);
        // A null item sets null text, so a reused row does not keep the previous keyword.
        TextViewBindingAdapter.setText(text, item == null ? null : item.getText());
    }
}
