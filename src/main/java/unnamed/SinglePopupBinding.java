/*
 * Wraps the drop-down's root view for data binding but holds no views or variables: the
 * constructor passes zero to its parent, maps one slot and tags the root.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of single_popup, the drop-down of single choices (the card types), which the code fills itself. It binds no variable.
 */
public class SinglePopupBinding extends CompactBinding {
    public SinglePopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The mapped array is dropped because no view field is kept.
        mapBindings(bindingComponent, root, 1, null, null);
        setRootTag(root);
    }
}
