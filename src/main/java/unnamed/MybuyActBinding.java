/*
 * Holds the tab indicator and the ViewPager of the purchases screen as public fields for the
 * activity to set up. mapBindings is asked for 3 entries, and entries 1 and 2 are cast to those
 * views, so the layout must tag them in that order. The 0 passed to super matches the absence of
 * any bound model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of mybuy_act: the tabs (magicIndicator) and the pager of MyBuyAct's order lists. It has
 * no variables; MyBuyAct fills both views.
 */
public class MybuyActBinding extends CompactBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    public MybuyActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MybuyActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.magicIndicator = (MagicIndicator) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
