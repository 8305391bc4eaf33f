/*
 * Shared base for the hand-written bindings built on the data binding library. All invalidation
 * collapses to one dirty flag: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it and calls the subclass's bind(). Any change reported by an observable registered with
 * updateRegistration calls invalidateAll. Subclasses therefore write bind() to set every view from
 * scratch. bindList gives list screens their recycler view, pull-to-refresh and placeholder
 * wiring.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Base of the bindings written in compact form: one dirty flag, and a change of any observable a
 * binding registers rebinds all of its views. A binding without variables needs only its
 * constructor.
 */
public abstract class CompactBinding extends ViewDataBinding {
    /**
     * Starts at -1, which is non-zero, so a fresh binding reports pending bindings even before its
     * first invalidateAll.
     */
    private long dirtyFlags = -1;

    protected CompactBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means dirty; there are no per-field bits.
            dirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings is already true
        // when the request is made.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change triggers a full rebind, whichever field changed. Returning true tells
        // the library the change was handled.
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before bind() runs, so an invalidation raised during bind() schedules
            // another pass instead of being lost.
            dirtyFlags = 0;
        }
        bind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Pushes the variables' values into the views.
     */
    protected void bind() {
    }

    /**
     * Binds recyclerView, and refreshLayout if given, to page's list, with its placeholder while the
     * list is empty; page and its placeholder state are registered at fields first and first + 1.
     */
    protected void bindList(int first, BaseListFragment page, PtrClassicFrameLayout refreshLayout,
                            RecyclerView recyclerView) {
        // The state is read from the page before registering, so both slots are updated together.
        // With no page, both are unregistered.
        ObservableInt state = page == null ? null : page.getPlaceholderState();
        updateRegistration(first, page);
        updateRegistration(first + 1, state);
        if (page == null) {
            return;
        }
        if (refreshLayout != null) {
            BaseListFragment.bindRefreshListener(refreshLayout, page.getRefreshListener());
        }
        bindRecyclerView(recyclerView, page);
        // state.get() is read again on each rebind. A change of the state reaches here through its
        // registration at first + 1.
        PlaceholderBindingAdapters.bindPlaceholder(recyclerView, state.get(), page.getPlaceholderConfig());
    }

    protected static void bindRecyclerView(RecyclerView recyclerView, BaseListFragment page) {
        BindingAdapters.bindRecyclerView(recyclerView, page.getAdapter(), page.getSpanCount(),
                page.getItemTouchListener(), page.getItemDecoration(), page.getRefreshListener());
    }
}
