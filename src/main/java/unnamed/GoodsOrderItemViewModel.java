/*
 * Holds the observable state of one goods-order row for data binding: display texts, selection,
 * quantity, price and the ids an order needs. Each setter stores its value and then raises a
 * numeric property id, so bound views re-read the matching getters. Some values are computed on
 * read: the check icon, the minimum-batch label and the total price. Quantity and price both raise
 * a shared extra id, since the total depends on both.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class GoodsOrderItemViewModel extends BaseObservable {

    /**
     * Starts at -1 until setPosition is called.
     */
    private int position = -1;
    /**
     * Hidden by default; setVisibility raises an id so bound views pick up a change.
     */
    private int visibility = View.GONE; // 是否显示
    private boolean checked = false;    // 是否选中
    private Drawable checkIcon = null;
    private String title;
    private String subtitle;
    private String description;
    private String priceText;
    private int baseCount = 0;
    private int minBatch = 1;        // 最少批量
    private String quantityText = "1"; // 数量文本
    private float price;            // 价格（浮点）
    private int goodId;
    private String remark;
    private int addressId;
    private float discountRate;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Bindable
    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(131);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(83);
    }

    @Bindable
    public Drawable getCheckIcon() {
        // When checked, loads the check_box_on drawable on every call; when unchecked, returns the
        // checkIcon field, which starts null and has no setter here.
        return checked
                ? AppContext.getContext().getResources().getDrawable(R.mipmap.check_box_on)
                : checkIcon;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getQuantityText() {
        return quantityText;
    }

    public void setQuantityText(String quantityText) {
        this.quantityText = quantityText;
        notifyPropertyChanged(143);
        notifyPropertyChanged(32); // 数量变化影响总价
    }

    public int getBaseCount() {
        return baseCount;
    }

    /**
     * baseCount, goodId and addressId send no notifications, so bound views do not see their
     * changes.
     */
    public void setBaseCount(int baseCount) {
        this.baseCount = baseCount;
    }

    public int getMinBatch() {
        return minBatch;
    }

    public void setMinBatch(int minBatch) {
        this.minBatch = minBatch;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getMinBatchText() {
        // Built on each read from minBatch; for example, a minBatch of 5 yields the label followed
        // by "5".
        return "最低起批量：" + minBatch;
    }

    @Bindable
    public String getPrice() {
        // Uses float-to-text conversion, so 3f reads as "3.0" and 2.5f as "2.5".
        return price + "";
    }

    public void setPrice(float price) {
        this.price = price;
        notifyPropertyChanged(170);
        // Same extra id as in setQuantityText, so a price change also refreshes whatever is bound
        // to the total.
        notifyPropertyChanged(32);
    }

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    @Bindable
    public String getTotalPrice() {
        // Parses quantityText with MoneyUtil, multiplies it by price and passes the product's text
        // to MoneyUtil.round at 2 places; for example, a quantity that parses to 3 with a price of
        // 2.5 sends "7.5".
        return "" + MoneyUtil.round("" + MoneyUtil.parseAmount(quantityText) * price, 2);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(159);
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }
}
