/*
 * Exposes the collections tab's tab strip and pager as public fields for the fragment to wire up,
 * and accepts a TabsViewModel through setVariable or setViewCtrl. It passes zero observable slots
 * to its parent and defines no bind step, so nothing here writes to the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of star_frag, the collections tab: the tab strip (magicIndicator) over the pager of the
 * two lists (viewPager), which TabsFragment fills itself. viewCtrl (113) is the TabsViewModel.
 */
public class StarFragBinding extends CompactBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    private TabsViewModel viewCtrl;

    public StarFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped because the two views sit at indices 1 and 2; index 0 is not
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private StarFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.magicIndicator = (MagicIndicator) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller the variable was not taken.
        if (BR.viewCtrl == variableId) {
            setViewCtrl((TabsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable TabsViewModel viewCtrl) {
        this.viewCtrl = viewCtrl;
    }
}
