/*
 * Holds one product's detail data: text fields, a quantity, an image list, a selection flag and a
 * page counter for an image banner. Bindable getters pair with setters that raise BR ids through
 * the inherited notifyPropertyChanged. Fields such as cover URL, note, view count, position, store
 * name, contact and extra are plain storage that views only see on rebind. Derived getters build
 * their text or icon from the current fields and AppContext resources on every read.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import java.util.List;

public class ProductDetailModel extends ObservableModel {
    private String title;
    private String address;
    private String phone;
    private String brand;
    private String storeName;
    private String tag;
    private int viewCount;
    private int quantity;
    /**
     * Stored by reference as given; the setter does not copy the list, so later changes made by
     * the caller show through here.
     */
    private List<String> imageList;
    private boolean selected = false;
    private int position;
    private String note;
    private String subtitle;
    private int totalPages;
    private int currentPage;
    private String extra;
    private String coverUrl;
    private String contact;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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
        notifyPropertyChanged(BR.level);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.des);
    }

    @Bindable
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
        notifyPropertyChanged(BR.moneyStr);
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    @Bindable
    public String getQuantityLabel() {
        // Joins the product_tag_text string resource, a space and the number; for quantity 4 the
        // result ends in " 4", and before any setQuantity call it ends in " 0".
        return AppContext.getContext().getString(R.string.product_tag_text) + " " + quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(BR.numStr);
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Changing selected changes what getSelectedIcon returns; the only notification sent for
        // it is BR.star.
        notifyPropertyChanged(BR.star);
    }

    @Bindable
    public Drawable getSelectedIcon() {
        if (selected) {
            return AppContext.getContext().getResources().getDrawable(R.drawable.ic_checked);
        }
        return AppContext.getContext().getResources().getDrawable(R.drawable.ic_unchecked);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * totalPages and currentPage both feed getPageIndicator, so each of their setters raises the
     * same BR.bannerTag id and either change is announced under that one id.
     */
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
        notifyPropertyChanged(BR.bannerTag);
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        notifyPropertyChanged(BR.bannerTag);
    }

    @Bindable
    public String getPageIndicator() {
        // For currentPage 2 and totalPages 5 this returns "2/5"; with neither set it returns
        // "0/0".
        return currentPage + "/" + totalPages;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
