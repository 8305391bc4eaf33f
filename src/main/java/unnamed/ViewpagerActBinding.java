/*
 * Exposes the media viewer's pager and back text, and on bind points the back text's click at the
 * MediaPagerLoader's onBackClick. The parent is given zero observable slots and bind registers
 * nothing; the pager is left to whoever holds the binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

/** Binding of viewpager_act. viewCtrl (113) is the MediaPagerLoader; the back text closes the viewer. */
public class ViewpagerActBinding extends CompactBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView back;
    @Nullable
    private MediaPagerLoader viewCtrl;

    public ViewpagerActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots for the two views at indices 1 and 2; index 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewpagerActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPager = (ViewPager) bindings[1];
        this.back = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((MediaPagerLoader) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable MediaPagerLoader viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        MediaPagerLoader ctrl = viewCtrl;
        // A null controller clears the listener. Otherwise the method reference captures the
        // current ctrl, so a controller set later replaces it on the next bind.
        back.setOnClickListener(ctrl == null ? null : ctrl::onBackClick);
    }
}
