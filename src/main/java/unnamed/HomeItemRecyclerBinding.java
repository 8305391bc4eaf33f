/*
 * bind passes the entity and the recycler to bindList at slot 0, with no refresh layout because
 * this nested list has none. setViewCtrl swaps the entity and schedules bind again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binding of home_item_recycler, a home row holding a list of its own. viewCtrl (113) is the
 * SectionBodyEntity whose list it shows.
 */
public class HomeItemRecyclerBinding extends CompactBinding {
    @NonNull
    private final RecyclerView recyclerView;
    @Nullable
    private SectionBodyEntity viewCtrl;

    public HomeItemRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single entry is mapped: the recycler, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HomeItemRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to super is the same count GoodsInActBinding uses for a single bindList call
        // at slot 0.
        super(bindingComponent, root, 2);
        this.recyclerView = (RecyclerView) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((SectionBodyEntity) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable SectionBodyEntity viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Nullable
    public SectionBodyEntity getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected void bind() {
        // viewCtrl is passed straight through, with no null check and no local copy.
        bindList(0, viewCtrl, null, recyclerView);
    }
}
