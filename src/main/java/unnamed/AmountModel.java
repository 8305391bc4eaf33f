/*
 * Holds one amount string for data binding. It starts as "0.00" until setAmount replaces it and
 * raises a change notification.
 */
package unnamed;

import android.databinding.Bindable;

/**
 * AmountModel - a single bindable amount
 */
public class AmountModel extends ObservableModel {
    private String amount = "0.00";

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.balance);
    }
}
