/*
 * Binds nothing. The 0 given to super means no observable slots, and there is no setVariable or
 * bind, so the row only shows its static layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of home_item_tag, the fixed heading row of the home list; it binds nothing.
 */
public class HomeItemTagBinding extends CompactBinding {
    public HomeItemTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array that mapBindings returns is discarded, because no view is kept in a field.
        mapBindings(bindingComponent, root, 1, null, null);
        setRootTag(root);
    }
}
