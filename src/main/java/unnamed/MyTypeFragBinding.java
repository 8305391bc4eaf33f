/*
 * Binds one order-list tab to an OrderListViewModel. setViewCtrl or setVariable stores it and
 * invalidates. bind then delegates everything to the base class's bindList, together with the
 * refresh layout and the RecyclerView. The view model is handed over whole, so this class reads
 * none of its getters itself.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding of my_type_frag. viewCtrl (113) is the OrderListViewModel of one tab of MyBuyAct: its
 * list (adapter, decorations, row clicks, placeholder) and its refresh listener, which a pull on
 * the refresh layout calls.
 */
public class MyTypeFragBinding extends CompactBinding {
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private OrderListViewModel viewCtrl;

    public MyTypeFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries are mapped; entries 1 and 2 must be the refresh layout and the list, in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MyTypeFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 to the base constructor, where the bindings that observe a single model pass 1.
        super(bindingComponent, root, 2);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((OrderListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable OrderListViewModel viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // viewCtrl is passed through as is, even when null, with 0 as the first index bindList
        // receives.
        bindList(0, viewCtrl, refreshLayout, recyclerView);
    }
}
