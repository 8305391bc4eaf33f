/*
 * Implements the home_frag binding by watching up to four observable objects and pushing their
 * values into the views in batches. setViewModel and the change callbacks only OR bits into
 * dirtyFlags under a lock. executeBindings later takes and clears those bits and re-reads only the
 * getters whose masks overlap them. The observer slots form a chain: slot 0 is the HomePage, slot
 * 1 its placeholder counter, slot 2 its itemViewModel and slot 3 that entity's placeholder state.
 * recyclerView shows the entity's list and recyclerView2 shows the HomePage's list.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.teltevex.basic.PlaceholderLayout;
import com.youth.banner.Banner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

@SuppressWarnings("unchecked")
public class BannerRecyclerBindingImpl extends BannerRecyclerBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have layout ids but no binding expressions. mapBindings stores banner in slot 6
     * and emptyView in slot 7 of its 8-slot array, after the six tagged views in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final PtrClassicFrameLayout refreshLayout;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final RecyclerView recyclerView2;
    /**
     * Stays null until the first pass with a non-null model; after that, setValue only re-targets
     * the same instance.
     */
    private ViewClickListener viewClickListener;
    // Dirty Flag
    private long dirtyFlags = -1L;

    public BannerRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BannerRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 come from sViewsWithIds, and slot 4 is the list that shows the item
        // entity. The 4 is the number of observer slots that onFieldChange dispatches on.
        super(bindingComponent, root, 4, (Banner) bindings[6], (View) bindings[7], (RecyclerView) bindings[4]);
        this.recyclerView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[1];
        this.actionLayout.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.recyclerView2 = (RecyclerView) bindings[5];
        this.recyclerView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 14 (0x4000) is set by no change callback but is in every mask in
            // executeBindings. The next pass therefore re-reads all getters and rebinds both
            // lists, both placeholders, the click target, and the refresh and scroll listeners. It
            // also replaces the -1 initial value during construction.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only BR.viewCtrl is accepted; any other id changes nothing and returns false, so the
        // caller can tell the variable was not handled.
        if (BR.viewCtrl == variableId) {
            setViewModel((HomePage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable HomePage ViewModel) {
        // Moves observer slot 0 from the old model to the new one before storing it, so changes on
        // the old model stop marking this binding dirty. Bit 0 is in every mask, so a new model
        // refreshes every view, and a null model rebinds them all with null or zero values.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result tells the
        // base class that a rebind is needed; unknown slots and unknown field ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomePage) object, fieldId);
            case 1:
                return onChangeCounter((ObservableInt) object, fieldId);
            case 2:
                return onChangeDetail((SectionBodyEntity) object, fieldId);
            case 3:
                return onChangeTotal((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each HomePage field id to its own bit. _all sets bit 0; ids 8, 4, 6 and 1 set bits 4 to
     * 7; id 2 shares bit 1 with the counter and id 3 sets bit 8. For example, id 4 sets 0x20,
     * which of the inner masks only 0x40F1 contains, so only recyclerView2's list is rebound.
     */
    private boolean onChangeViewModel(HomePage viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the ObservableInt in slot 1 changes. Bit 1 is only in mask 0x4103, so the next
     * pass redraws only recyclerView2's placeholder.
     */
    private boolean onChangeCounter(ObservableInt Counter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same id-to-bit scheme for the entity in slot 2. Ids 8, 4, 6 and 1 set bits 9 to 12,
     * which select the recyclerView list bind (mask 0x5E05). Id 2 shares bit 3 with the total and
     * id 3 sets bit 13; both are in mask 0x600D.
     */
    private boolean onChangeDetail(SectionBodyEntity SectionBodyEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 watches the entity's placeholder state. Bit 3 is in mask 0x600D, so only
     * recyclerView's placeholder is redrawn.
     */
    private boolean onChangeTotal(ObservableInt Total, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlag = 0;
        // Takes the pending bits and clears them inside one lock, so a change that arrives while
        // the views are being updated sets fresh bits for the following pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomePage viewModel = this.viewModel;
        int totalGet = 0;
        PlaceholderLayout.PlaceholderConfig detailPlaceholderGet = null;
        ObservableInt counterGet_1 = null;
        int viewModelBannerSizeGet = 0;
        RecyclerView.ItemDecoration viewModelBannerTypeGet = null;
        RecyclerView.ItemDecoration detailTypeGet_1 = null;
        ObservableInt totalGet_1 = null;
        ListRefreshListener bannerRefreshListener = null;
        View.OnScrollChangeListener scrollChangeListener = null;
        RecyclerView.OnItemTouchListener detailListenerGet = null;
        PlaceholderLayout.PlaceholderConfig viewModelBannerPlaceholderGet = null;
        RecyclerView.OnItemTouchListener listenerActionListener = null;
        RecyclerView.Adapter viewModelBannerAdapterGet = null;
        SectionBodyEntity detailGet_1 = null;
        int viewModelCounterGet = 0;
        ViewClickListener viewClickListenerActionLayoutAndroidViewViewOnClickListener = null;
        RecyclerView.Adapter detailAdapterGet_1 = null;
        int detailSizeGet = 0;

        if ((dirtyFlag & 0x7FFFL) != 0) {


            // Covers bits 0 and 14 only, so the refresh, scroll and click listeners are re-read
            // only when the model is replaced, invalidated or reports _all, never for a single
            // field id.
            if ((dirtyFlag & 0x4001L) != 0) {

                    if (viewModel != null) {
                        bannerRefreshListener = viewModel.getRefreshListener();
                        scrollChangeListener = viewModel.scrollListener;

                        // the click listener is created once and then reused
                        viewClickListenerActionLayoutAndroidViewViewOnClickListener = ((viewClickListener == null) ? (viewClickListener = new ViewClickListener()) : viewClickListener).setValue(viewModel);
                    }
            }
            if ((dirtyFlag & 0x40F1L) != 0) {

                    if (viewModel != null) {
                        listenerActionListener = viewModel.getItemTouchListener();
                        viewModelBannerSizeGet = viewModel.getSpanCount();
                        viewModelBannerTypeGet = viewModel.getItemDecoration();
                        viewModelBannerAdapterGet = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlag & 0x4103L) != 0) {


                if (viewModel != null) {
                    counterGet_1 = viewModel.getPlaceholderState();
                    viewModelBannerPlaceholderGet = viewModel.getPlaceholderConfig();
                }
                // Re-points slot 1 at the model's current counter so its later changes reach
                // onChangeCounter; with a null model the slot is given null.
                updateRegistration(1, counterGet_1);


                if (counterGet_1 != null) {
                    viewModelCounterGet = counterGet_1.get();
                }
            }
            // 0x7E0D is exactly the union of 0x5E05 and 0x600D, so itemViewModel is read and slot 2
            // re-pointed whenever either inner block must run.
            if ((dirtyFlag & 0x7E0DL) != 0) {


                    if (viewModel != null) {
                        detailGet_1 = viewModel.itemViewModel;
                    }
                // Re-points slot 2 at whatever itemViewModel holds on this pass, so field changes
                // on the entity now held there reach onChangeDetail.
                updateRegistration(2, detailGet_1);

                if ((dirtyFlag & 0x5E05L) != 0) {


                        if (detailGet_1 != null) {
                            detailTypeGet_1 = detailGet_1.getItemDecoration();
                            detailListenerGet = detailGet_1.getItemTouchListener();
                            detailAdapterGet_1 = detailGet_1.getAdapter();
                            detailSizeGet = detailGet_1.getSpanCount();
                        }
                }
                if ((dirtyFlag & 0x600DL) != 0) {


                        if (detailGet_1 != null) {
                            detailPlaceholderGet = detailGet_1.getPlaceholderConfig();
                            totalGet_1 = detailGet_1.getPlaceholderState();
                        }
                    updateRegistration(3, totalGet_1);


                        if (totalGet_1 != null) {
                            totalGet = totalGet_1.get();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlag & 0x5E05L) != 0) {

            // recyclerView gets the entity's adapter, span count, touch listener and decoration,
            // and no refresh listener. For example, entity field id 4 sets 0x400, which matches
            // 0x5E05 but none of the other bottom masks, so only this call runs.
            BindingAdapters.bindRecyclerView(this.recyclerView, detailAdapterGet_1, detailSizeGet, detailListenerGet, detailTypeGet_1, (ListRefreshListener) null);
        }
        if ((dirtyFlag & 0x600DL) != 0) {

            PlaceholderBindingAdapters.bindPlaceholder(this.recyclerView, totalGet, detailPlaceholderGet);
        }
        if ((dirtyFlag & 0x4001L) != 0) {

            // With a null model the listener local stays null and actionLayout's click listener is
            // cleared; otherwise clicks reach the model's onSearchClick.
            this.actionLayout.setOnClickListener(viewClickListenerActionLayoutAndroidViewViewOnClickListener);
            BaseListFragment.bindRefreshListener(this.refreshLayout, bannerRefreshListener);
            BindingAdapters.bindScrollChange(this.scrollView, scrollChangeListener);
        }
        if ((dirtyFlag & 0x40F1L) != 0) {

            BindingAdapters.bindRecyclerView(this.recyclerView2, viewModelBannerAdapterGet, viewModelBannerSizeGet, listenerActionListener, viewModelBannerTypeGet, (ListRefreshListener) null);
        }
        if ((dirtyFlag & 0x4103L) != 0) {

            PlaceholderBindingAdapters.bindPlaceholder(this.recyclerView2, viewModelCounterGet, viewModelBannerPlaceholderGet);
        }
    }
    // Listener Stub Implementations

    public static class ViewClickListener implements android.view.View.OnClickListener {
        private HomePage value;

        /**
         * Returns this only for a non-null model, so the caller can pass the result straight to
         * setOnClickListener and get null when there is no model.
         */
        public ViewClickListener setValue(HomePage value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only inside its
            // non-null-model branch, and the instance is installed only when setValue returned it.
            this.value.onSearchClick(arg0);
        }
    }
}
