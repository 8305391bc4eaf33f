/*
 * Wires a ListViewModel into a list screen. It sets a header click listener, a pull-to-refresh
 * handler, and a RecyclerView configured with the model's adapter, span count, touch listener and
 * decoration. A placeholder is driven by an ObservableInt state. The model is observed in slot 0
 * and that state in slot 1, and their change callbacks only set dirty bits. executeBindings takes
 * a snapshot of the bits and runs only the groups of setup calls whose masks match.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.teltevex.basic.PlaceholderLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Dirty bits: 0x1 is a new model. 0x2 is a count change or model field 2. 0x4, 0x8, 0x10, 0x20 and
 * 0x40 are model fields 8, 4, 6, 1 and 3. 0x80 is a full rebind from invalidateAll().
 */
public class PageListBindingImpl extends PageListBinding  {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;
	
	/**
	 * Created on the first non-null model and reused afterward; each pass only points it at the
	 * current model.
	 */
	private ListClickListener clickListener;
	
	@NonNull
	private final LinearLayout container;
	@NonNull
	private final LinearLayout headerLayout;
	@NonNull
	private final PtrClassicFrameLayout refreshLayout;
	@NonNull
	private final RecyclerView recyclerView;
	/**
	 * Starts with every bit set. The constructor's call to invalidateAll() then narrows this to 0x80.
	 */
	private long dirtyFlags = -1;
	
	public PageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 mapped views: the container, the header, the refresh layout and the recycler view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}
	
	private PageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two local fields: index 0 is the model and index 1 is the count read in executeBindings().
		// onFieldChange dispatches on these indices.
		super(bindingComponent, root, 2);
		this.container = ((LinearLayout)bindings[0]);
		this.container.setTag(null);
		this.headerLayout = ((LinearLayout)bindings[1]);
		this.headerLayout.setTag(null);
		this.refreshLayout = ((PtrClassicFrameLayout)bindings[2]);
		this.refreshLayout.setTag(null);
		this.recyclerView = ((RecyclerView)bindings[3]);
		this.recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x80 is part of every mask tested in executeBindings(), so the next pass runs every binding.
			dirtyFlags = 128L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only BR.viewCtrl is accepted and any other id returns false. A value of another type
		// fails the cast.
		if (BR.viewCtrl == variableId) {
			setModel(((ListViewModel)variable));
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setModel(@Nullable ListViewModel Model) {
		// Index 0 is the local field that onFieldChange routes to onChangeModel.
		updateRegistration(0, Model);
		this.model = Model;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(113);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeModel((unnamed.ListViewModel) object, fieldId);
			case 1 :
				return onChangeCount((android.databinding.ObservableInt) object, fieldId);
		}
		return false;
	}
	/**
	 * Fields 8, 4, 6 and 1 (0x4 to 0x20) fall in 0xbd and reconfigure the RecyclerView. Fields 2
	 * and 3 (0x2, 0x40) fall in 0xc3 and refresh only the placeholder. Unknown ids return false.
	 */
	private boolean onChangeModel(unnamed.ListViewModel Model, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 8) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 4) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 6) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == 2) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 1) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == 3) {
			synchronized(this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	/**
	 * ObservableInt reports a value change with id 0, which is handled like a field 2 change of
	 * the model through 0x2.
	 */
	private boolean onChangeCount(android.databinding.ObservableInt Count, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		// Taking the snapshot and clearing under the lock means a change during this pass
		// schedules another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		
		android.support.v7.widget.RecyclerView.Adapter androidDatabindingRecyclerViewBindingAdapterAdapter = null;
		int androidDatabindingRecyclerViewBindingAdapterSpace = 0;
		unnamed.PageListBindingImpl.ListClickListener modelClickListenerAndroidViewViewOnClickListener = null;
		android.support.v7.widget.RecyclerView.ItemDecoration modelRecyclerViewDecoration = null;
		unnamed.ListRefreshListener refreshLayoutPtrUIHandler = null;
		android.support.v7.widget.RecyclerView.OnItemTouchListener recyclerViewOnItemTouchListener = null;
		unnamed.ListViewModel Model = this.model;
		android.databinding.ObservableInt Count = null;
		int CountGet = 0;
		PlaceholderLayout.PlaceholderConfig modelPlaceholder = null;
		
		if ((dirtyFlags & 0xffL) != 0) {
			// With a null model, the adapter, decoration, touch listener and refresh handler reach
			// bindRecyclerView as null, and the span count as 0.
			if (((dirtyFlags & 0xbdL) != 0) && (Model != null)) {
				refreshLayoutPtrUIHandler = Model.getRefreshListener();
				recyclerViewOnItemTouchListener = Model.getItemTouchListener();
				androidDatabindingRecyclerViewBindingAdapterSpace = Model.getSpanCount();
				modelRecyclerViewDecoration = Model.getItemDecoration();
				androidDatabindingRecyclerViewBindingAdapterAdapter = Model.getAdapter();
			}
			if (((dirtyFlags & 0xc3L) != 0)) {
				if ((Model != null)) {
					Count = Model.getPlaceholderState();
					modelPlaceholder = Model.getPlaceholderConfig();
				}
				// Registering whatever state object the model currently returns keeps placeholder
				// updates flowing after the model swaps it; a null model drops slot 1.
				updateRegistration(1, Count);
				if (Count != null) {
					// CountGet stays 0 when there is no state object, so bindPlaceholder then
					// receives 0.
					CountGet = Count.get();
				}
			}
			// Example: a change to model field 8 gives 0x4, which misses 0x81, so the header
			// listener and refresh binding keep their earlier values.
			if (((dirtyFlags & 0x81L) != 0) && (Model != null)) {
				if ((this.clickListener == null)) {
					this.clickListener = new unnamed.PageListBindingImpl.ListClickListener();
				}
				modelClickListenerAndroidViewViewOnClickListener = this.clickListener.setModel(Model);
			}
		}
		// 0x81 lies inside 0xbd, so whenever this block runs, the refresh handler above has
		// already been loaded.
		if ((dirtyFlags & 0x81L) != 0) {
			this.headerLayout.setOnClickListener(modelClickListenerAndroidViewViewOnClickListener);
			unnamed.BaseListFragment.bindRefreshListener(this.refreshLayout, refreshLayoutPtrUIHandler);
		}
		if ((dirtyFlags & 0xbdL) != 0) {
			unnamed.BindingAdapters.bindRecyclerView(this.recyclerView, androidDatabindingRecyclerViewBindingAdapterAdapter, androidDatabindingRecyclerViewBindingAdapterSpace, recyclerViewOnItemTouchListener, modelRecyclerViewDecoration, refreshLayoutPtrUIHandler);
		}
		if ((dirtyFlags & 0xc3L) != 0) {
			// Example: a new value in the placeholder state makes onChangeCount set 0x2, and only
			// 0xc3 matches, so this is the only call that runs, with the new CountGet.
			PlaceholderBindingAdapters.bindPlaceholder(this.recyclerView, CountGet, modelPlaceholder);
		}
	}
	// Listener Stub Implementations
	public static class ListClickListener implements android.view.View.OnClickListener{
		private ListViewModel value;
		/**
		 * Returns null for a null model, which clears the header's click listener.
		 */
		public ListClickListener setModel(ListViewModel value) {
			this.value = value;
			return (value == null) ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			value.onHeaderClick(arg0);
		}
	}
}
