/*
 * Binds one PublishItemModel to an avatar and five text views of home_good_item. Each field id the
 * item reports sets one dirty bit. executeBindings re-reads only the getters whose masks contain a
 * set bit and writes only the matching views. A new item or an _all notification sets bit 0, and
 * invalidateAll sets bit 7; both bits are in every mask. The avatar, title and view count use the
 * same field ids as ItemBindingImpl, but the subtitle lands in statusText here.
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
public class ItemListBindingImpl extends ItemListBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * There are no includes and no id-only views, so all seven views come from tagged slots 0 to 6
     * of the mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final RoundImageView avatar;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView countText;
    // Dirty Flag
    private long dirtyFlags = -1L;

    public ItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observer slot is used for the item.
        super(bindingComponent, root, 1);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.avatar = (RoundImageView) bindings[1];
        this.avatar.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.countText = (TextView) bindings[6];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 7 (0x80) is in every mask in executeBindings(), so the next pass refreshes all six views.
            dirtyFlags = 0x80L;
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
        // Moves observer slot 0 to the new item before storing it. Bit 0 is in all six masks, so
        // every view is refreshed, and a null item writes null to all five texts and the image
        // source.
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
     * Maps field ids to bits: _all to bit 0, 159 to bit 1 (avatar), 139 to bit 2 (titleText), 173
     * to bit 3 (subtitleText), 11 to bit 4 (timeText), 92 to bit 5 (statusText) and 161 to bit 6
     * (countText). For example, id 11 sets 0x10, which only the 0x91 mask holds, so only timeText
     * is rewritten.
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
        } else if (fieldId == 173) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlag = 0;
        // Takes and clears the pending bits under one lock, so changes that arrive during the
        // updates below are kept for the next pass.
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PublishItemModel Item = this.item;
        String itemSubtitle = null;
        String itemAmountHint = null;
        String itemTitle = null;
        String itemViewCountText = null;
        String itemDescription = null;
        String itemLocation = null;

        // 0xFF covers bits 0 to 7, so any pending bit enters this block; with a null item every
        // string stays null.
        if ((dirtyFlag & 0xFFL) != 0) {
            // 0xA1 (bits 0, 5 and 7) re-reads the subtitle, which this layout shows in statusText.
            if ((dirtyFlag & 0xA1L) != 0) {
                    if (Item != null) {
                        itemSubtitle = Item.getSubtitle();
                    }
            }
            // getAmountHint() goes to timeText.
            if ((dirtyFlag & 0x91L) != 0) {
                    if (Item != null) {
                        itemAmountHint = Item.getAmountHint();
                    }
            }
            // 0x85 (bits 0, 2 and 7) re-reads the title for titleText.
            if ((dirtyFlag & 0x85L) != 0) {
                    if (Item != null) {
                        itemTitle = Item.getTitle();
                    }
            }
            // 0xC1 (bits 0, 6 and 7) re-reads the view count text shown in countText.
            if ((dirtyFlag & 0xC1L) != 0) {
                    if (Item != null) {
                        itemViewCountText = Item.getViewCountText();
                    }
            }
            // 0x89 (bits 0, 3 and 7) re-reads the description, which fills subtitleText.
            if ((dirtyFlag & 0x89L) != 0) {
                    if (Item != null) {
                        itemDescription = Item.getDescription();
                    }
            }
            // getLocation() is loaded into avatar.
            if ((dirtyFlag & 0x83L) != 0) {
                    if (Item != null) {
                        itemLocation = Item.getLocation();
                    }
            }
        }
        // batch finished
        if ((dirtyFlag & 0x85L) != 0) {

            // The setters repeat the getter masks, so a single field change writes a single view.
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlag & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, itemDescription);
        }
        if ((dirtyFlag & 0x83L) != 0) {

            BindingAdapters.loadImage(this.avatar, itemLocation);
        }
        if ((dirtyFlag & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, itemAmountHint);
        }
        if ((dirtyFlag & 0xA1L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, itemSubtitle);
        }
        if ((dirtyFlag & 0xC1L) != 0) {

            TextViewBindingAdapter.setText(this.countText, itemViewCountText);
        }
    }
}
