/*
 * Binds the single carrier list of logistic_change_act to a ShipperSelectPage through the shared
 * bindList helper. Setting the controller invalidates the binding, and the next bind pass hands
 * it, possibly null, to bindList starting at slot 0.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binding of logistic_change_act. viewCtrl (113) is the ShipperSelectPage: the carriers' list
 * (adapter, divider, row clicks, placeholder).
 */
public class LogisticChangeActBinding extends CompactBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private ShipperSelectPage viewCtrl;

    public LogisticChangeActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LogisticChangeActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are reserved, and bind starts bindList at slot 0.
        super(bindingComponent, root, 2);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            // The value must be a ShipperSelectPage, or the cast throws ClassCastException.
            setViewCtrl((ShipperSelectPage) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable ShipperSelectPage viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // The whole screen is the list, so bind only forwards the controller and the RecyclerView.
        bindList(0, viewCtrl, null, recyclerView);
    }
}
