/*
 * Same shape as SinglePopupBinding: the constructor passes zero to its parent, maps one slot
 * without keeping the result and tags the root, and there are no fields or bind step.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of single_popup_item, one row of the single-choice drop-down. It binds no variable.
 */
public class SinglePopupItemBinding extends CompactBinding {
    public SinglePopupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mapBindings(bindingComponent, root, 1, null, null);
        setRootTag(root);
    }
}
