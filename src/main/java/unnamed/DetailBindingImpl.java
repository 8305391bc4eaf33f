/*
 * Binds an InvitePage to seven views: three click listeners on the icon, subtitle and arrow that
 * forward to model handlers, and three text views filled from the model's inviteInfo, a
 * PersonPriceModel. Setters and field-change callbacks only OR bits into dirtyFlags under a lock
 * and request a rebind. executeBindings later takes a snapshot of the flags, clears them, and
 * reads and writes only the parts whose bits are set. On every pass with a dirty bit, inviteInfo
 * is registered again as observed slot 0, so changes to its fields come back through
 * onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Dirty bits: 0x1 is a new item, 0x2 a new model, 0x4/0x8/0x10 are item fields 146/107/173, and
 * 0x20 is a full rebind set by invalidateAll(). The observed local field 0 is the model's inviteInfo, not the
 * model.
 */
public class DetailBindingImpl extends DetailBinding  {
	
	/**
	 * With no included layouts and no id-only views, mapBindings fills the array only from the
	 * layout's binding tags.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;
	
	/**
	 * Each listener is created lazily on the first non-null model and then reused, and each pass
	 * only points it at the current model.
	 */
	private FirstClickListener firstClickListener;
	private SecondClickListener secondClickListener;
	private ThirdClickListener thirdClickListener;
	
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	private final ImageView icon;
	@NonNull
	private final TextView title;
	@NonNull
	private final TextView subtitle;
	@NonNull
	private final TextView value;
	@NonNull
	private final TextView note;
	@NonNull
	private final ImageView arrow;
	/**
	 * Starts with every bit set, and the constructor's invalidateAll() then replaces that with
	 * 0x20.
	 */
	private long dirtyFlags = -1;
	
	public DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 7 is the size of the bindings array, which the private constructor reads as indices 0 to
		// 6.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}
	
	private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field slot, index 0, which holds the observed inviteInfo object.
		super(bindingComponent, root, 1);
		this.rootLayout = ((RelativeLayout)bindings[0]);
		// Each view's tag is cleared once the view is captured, so the layout's binding tags are
		// not left on the views.
		this.rootLayout.setTag(null);
		this.icon = ((ImageView)bindings[1]);
		this.icon.setTag(null);
		this.title = ((TextView)bindings[2]);
		this.title.setTag(null);
		this.subtitle = ((TextView)bindings[3]);
		this.subtitle.setTag(null);
		this.value = ((TextView)bindings[4]);
		this.value.setTag(null);
		this.note = ((TextView)bindings[5]);
		this.note.setTag(null);
		this.arrow = ((ImageView)bindings[6]);
		this.arrow.setTag(null);
		setRootTag(root);
		// Schedules a first full pass, so every view is set once even if setModel is never called.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x20 is part of every mask tested in executeBindings().
			dirtyFlags = 32L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit counts as pending, including the 0x20 from invalidateAll().
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only BR.viewCtrl is accepted, and any other id returns false.
		if (BR.viewCtrl == variableId) {
			setModel(((InvitePage)variable));
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setModel(@Nullable InvitePage Model) {
		// No local field is registered for the model here. It reaches executeBindings() only through this setter
		// setting 0x2.
		this.model = Model;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(113);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeItem((unnamed.PersonPriceModel) object, fieldId);
		}
		return false;
	}
	/**
	 * Unknown field ids return false and leave dirtyFlags untouched, so only ids 0, 146, 107 and
	 * 173 mark anything for the next pass.
	 */
	private boolean onChangeItem(unnamed.PersonPriceModel Item, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 146) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 107) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 173) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		// Taking the snapshot and clearing the flags under the lock means a change that arrives
		// during this pass sets fresh bits for a later pass and is not lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		unnamed.DetailBindingImpl.SecondClickListener modelOnArrowClickAndroidViewViewOnClickListener = null;
		java.lang.String itemName = null;
		unnamed.DetailBindingImpl.ThirdClickListener modelOnShareClickAndroidViewViewOnClickListener = null;
		unnamed.DetailBindingImpl.FirstClickListener modelOnSubtitleClickAndroidViewViewOnClickListener = null;
		unnamed.PersonPriceModel Item = null;
		java.lang.String itemPeopleCountText = null;
		java.lang.String itemPriceText = null;
		unnamed.InvitePage Model = this.model;
		
		if ((dirtyFlags & 0x3fL) != 0) {
			// With a null model the three listener locals stay null, and the block below then
			// removes the listeners from the icon, subtitle and arrow.
			if (((dirtyFlags & 0x22L) != 0) && (Model != null)) {
				if ((this.thirdClickListener == null)) {
					this.thirdClickListener = new unnamed.DetailBindingImpl.ThirdClickListener();
				}
				modelOnShareClickAndroidViewViewOnClickListener = this.thirdClickListener.setModel(Model);
				if ((this.firstClickListener == null)) {
					this.firstClickListener = new unnamed.DetailBindingImpl.FirstClickListener();
				}
				modelOnSubtitleClickAndroidViewViewOnClickListener = this.firstClickListener.setModel(Model);
				if ((this.secondClickListener == null)) {
					this.secondClickListener = new unnamed.DetailBindingImpl.SecondClickListener();
				}
				modelOnArrowClickAndroidViewViewOnClickListener = this.secondClickListener.setModel(Model);
			}
			if ((Model != null)) {
				// Item stays null when the model is null, which drops the slot 0 observation below
				// and sets all three texts to null.
				Item = Model.inviteInfo;
			}
			// Replacing the observed object in slot 0 makes an old inviteInfo that has been
			// swapped out stop reporting changes to this binding.
			updateRegistration(0, Item);
			// 0x2b = 0x20|0x8|0x2|0x1. Field 107 refreshes only the people count. Likewise, 0x33 adds
			// field 173 (0x10) for the money in the note, and 0x27 adds field 146 (0x4) for the code.
			if (((dirtyFlags & 0x2bL) != 0)) {
				if (Item != null) {
					itemPeopleCountText = Item.getPeopleCountText();
				}
			}
			if (((dirtyFlags & 0x33L) != 0)) {
				if ((Item != null)) {
					itemPriceText = Item.getPriceText();
				}
			}
			if (((dirtyFlags & 0x27L) != 0)) {
				if ((Item != null)) {
					itemName = Item.getName();
				}
			}
		}
		// Example: setModel alone gives flags 0x2, which matches 0x22 here and also 0x27, 0x2b and
		// 0x33, so the listeners and all three texts are refreshed.
		if ((dirtyFlags & 0x22L) != 0) {
			this.icon.setOnClickListener(modelOnShareClickAndroidViewViewOnClickListener);
			this.subtitle.setOnClickListener(modelOnSubtitleClickAndroidViewViewOnClickListener);
			this.arrow.setOnClickListener(modelOnArrowClickAndroidViewViewOnClickListener);
		}
		// Example: a change to field 146 alone gives 0x4. Only 0x27 matches, so the title is the
		// only text set again.
		if ((dirtyFlags & 0x27L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
		}
		if ((dirtyFlags & 0x2bL) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.value, itemPeopleCountText);
		}
		if ((dirtyFlags & 0x33L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.note, itemPriceText);
		}
	}
	// Listener Stub Implementations
	public static class ThirdClickListener implements android.view.View.OnClickListener{
		private InvitePage value;
		/**
		 * Returns null for a null model, so the result can go straight to setOnClickListener and
		 * clear the listener.
		 */
		public ThirdClickListener setModel(InvitePage value) {
			this.value = value;
			return (value == null) ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// executeBindings() calls setModel only with a non-null model, so value is set whenever this
			// listener is installed.
			value.onShareClick(arg0);
		}
	}
	/**
	 * Installed on the arrow view, and its clicks call the model's onBackClick.
	 */
	public static class SecondClickListener implements android.view.View.OnClickListener{
		private InvitePage value;
		public SecondClickListener setModel(InvitePage value) {
			this.value = value;
			return (value == null) ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			value.onBackClick(arg0);
		}
	}
	/**
	 * Installed on the subtitle view, and its clicks call the model's onCopyClick.
	 */
	public static class FirstClickListener implements android.view.View.OnClickListener{
		private InvitePage value;
		public FirstClickListener setModel(InvitePage value) {
			this.value = value;
			return (value == null) ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			value.onCopyClick(arg0);
		}
	}
}
