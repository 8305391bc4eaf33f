/*
 * Shows the handler's list in the header row. setViewCtrl swaps the handler and schedules bind.
 * bind registers the handler itself at slot 0, so its own change notifications also run bind
 * again, and then passes the recycler and the handler to bindRecyclerView.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binding of goods_top_area_item, the goods list's header row: the area strip. viewCtrl (113) is the
 * GoodsEventHandler whose list it shows.
 */
public class GoodsTopAreaItemBinding extends CompactBinding {
    @NonNull
    private final RecyclerView recyclerView;
    @Nullable
    private GoodsEventHandler viewCtrl;

    public GoodsTopAreaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 entries, and only entry 1, the recycler, is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private GoodsTopAreaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((GoodsEventHandler) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable GoodsEventHandler viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Nullable
    public GoodsEventHandler getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected void bind() {
        GoodsEventHandler ctrl = viewCtrl;
        updateRegistration(0, ctrl);
        // With no handler the recycler is left as it was; only the slot registration above is
        // dropped.
        if (ctrl == null) return;
        bindRecyclerView(recyclerView, ctrl);
    }
}
