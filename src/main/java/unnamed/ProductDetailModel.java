package unnamed;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Bindable detail record. Setters that call no notifyPropertyChanged leave bound views showing the
 * old value until something else triggers a refresh.
 */
public class ProductDetailModel extends ObservableModel {
    private String coverUrl;
    private String title;
    private String subtitle;
    private String address;
    private String phone;
    private String brand;
    private int viewCount;
    private int quantity;
    private List<String> imageList;
    private boolean selected = false;
    private int position;
    private String storeName;
    private String note;
    private int totalPages;
    private int currentPage;
    private String contact;
    private String extra;
    private String tag;

    public String getCoverUrl() {
        return extra;
    }

    public void setCoverUrl(String coverUrl) {
        this.extra = coverUrl;
    }

    public String getNote() {
        return storeName;
    }

    public void setNote(String note) {
        this.storeName = note;
    }

    @Bindable
    public String getTitle() {
        return coverUrl;
    }

    public void setTitle(String title) {
        this.coverUrl = title;
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getSubtitle() {
        return note;
    }

    public void setSubtitle(String subtitle) {
        this.note = subtitle;
        notifyPropertyChanged(127);
    }

    @Bindable
    public String getAddress() {
        return title;
    }

    public void setAddress(String address) {
        this.title = address;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getPhone() {
        return subtitle;
    }

    public void setPhone(String phone) {
        this.subtitle = phone;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getBrand() {
        return address;
    }

    public void setBrand(String brand) {
        this.address = brand;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getTag() {
        return brand;
    }

    public void setTag(String tag) {
        this.brand = tag;
        notifyPropertyChanged(91);
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Label text, a space, then the count. For example, quantity 3 gives "<label> 3", and before
     * setQuantity it shows 0.
     */
    @Bindable
    public String getQuantityLabel() {
        return AppContext.getContext().getString(R.string.product_tag_text) + " " + quantity;
    }

    /**
     * The label getter is the only reader of quantity, so this notification is what refreshes it.
     */
    public void setQuantity(int price) {
        this.quantity = price;
        notifyPropertyChanged(115);
    }

    /**
     * The caller's list is kept by reference, so later edits to it show through here.
     */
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
        notifyPropertyChanged(93);
    }

    /**
     * Resolved from the selected flag on every read. setSelected raises the change that makes
     * bindings read it again.
     */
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
        return phone;
    }

    public void setStoreName(String storeName) {
        this.phone = storeName;
    }

    /**
     * setTotalPages and setCurrentPage raise the same id, since the indicator text reads both
     * fields.
     */
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
        notifyPropertyChanged(48);
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        notifyPropertyChanged(48);
    }

    /**
     * Plain "current/total" text. For example, page 2 of 5 gives "2/5", and both default to 0,
     * giving "0/0".
     */
    @Bindable
    public String getPageIndicator() {
        return currentPage + "/" + totalPages;
    }

    public String getContact() {
        return tag;
    }

    public void setContact(String contact) {
        this.tag = contact;
    }

    public String getExtra() {
        return contact;
    }

    public void setExtra(String extra) {
        this.contact = extra;
    }
}
