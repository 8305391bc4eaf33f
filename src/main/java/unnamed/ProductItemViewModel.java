/*
 * Holds product list item state for data binding. Bindable fields pair a getter with a setter that
 * stores the value and raises a raw numeric change id. Visibility fields start hidden, and
 * drawables and colors start from resources fetched through AppContext at construction. Count,
 * stock, sold, rank, selected index, remark and extra are stored with no notification. getColor2
 * reads color and getIcon2 reads marketPriceText, so check the field each getter reads before
 * binding to it.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ProductItemViewModel extends ObservableModel {

    private String titleText;
    private String subtitleText;
    private String priceText;
    private String originalPriceText;

    private String marketPriceText;
    /**
     * Like every drawable and color default here, resolved from AppContext during construction, so
     * a context must exist first.
     */
    private Drawable icon = AppContext.getContext().getResources().getDrawable(R.mipmap.ic_shop);
    /**
     * Visibility fields start as View.GONE, so their views stay hidden until a setter passes
     * View.VISIBLE.
     */
    private int titleVisibility = View.GONE;
    private int subtitleVisibility = View.GONE;
    private int iconVisibility = View.GONE;
    private int priceVisibility = View.GONE;

    private Drawable thumbnail = AppContext.getContext().getResources().getDrawable(R.drawable.btn_gray_border);
    private Drawable badge = AppContext.getContext().getResources().getDrawable(R.mipmap.contact_badge);
    private Drawable placeholder = AppContext.getContext().getResources().getDrawable(R.drawable.btn_gray_border);
    private int primaryColor = AppContext.getContext().getResources().getColor(R.color.text_gray);
    private int secondaryColor = AppContext.getContext().getResources().getColor(R.color.text_gray);
    private int checkedFlag;
    private int count;
    private int stock;
    private int sold;
    private int rank;
    private String brand;
    private String model;
    private String color;
    private String size;
    private String origin;
    private String label;
    private String remark;
    private int pieces;

    private int quantity = 0;
    /**
     * Starts at -1, below any zero-based position, until a selection is stored.
     */
    private int selectedIndex = -1;
    private String extra;
    private int accentColor = AppContext.getContext().getResources().getColor(R.color.text_red);
    private int badgeVisibility = View.GONE;
    private int countVisibility = View.GONE;
    private int sizeVisibility = View.GONE;

    /**
     * Count is read and written with no change id, unlike the pieces label.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    @Bindable
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
        notifyPropertyChanged(159);
    }

    @Bindable
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
        notifyPropertyChanged(173);
    }

    @Bindable
    public String getColor2() {
        // Returns the color text field as a String. getPrimaryColor and getSecondaryColor, by
        // contrast, return int colors.
        return color;
    }

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getIcon2() {
        // Returns marketPriceText, which setMarketPriceText stores; it does not return a drawable.
        return marketPriceText;
    }

    @Bindable
    public String getOriginalPriceText() {
        return originalPriceText;
    }

    @Bindable
    public String getPriceText() {
        return priceText;
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(111);
    }

    @Bindable
    public int getAccentColor() {
        // Accent color starts from the red text resource, unlike the gray primary and secondary
        // colors.
        return accentColor;
    }

    /**
     * Selected index has no change id, so bound views are not told when it changes.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Bindable
    public int getTitleVisibility() {
        return titleVisibility;
    }

    @Bindable
    public int getSubtitleVisibility() {
        return subtitleVisibility;
    }

    @Bindable
    public int getPriceVisibility() {
        return priceVisibility;
    }

    public void setPriceVisibility(int priceVisibility) {
        this.priceVisibility = priceVisibility;
        // Visibility setters take a View constant, and the getters return it unchanged to the
        // binding.
        notifyPropertyChanged(84);
    }

    @Bindable
    public Drawable getThumbnail() {
        return thumbnail;
    }

    @Bindable
    public Drawable getPlaceholder() {
        // Placeholder defaults to the same gray border resource as the thumbnail, but it is
        // fetched by its own resource call.
        return placeholder;
    }

    @Bindable
    public int getPrimaryColor() {
        return primaryColor;
    }

    @Bindable
    public int getSecondaryColor() {
        return secondaryColor;
    }

    @Bindable
    public int getIconVisibility() {
        return iconVisibility;
    }

    public void setTitleVisibility(int titleVisibility) {
        this.titleVisibility = titleVisibility;
        notifyPropertyChanged(88);
    }

    public void setSubtitleVisibility(int subtitleVisibility) {
        this.subtitleVisibility = subtitleVisibility;
        notifyPropertyChanged(59);
    }

    public void setIconVisibility(int iconVisibility) {
        this.iconVisibility = iconVisibility;
        notifyPropertyChanged(41);
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        notifyPropertyChanged(98);
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
        notifyPropertyChanged(140);
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        notifyPropertyChanged(150);
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
        // Price text raises its own id, distinct from the original and market price setters, so
        // each label refreshes separately.
        notifyPropertyChanged(123);
    }

    public void setOriginalPriceText(String originalPriceText) {
        this.originalPriceText = originalPriceText;
        notifyPropertyChanged(26);
    }

    public void setMarketPriceText(String marketPriceText) {
        this.marketPriceText = marketPriceText;
        notifyPropertyChanged(64);
    }

    public void setThumbnail(Drawable thumbnail) {
        this.thumbnail = thumbnail;
        notifyPropertyChanged(125);
    }

    public void setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getPiecesLabel() {
        // Pieces 2 gives "数量 2件". An unset count shows 0 from the int default.
        return "数量 " + pieces + "件";
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
        notifyPropertyChanged(115);
    }

    @Bindable
    public int getBadgeVisibility() {
        return badgeVisibility;
    }

    public void setBadgeVisibility(int badgeVisibility) {
        this.badgeVisibility = badgeVisibility;
        notifyPropertyChanged(135);
    }

    @Bindable
    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
        // Origin raises its own id after storing, and no derived label reads it.
        notifyPropertyChanged(122);
    }

    @Bindable
    public int getCountVisibility() {
        return countVisibility;
    }

    public void setCountVisibility(int countVisibility) {
        this.countVisibility = countVisibility;
        notifyPropertyChanged(62);
    }

    @Bindable
    public int getSizeVisibility() {
        return sizeVisibility;
    }

    public void setSizeVisibility(int sizeVisibility) {
        this.sizeVisibility = sizeVisibility;
        notifyPropertyChanged(86);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Extra and remark are plain strings with no binding.
     */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Bindable
    public String getTitle() {
        // Returns titleText, which setTitle fills; the field name differs from the property name.
        return titleText;
    }

    public void setTitle(String text) {
        this.titleText = text;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getSubtitle() {
        return subtitleText;
    }

    public void setSubtitle(String subtitleText) {
        this.subtitleText = subtitleText;
        // Subtitle raises its own id; its visibility is changed separately through
        // setSubtitleVisibility.
        notifyPropertyChanged(100);
    }

    /**
     * Sold, count, stock and rank are plain ints with no bindable getter.
     */
    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // Quantity has a bindable getter, unlike count and stock, so its setter raises an id.
        notifyPropertyChanged(79);
    }

    @Bindable
    public Drawable getIcon() {
        // Returns the drawable from setIcon, or the shop icon resource loaded at construction.
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        notifyPropertyChanged(29);
    }

    /**
     * Replaces the badge drawable loaded at construction.
     */
    public void setBadge(Drawable badge) {
        this.badge = badge;
        notifyPropertyChanged(104);
    }

    @Bindable
    public Drawable getBadge() {
        return badge;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Bindable
    public int getCheckedFlag() {
        // Held as an int and returned as stored, with no range check.
        return checkedFlag;
    }

    public void setCheckedFlag(int checkedFlag) {
        this.checkedFlag = checkedFlag;
        notifyPropertyChanged(70);
    }
}
