/*
 * A published listing used as a multi-type list entry: getItemType, which defaults to 1, tells the
 * com.chad adapter which layout to use. It stores title, subtitle, description, address, location,
 * a publisher name, view count and amount. It derives display strings by joining these with fixed
 * suffixes or string resources. Setters raise one or two BR ids through the inherited
 * notifyPropertyChanged; rank and stock are stored without notification.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PublishItemModel extends ObservableModel implements MultiItemEntity {


    private int itemType = 0x01;
    private int rank;
    private String title;
    private String subtitle;

    public PublishItemModel setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    private int viewCount;
    private String amount;
    private String description;
    private String address;
    private String name;
    private String location;
    private int flag = 0;
    private int stock;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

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
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.money);
    }

    @Bindable
    public String getAmountLabel() {
        // amount is a String joined as-is, so a null amount prints as "null"; for amount "5" the
        // label is the product_tag_text resource followed by " 5".
        return AppContext.getContext().getString(R.string.product_tag_text) + " " + amount;
    }

    @Bindable
    public String getAmountHint() {
        return AppContext.getContext().getString(R.string.amount_action_text) + " " + amount;
    }

    /**
     * Both amount getters read this field, so two ids are raised.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.num);
        notifyPropertyChanged(BR.homeNum);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.level);
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        notifyPropertyChanged(BR.imageUrl);
    }

    @Bindable
    public String getPublishText() {
        // For name "A" this gives "A发布"; a null name yields "null发布".
        return name + "发布";
    }

    @Bindable
    public String getPublishCountText() {
        // Combines both fields: name "A" and viewCount 12 give "A发布 12浏览". Since this text depends
        // on both, setName and setViewCount each raise BR.createTime.
        return name + "发布 " + viewCount + "浏览";
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.createTime);
        notifyPropertyChanged(BR.shopCreateTime);
    }

    @Bindable
    public String getViewCountText() {
        return viewCount + "浏览";
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
        notifyPropertyChanged(BR.createTime);
        notifyPropertyChanged(BR.viewCount);
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    @Bindable
    public int getFlagVisibility() {
        // Only flag 0 returns GONE; any other value, including a negative one, returns VISIBLE.
        if (flag == 0) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    public void setFlag(int flag) {
        this.flag = flag;
        notifyPropertyChanged(BR.inTypeView);
    }
}
