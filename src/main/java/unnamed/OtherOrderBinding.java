/*
 * Holds the three views of an order list screen and passes them, with the presenter stored in
 * viewCtrl, to bindList whenever a bind runs. setVariable or setViewCtrl stores the presenter and
 * invalidates. bind never touches the title bar.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teltevex.weiapplication.baseviews.appbar.TitleBar;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding of other_order. viewCtrl (113) is the OrderListFragment2 of the chosen type: its list
 * (adapter, decorations, row clicks, placeholder) and its refresh listener, which a pull on the
 * refresh layout calls; OtherOrderAct sets the title bar's title.
 */
public class OtherOrderBinding extends CompactBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private OrderListFragment2 viewCtrl;

    public OtherOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: slots 1 to 3 hold the title bar, the refresh layout and the
        // RecyclerView, and slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private OtherOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.titleBar = (TitleBar) bindings[1];
        this.refreshLayout = (PtrClassicFrameLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than viewCtrl is refused with false, and a value of the wrong type fails in
        // the cast.
        if (BR.viewCtrl == variableId) {
            setViewCtrl((OrderListFragment2) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable OrderListFragment2 viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // The presenter goes to bindList even when it is null, together with slot 0, the only slot
        // this class names.
        bindList(0, viewCtrl, refreshLayout, recyclerView);
    }
}
