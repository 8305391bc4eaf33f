/*
 * Holds one selectable payment plan for data binding. Text fields carry their own setter ids. A
 * single selected flag drives the check icon, background, text color and stroke color, each
 * resolved from resources on every read. setSelected raises four BR ids so those derived values
 * refresh together.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

public class PayOptionViewModel extends ObservableModel {

    private String title;
    private String subtitle;
    private String price;
    private String saveAmount;

    private String footer;
    private int sortIndex;

    /**
     * Starts unselected, so the derived getters return the unchecked icon, plain background and
     * unselected colors until setSelected(true) is called.
     */
    private boolean selected = false;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.money);
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        // Stored without any change id, and no bindable getter reads it.
        this.sortIndex = sortIndex;
    }

    @Bindable
    public Drawable getCheckIcon() {
        // Fetches the drawable through AppContext on each call rather than caching it, so every
        // rebind fetches it again.
        return selected ?
                AppContext.getContext().getResources().getDrawable(R.mipmap.icon_vip_check)
                : AppContext.getContext().getResources().getDrawable(R.mipmap.icon_vip_check_no);
    }

    @Bindable
    public Drawable getCheckBackground() {
        return selected ?
                AppContext.getContext().getResources().getDrawable(R.mipmap.icon_vip_plan_bg_on)
                : AppContext.getContext().getResources().getDrawable(R.mipmap.icon_vip_plan_bg);
    }


    @Bindable
    public int getTextColor() {
        return selected ? AppContext.getContext().getResources().getColor(R.color.text_orange)
                : AppContext.getContext().getResources().getColor(R.color.unselected_text);
    }

    @Bindable
    public int getStrokeColor() {
        return selected ? AppContext.getContext().getResources().getColor(R.color.text_orange)
                : AppContext.getContext().getResources().getColor(R.color.text_border_gray);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.bg);
        // All four ids are raised on every call, even when the flag value does not change.
        notifyPropertyChanged(BR.txBg);
        notifyPropertyChanged(BR.txColor);
        notifyPropertyChanged(BR.titleColor);
    }

    @Bindable
    public String getPriceText() {
        // A price of "99" becomes "￥99", and a null price shows "￥null".
        return "￥" + price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.original);
    }

    @Bindable
    public String getSaveText() {
        // A save amount of "20" gives "立省20元"; the amount is inserted unformatted.
        return "立省" + saveAmount + "元";
    }

    public void setSaveAmount(String saveAmount) {
        this.saveAmount = saveAmount;
        notifyPropertyChanged(BR.savecost);
    }

    @Bindable
    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
        notifyPropertyChanged(BR.mark);
    }
}
