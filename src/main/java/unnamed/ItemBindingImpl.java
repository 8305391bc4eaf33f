/*
 * Binds one PublishItemModel to an avatar and three text views of home_good_in_item. Each field id
 * the item reports sets its own dirty bit. executeBindings then re-reads and re-applies only the
 * getters whose masks contain a set bit, so a single field change touches a single view. Setting a
 * new item or an _all notification sets bit 0, which every mask includes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevex.weiapplication.baseviews.RoundImageView;

@SuppressWarnings("unchecked")
public class ItemBindingImpl extends ItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * There are no included layouts and no id-only views, so all five views in the mapBindings
     * array come from tagged slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout nameLayout;
    @NonNull
    private final RoundImageView avatar;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView timeText;
    // Dirty Flag
    private long dirtyFlags = -1L;

    public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observer slot, which is used for the item.
        super(bindingComponent, root, 1);
        this.nameLayout = (LinearLayout) bindings[0];
        this.nameLayout.setTag(null);
        this.avatar = (RoundImageView) bindings[1];
        this.avatar.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 (0x20) is in every mask in executeBindings(), so the next pass refreshes all four views.
            dirtyFlags = 0x20L;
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

        // Only BR.item is accepted; other ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((PublishItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setItem(@Nullable PublishItemModel Item) {
        // Moves observer slot 0 to the new item before storing it. Bit 0 is in all four masks, so
        // every view is re-read, and a null item sets all three texts and the image source to
        // null.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((PublishItemModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps field ids to bits: _all to bit 0, 159 to bit 1 (avatar), 139 to bit 2 (titleText), 92
     * to bit 3 (subtitleText) and 161 to bit 4 (timeText). Unknown ids return false and mark
     * nothing. For example, id 92 sets 0x8, which only the 0x29 mask holds.
     */
    private boolean onChangeItem(PublishItemModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlag = 0;
        // Takes the pending bits and clears them under one lock, so bits set while the views below
        // are updated wait for the next pass.
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PublishItemModel Item = this.item;
        String itemLocation = null;
        String itemSubtitle = null;
        String itemViewCountText = null;
        String itemTitle = null;

        // 0x3F covers bits 0 to 5, so any pending bit enters this block; with a null item every
        // string stays null.
        if ((dirtyFlag & 0x3FL) != 0) {
            // getLocation() feeds the avatar image. 0x23 is bits 0, 1 and 5.
            if ((dirtyFlag & 0x23L) != 0) {


                    if (Item != null) {
                        itemLocation = Item.getLocation();
                    }
            }
            // 0x31 (bits 0, 4 and 5) re-reads the view count text, which goes to timeText.
            if ((dirtyFlag & 0x31L) != 0) {


                    if (Item != null) {
                        itemViewCountText = Item.getViewCountText();
                    }
            }
            // 0x29 (bits 0, 3 and 5) re-reads the subtitle, which goes to subtitleText.
            if ((dirtyFlag & 0x29L) != 0) {


                    if (Item != null) {
                        itemSubtitle = Item.getSubtitle();
                    }
            }
            // 0x25 (bits 0, 2 and 5) re-reads the title, which goes to titleText.
            if ((dirtyFlag & 0x25L) != 0) {


                    if (Item != null) {
                        itemTitle = Item.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlag & 0x29L) != 0) {

            // Each setter runs under the same mask as its getter above, so a view is written only
            // when its value was just re-read.
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
        }
        if ((dirtyFlag & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlag & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, itemViewCountText);
        }
        if ((dirtyFlag & 0x23L) != 0) {

            BindingAdapters.loadImage(this.avatar, itemLocation);
        }
    }
}
