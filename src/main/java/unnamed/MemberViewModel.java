/*
 * Holds member profile and account summary values for data binding. Setters store a value and
 * raise raw numeric change ids. Several getters derive display text or a View visibility from
 * stored fields instead of returning them, so each amount setter raises two ids. Amount fields are
 * strings initialised to "0", which the visibility getters treat as hidden. Authentication, expiry
 * date, card number, balance and status are stored without any notification.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

public class MemberViewModel extends ObservableModel {

    private String nickname;
    private String cardNo;
    private boolean authenticated;
    private boolean vip;
    private String expireDate;
    private float balance;
    private String avatarUrl;
    private String rechargeAmount = "0";
    private String withdrawAmount = "0";
    private String frozenAmount = "0";
    private String pendingAmount = "0";
    private String totalAmount = "0";
    private String paidAmount = "0";
    private String refundAmount = "0";
    private String commissionAmount = "0";
    private int status;

    @Bindable
    public String getShortNickname() {
        // A null nickname is returned as null, and names of length 8 or less pass through
        // unchanged.
        if (nickname != null) {
            if (nickname.length() > 8) {
                // Longer names keep only five characters plus an ellipsis: "abcdefghij" (10 chars)
                // becomes "abcde...".
                return nickname.substring(0, 5) + "...";
            }
            return nickname;
        } else {
            return nickname;
        }
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        // Uses a raw numeric id, as the whole class does. Each id must match the one the binding
        // layer assigned to the dependent property, or bound views miss the change.
        notifyPropertyChanged(139);
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        // Stores the flag read by getVerifyText without raising any change id.
        this.authenticated = authenticated;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
        // Raises two change ids after the flag changes, since getVipText reads this flag.
        notifyPropertyChanged(160);
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getVipText() {
        if (vip) {
            // Appends the stored expiry date, which shows as "null" until setExpireDate runs.
            return "会员到期时间:" + expireDate;
        } else {
            return "未成为会员";
        }
    }

    public void setExpireDate(String expireDate) {
        // Raises no change id, so call this before setVip if the refreshed vip text should include
        // the date.
        this.expireDate = expireDate;
    }

    @Bindable
    public String getVerifyText() {
        if (authenticated) {
            return "已认证";
        } else {
            return "未实名认证";
        }
    }


    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(97);
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        // Card number is kept without a change id, and getCardNo is not bindable.
        this.cardNo = cardNo;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        // Stored without notification and not bindable, so balance is read only through
        // getBalance.
        this.balance = balance;
    }

    @Bindable
    public String getRechargeAmount() {
        return rechargeAmount;
    }

    @Bindable
    public int getRechargeVisibility() {
        // Uses exact string comparison: only "0" hides the row, so "0.00" or "" stays visible, and
        // a null amount would throw NullPointerException. Every visibility getter below uses the
        // same test.
        if (!rechargeAmount.equals("0")) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
        // Raises two ids because this one field feeds both the amount text and its visibility
        // getter.
        notifyPropertyChanged(73);
        notifyPropertyChanged(166);
    }

    @Bindable
    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    @Bindable
    public int getWithdrawVisibility() {
        if (!withdrawAmount.equals("0")) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
        notifyPropertyChanged(142);
        notifyPropertyChanged(114);
    }

    @Bindable
    public String getFrozenAmount() {
        return frozenAmount;
    }

    @Bindable
    public int getFrozenVisibility() {
        if (!frozenAmount.equals("0")) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
        notifyPropertyChanged(118);
        notifyPropertyChanged(144);
    }

    @Bindable
    public String getPendingAmount() {
        return pendingAmount;
    }

    @Bindable
    public int getPendingVisibility() {
        if (!pendingAmount.equals("0")) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public void setPendingAmount(String pendingAmount) {
        this.pendingAmount = pendingAmount;
        notifyPropertyChanged(151);
        notifyPropertyChanged(46);

    }

    @Bindable
    public String getTotalAmount() {
        return totalAmount;
    }

    @Bindable
    public int getTotalVisibility() {
        if (!totalAmount.equals("0")) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        notifyPropertyChanged(136);
        notifyPropertyChanged(164);
    }

    @Bindable
    public String getPaidAmount() {
        return paidAmount;
    }

    @Bindable
    public int getPaidVisibility() {
        if (!paidAmount.equals("0")) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
        notifyPropertyChanged(172);
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getRefundAmount() {
        return refundAmount;
    }

    @Bindable
    public int getRefundVisibility() {
        if (!refundAmount.equals("0")) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
        notifyPropertyChanged(119);
        notifyPropertyChanged(57);

    }

    @Bindable
    public String getCommissionAmount() {
        return commissionAmount;
    }

    @Bindable
    public int getCommissionVisibility() {
        if (!commissionAmount.equals("0")) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Status is a plain int with no binding id.
        this.status = status;
    }

    /**
     * Like the other amount setters, raises two ids, since getCommissionAmount and
     * getCommissionVisibility both read this field.
     */
    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
        notifyPropertyChanged(155);
        notifyPropertyChanged(102);
    }
}
