/*
 * Holds order detail state for data binding. Each bindable field has a setter that stores the
 * value and raises a raw numeric change id. Several getters format stored values into labels such
 * as the price, status, total and quantity. Product icon and color default to resources fetched
 * from AppContext when the object is built. IM usernames and the status code are plain fields with
 * no notification.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class OrderViewModel extends ObservableModel {

    private String createTime;
    private String orderNo;
    private String amountText;
    private String buyerName;
    private String buyerPhone;
    private String receiverAddress;
    private String shippingNote;
    private String totalAmount;
    private String status;
    private String deliveryTime;
    private int quantity;

    /**
     * All three steps start as View.GONE, so nothing shows until a setter passes View.VISIBLE.
     */
    private int stepOneVisibility = View.GONE;
    private int stepTwoVisibility = View.GONE;
    private int stepThreeVisibility = View.GONE;

    /**
     * Resolved from AppContext during field initialisation, so a context must be available before
     * any instance is created.
     */
    private Drawable productIcon = AppContext.getContext().getResources().getDrawable(R.drawable.btn_gray_border);
    private int productColor = AppContext.getContext().getResources().getColor(R.color.text_gray);
    private String productName;
    private String productSpec;
    private String productTitle;
    private String price;
    private String shopImUsername;
    private int statusCode;
    private String buyerImUsername;
    private String sellerImUsername;

    @Bindable
    public String getProductTitle() {
        return productTitle;
    }

    @Bindable
    public String getProductSpec() {
        return productSpec;
    }

    @Bindable
    public String getProductName() {
        return productName;
    }

    @Bindable
    public int getStepOneVisibility() {
        return stepOneVisibility;
    }

    @Bindable
    public int getStepTwoVisibility() {
        return stepTwoVisibility;
    }

    @Bindable
    public int getStepThreeVisibility() {
        return stepThreeVisibility;
    }

    public void setStepThreeVisibility(int stepThreeVisibility) {
        this.stepThreeVisibility = stepThreeVisibility;
        // Step setters take a View visibility constant such as View.VISIBLE or View.GONE, because
        // the getters hand the int straight to binding.
        notifyPropertyChanged(84);
    }

    @Bindable
    public Drawable getProductIcon() {
        // Returns the drawable set last, or the gray border resource loaded at construction.
        return productIcon;
    }

    @Bindable
    public int getProductColor() {
        return productColor;
    }

    public void setStepOneVisibility(int stepOneVisibility) {
        this.stepOneVisibility = stepOneVisibility;
        // Each setter raises its own numeric id. These must match the ids generated for the
        // bindable getters, otherwise bound views miss the change.
        notifyPropertyChanged(88);
    }

    public void setStepTwoVisibility(int stepTwoVisibility) {
        this.stepTwoVisibility = stepTwoVisibility;
        notifyPropertyChanged(59);
    }

    public void setProductColor(int productColor) {
        this.productColor = productColor;
        notifyPropertyChanged(98);
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(123);
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
        notifyPropertyChanged(26);
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getAmountText() {
        return amountText;
    }

    /**
     * Amount text is stored as given with no formatting, unlike the price and total labels.
     */
    public void setAmountText(String amountText) {
        this.amountText = amountText;
        notifyPropertyChanged(159);
    }

    public void setProductIcon(Drawable productIcon) {
        this.productIcon = productIcon;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getShippingNote() {
        return shippingNote;
    }

    public void setShippingNote(String shippingNote) {
        this.shippingNote = shippingNote;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getTotalAmountLabel() {
        // Concatenation with an empty string yields the text "null" when no total has been set.
        return "" + totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        notifyPropertyChanged(170);
    }

    @Bindable
    public String getStatusLabel() {
        // Prefixes the status text, so an unset status reads as "null" after the prefix.
        return "订单状态： " + status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(66);
    }


    public String getPrice() {
        return price;
    }

    @Bindable
    public String getPriceLabel() {
        // A price of "12.50" becomes "￥12.50", while getPrice returns the bare value.
        return "￥" + price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(89);
    }

    public String getShopImUsername() {
        return shopImUsername;
    }

    public void setShopImUsername(String shopImUsername) {
        this.shopImUsername = shopImUsername;
    }

    /**
     * Numeric status kept alongside the display status string, with no change id.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * IM usernames are plain values with no bindable getter or change id.
     */
    public String getBuyerImUsername() {
        return buyerImUsername;
    }

    public void setBuyerImUsername(String buyerImUsername) {
        this.buyerImUsername = buyerImUsername;
    }

    public String getSellerImUsername() {
        return sellerImUsername;
    }

    public void setSellerImUsername(String sellerImUsername) {
        this.sellerImUsername = sellerImUsername;
    }

    @Bindable
    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
        notifyPropertyChanged(122);
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(141);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getQuantityLabel() {
        // Quantity 3 becomes "x3". Before setQuantity runs, the int default gives "x0".
        return "x" + quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(107);
    }
}
