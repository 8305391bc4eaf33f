/*
 * Wires a layout's views to a controller through the data-binding cycle. The constructor pulls the
 * views out of the mapped array and schedules a first bind. setVariable and setViewCtrl swap the
 * controller and schedule bind again, and bind pushes the current controller onto the views each
 * time.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding of goods_in_act. viewCtrl (113) is the HomeGoodsFragment: back, and the list of the purchase requests,
 * pulled to refresh, with its placeholder while empty.
 */
public class GoodsInActBinding extends CompactBinding {
    @NonNull
    private final ImageView back;
    @NonNull
    private final PtrClassicFrameLayout refreshLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @Nullable
    private HomeGoodsFragment viewCtrl;

    public GoodsInActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 entries: entries 1 to 3 are the views read below, and entry 0 is
        // not used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private GoodsInActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.back = (ImageView) bindings[1];
        this.refreshLayout = (PtrClassicFrameLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        // This runs before any controller is set, so the first bind sees viewCtrl as null and
        // leaves back with no click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewCtrl id is handled; any other id returns false, so the caller knows the
        // value was not applied.
        if (BR.viewCtrl == variableId) {
            setViewCtrl((HomeGoodsFragment) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable HomeGoodsFragment viewCtrl) {
        this.viewCtrl = viewCtrl;
        // invalidateAll makes bind run again, so the new controller, or null, reaches the views.
        invalidateAll();
    }

    @Override
    protected void bind() {
        // The controller is read once into a local so both calls below use the same one.
        // ctrl::goBack captures this instance, so clicks keep going to it until the next bind.
        HomeGoodsFragment ctrl = viewCtrl;
        bindList(0, ctrl, refreshLayout, recyclerView);
        back.setOnClickListener(ctrl == null ? null : ctrl::goBack);
    }
}
