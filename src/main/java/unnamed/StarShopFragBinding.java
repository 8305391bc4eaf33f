/*
 * Links the collected-shops page model to its pull-to-refresh container and list. The private
 * constructor takes the container and list from mapped indices 0 and 1, and a StarShopListPage
 * arrives through setViewCtrl or setVariable. bind passes page, container and list to bindList
 * under index 0, matching StarGoodFragBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding of star_shop_frag, the list of collected shops. viewCtrl (113) is the StarShopListPage: its list
 * in the RecyclerView, pulled to refresh, with its placeholder while empty.
 */
public class StarShopFragBinding extends CompactBinding {
    @NonNull
    private final PtrClassicFrameLayout refreshLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @Nullable
    private StarShopListPage viewCtrl;

    public StarShopFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * Two slots are mapped and both are used, since the refresh container itself sits at index 0.
     */
    private StarShopFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            // A variable of another type under this id fails the cast with a ClassCastException.
            setViewCtrl((StarShopListPage) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable StarShopListPage viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        bindList(0, viewCtrl, refreshLayout, recyclerView);
    }
}
