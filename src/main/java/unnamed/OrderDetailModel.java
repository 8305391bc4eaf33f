/*
 * Holds an order number, creation and payment times and a status text for data binding. Each
 * setter raises a change notification by numeric id.
 */
package unnamed;

import android.databinding.Bindable;

/**
 * OrderDetailModel - bindable order number, times and status text
 */
public class OrderDetailModel extends ObservableModel {
    private String orderNumber;
    private String createTime;
    private String payTime;
    private String statusText;

    @Bindable
    public String getOrderNumber() {
        // Adds a Chinese label prefix when the value is read, so the field keeps the bare number.
        // An unset number reads as the prefix followed by "null".
        return "订单编号: " + orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(173);
    }

    @Bindable
    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
        notifyPropertyChanged(175);
    }

    @Bindable
    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
        notifyPropertyChanged(85);
    }
}
