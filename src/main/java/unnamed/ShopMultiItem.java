/*
 * Observable list entry that carries a title, a quantity and a selection state, and reports its
 * row type to a multi-type adapter. Selection drives the text colour through getTextColor, and
 * setSelected raises BR.textColor so the bound colour refreshes.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShopMultiItem extends BaseObservable implements MultiItemEntity {
    private String title;
    private int quantity;
    private boolean selected = false;
    private int itemType = 1;

    /**
     * Returns this so calls can be chained; the type stays 1 until this is called.
     */
    public ShopMultiItem setItemType(int type) {
        itemType = type;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Raises BR.areaName, so only views bound under that id refresh when the title changes.
        notifyPropertyChanged(BR.areaName);
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        // Raises no property id, so bound views do not see quantity changes.
        this.quantity = quantity;
    }

    @Bindable
    public int getTextColor() {
        if (selected) {
            return AppContext.getContext().getResources().getColor(R.color.text_red);
        } else {
            return AppContext.getContext().getResources().getColor(R.color.text_dark);
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.textColor);
    }
}
