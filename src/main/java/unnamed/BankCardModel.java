/*
 * Holds a bank name and number for data binding, and each setter stores its value and raises a
 * change notification. The fields are package-private, so a direct write from the same package
 * skips the notification.
 */
package unnamed;

import android.databinding.Bindable;

/**
 * BankCardModel - bindable bank name and number
 */
public class BankCardModel extends ObservableModel {
    String bankName;
    String bankNumber;

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
        notifyPropertyChanged(BR.num);
    }
}
