/*
 * Binds a LabelItemModel to an icon and a title inside a LinearLayout. getLabel() goes to
 * BindingAdapters.loadImage for the icon, and getHint() becomes the title text. The model itself
 * is observed as local slot 0, so its change notifications set dirty bits through onFieldChange.
 * executeBindings uses those bits to update only the affected view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dirty bits: 0x1 is a new model, 0x2 is model field 71, 0x4 is model field 154, and 0x8 is a full
 * rebind set by invalidateAll().
 */
public class ItemCardBindingImpl extends ItemCardBinding  {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;
	
	
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final ImageView icon;
	@NonNull
	private final TextView title;
	/**
	 * Starts with every bit set until the constructor's invalidateAll() narrows it to 0x8.
	 */
	private long dirtyFlags = -1;
	
	public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 mapped views: the root layout, the icon and the title, at indices 0 to 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	
	private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1);
		this.rootLayout = ((LinearLayout)bindings[0]);
		this.rootLayout.setTag(null);
		this.icon = ((ImageView)bindings[1]);
		this.icon.setTag(null);
		this.title = ((TextView)bindings[2]);
		this.title.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x8 is in both masks tested in executeBindings() (0xb and 0xd), so every binding reruns.
			dirtyFlags = 8L;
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
		// Only BR.item is accepted, and any other id returns false.
		if (BR.item == variableId) {
			setModel(((LabelItemModel)variable));
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setModel(@Nullable LabelItemModel Model) {
		// Registering the new model in slot 0 makes the binding stop observing the previous one,
		// and passing null simply drops the observation.
		updateRegistration(0, Model);
		this.model = Model;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(42);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeModel((unnamed.LabelItemModel) object, fieldId);
		}
		return false;
	}
	/**
	 * A whole-object change (id 0) sets 0x1, which is in both masks. 71 reaches only the icon mask
	 * 0xb, 154 reaches only the title mask 0xd, and other ids return false.
	 */
	private boolean onChangeModel(unnamed.LabelItemModel Model, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 71) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 154) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String modelImage = null;
		java.lang.String modelTitle = null;
		unnamed.LabelItemModel Model = this.model;
		
		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd is 0x8|0x4|0x1. Example: flags 0x4 from field 154 read getHint() and update the
			// title, but skip getLabel() and loadImage.
			if (((dirtyFlags & 0xdL) != 0)) {
				if ((Model != null)) {
					modelTitle = Model.getHint();
				}
			}
			if (((dirtyFlags & 0xbL) != 0)) {
				if ((Model != null)) {
					modelImage = Model.getLabel();
				}
			}
		}
		if ((dirtyFlags & 0xbL) != 0) {
			// Also runs with a null string when the model is null, so loadImage must accept null.
			unnamed.BindingAdapters.loadImage(this.icon, modelImage);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
		}
	}
}
