/*
 * Holds the main screen's two views found by mapBindings: a frame that hosts the tab pages and the
 * tab bar below it. The class declares no variables and no bind step, so callers fill both views
 * themselves.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** Binding of main_act: the tab pages' container above the tab bar; no variables. */
public class MainActBinding extends CompactBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout tabBar;

    public MainActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MainActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 to the base constructor, in line with this binding observing no model; entries
        // 1 and 2 must be tagged in this order.
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[1];
        this.tabBar = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
