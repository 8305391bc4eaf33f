/*
 * Connects one money-record tab to a RecordListPage. All list wiring is left to bindList from the
 * base class, which is given slot 0, the refresh layout, the recycler view and the current page.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding of fund_frag, one tab of money records. viewCtrl (113) is the RecordListPage: its records
 * in the RecyclerView, pulled to refresh, with its placeholder while empty.
 */
public class FundFragBinding extends CompactBinding {
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private RecordListPage viewCtrl;

    public FundFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 slots: 0 is unused, 1 is the refresh layout and 2 is the recycler
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FundFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((RecordListPage) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable RecordListPage viewCtrl) {
        this.viewCtrl = viewCtrl;
        // A new page marks everything dirty, so bindList runs again with it.
        invalidateAll();
    }

    @Override
    protected void bind() {
        // The page may be null here, and bindList receives it as it is. Any change to how the
        // records show or refresh belongs in bindList, not in this class.
        bindList(0, viewCtrl, refreshLayout, recyclerView);
    }
}
