/*
 * Holds bank card form state for data binding. Each bindable setter stores its field and raises
 * one BR id so bound views refresh. The branch has a plain getter and setter and raises no
 * notification.
 */
package unnamed;

import android.databinding.Bindable;

public class BankCardViewModel extends ObservableModel {

    String bankName;
    String cardNo;
    String cardholder;
    /**
     * Starts as a fixed prompt string, so the bound hint shows text before any setter runs.
     */
    String bankHint = "请选择银行";
    String bankBranch;
    String maxWithdrawAmount;

    @Bindable
    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
        notifyPropertyChanged(BR.name);

    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(BR.bankNum);

    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.money);

    }

    @Bindable
    public String getBankHint() {
        return bankHint;
    }

    public void setBankHint(String bankHint) {
        this.bankHint = bankHint;
        notifyPropertyChanged(BR.bank);
    }

    @Bindable
    public String getMaxWithdrawText() {
        // Builds the label on every read. Before setMaxWithdrawAmount runs, the amount is null and
        // Java string concatenation appends the text "null".
        return "最多提现" + maxWithdrawAmount;
    }

    public void setMaxWithdrawAmount(String maxWithdrawAmount) {
        this.maxWithdrawAmount = maxWithdrawAmount;
        notifyPropertyChanged(BR.hint);

    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }
}
