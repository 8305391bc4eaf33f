/*
 * Holds the display strings and View visibility constants for a fund summary screen, which data
 * binding reads through @Bindable getters. Each plain setter stores its value and raises one
 * change notification. The notice and placeholder visibilities are not stored settings: they are
 * worked out from hasData on every read. setHasData is therefore the only way in this class to
 * switch them.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

/**
 * FundSummaryModel - bindable fund amounts and visibility flags
 */
public class FundSummaryModel extends ObservableModel {
    private String amount;
    private String monthIncome;
    private String monthExpense;
    private String pendingAmount;
    private String frozenAmount;
    private String remarkText;

    /**
     * Every stored visibility starts as GONE, so nothing tied to these flags shows until a setter
     * makes it visible.
     */
    private int tipVisibility = View.GONE;
    private int emptyVisibility = View.GONE;
    private int loadingVisibility = View.GONE;
    private int contentVisibility = View.GONE;
    private int noticeVisibility = View.GONE;
    private int placeholderVisibility = View.GONE;

    /**
     * Drives the notice and placeholder getters, which always return opposite values. False shows
     * the notice and hides the placeholder, and true does the reverse.
     */
    private boolean hasData = false;

    @Bindable
    public String getAmount() {
        // Adds the yuan sign when the value is read, so the field keeps the bare number. Before
        // setAmount is called the result is the sign followed by "null", because Java string
        // concatenation renders a null field that way.
        return "￥" + amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.moneyStr);
    }

    @Bindable
    public String getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
        notifyPropertyChanged(BR.backRemark);
    }

    @Bindable
    public String getMonthExpense() {
        return monthExpense;
    }

    public void setMonthExpense(String monthExpense) {
        this.monthExpense = monthExpense;
        notifyPropertyChanged(BR.one);
    }

    @Bindable
    public String getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(String pendingAmount) {
        this.pendingAmount = pendingAmount;
        notifyPropertyChanged(BR.two);
    }

    @Bindable
    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
        notifyPropertyChanged(BR.three);
    }

    @Bindable
    public String getRemarkText() {
        return remarkText;
    }

    public void setRemarkText(String remarkText) {
        this.remarkText = remarkText;
        notifyPropertyChanged(BR.four);
    }

    @Bindable
    public int getTipVisibility() {
        return tipVisibility;
    }

    public void setTipVisibility(int tipVisibility) {
        this.tipVisibility = tipVisibility;
        notifyPropertyChanged(BR.visibleOne);
    }

    @Bindable
    public int getEmptyVisibility() {
        return emptyVisibility;
    }

    public void setEmptyVisibility(int emptyVisibility) {
        this.emptyVisibility = emptyVisibility;
        notifyPropertyChanged(BR.visibleTwo);
    }

    @Bindable
    public int getLoadingVisibility() {
        return loadingVisibility;
    }

    public void setLoadingVisibility(int loadingVisibility) {
        this.loadingVisibility = loadingVisibility;
        notifyPropertyChanged(BR.visibleThree);
    }

    @Bindable
    public int getContentVisibility() {
        return contentVisibility;
    }

    public void setContentVisibility(int contentVisibility) {
        this.contentVisibility = contentVisibility;
        notifyPropertyChanged(BR.visibleFour);
    }

    @Bindable
    public int getNoticeVisibility() {
        return hasData ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getPlaceholderVisibility() {
        return hasData ? View.VISIBLE : View.GONE;
    }

    /**
     * Two getters read hasData, and two change notifications follow the write.
     */
    public void setHasData(boolean hasDataValue) {
        this.hasData = hasDataValue;
        notifyPropertyChanged(BR.visibleText);
        notifyPropertyChanged(BR.visibleImage);
    }
}
