/*
 * Binds the refund detail screen to a RefundDetailController and its FundSummaryModel form. The
 * constructor maps ten views and puts the four photos into one array. bind copies the form's
 * texts, visibilities and photo urls into the views and routes the photo, accept and reject taps
 * to the controller.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of back_detail_act. viewCtrl (113) is the RefundDetailController; its form shows the
 * amount (moneyStr 91), the reason (backRemark 76), the "no photos" note (visibleText 101) or the
 * photo row (visibleImage 133) with up to four photos (one 95, two 77, three 16, four 28; shown by
 * visibleOne 74, visibleTwo 129, visibleThree 99, visibleFour 103).
 */
public class BackDetailActBinding extends CompactBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView reason;
    @NonNull
    public final TextView noImages;
    @NonNull
    public final View imageRow;
    /**
     * Photos one to four, in the same order as the url and visibility lists built in bind.
     */
    @NonNull
    public final ImageView[] images = new ImageView[4];
    @NonNull
    public final TextView accept;
    @NonNull
    public final TextView reject;
    @Nullable
    private RefundDetailController viewCtrl;

    public BackDetailActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private BackDetailActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.amount = (TextView) bindings[1];
        this.reason = (TextView) bindings[2];
        this.noImages = (TextView) bindings[3];
        this.imageRow = (View) bindings[4];
        // Mapped slots 5 to 8 are the photos, so the accept and reject views follow at 9 and 10.
        for (int i = 0; i < 4; i++) {
            images[i] = (ImageView) bindings[5 + i];
        }
        this.accept = (TextView) bindings[9];
        this.reject = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((RefundDetailController) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable RefundDetailController viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        RefundDetailController ctrl = viewCtrl;
        FundSummaryModel form = ctrl == null ? null : ctrl.form;
        updateRegistration(0, form);
        // With no form the texts and photos keep their last values, but the taps below are still
        // updated.
        if (form != null) {
            TextViewBindingAdapter.setText(amount, form.getAmount());
            TextViewBindingAdapter.setText(reason, form.getMonthIncome());
            noImages.setVisibility(form.getNoticeVisibility());
            imageRow.setVisibility(form.getPlaceholderVisibility());
            // Photo i takes urls[i] and visible[i], so the two arrays must keep the same order or
            // a photo gets another's url or visibility; for example, photo 3 loads
            // form.getFrozenAmount() and is shown per form.getLoadingVisibility().
            String[] urls = {form.getMonthExpense(), form.getPendingAmount(), form.getFrozenAmount(), form.getRemarkText()};
            int[] visible = {form.getTipVisibility(), form.getEmptyVisibility(), form.getLoadingVisibility(), form.getContentVisibility()};
            for (int i = 0; i < 4; i++) {
                BindingAdapters.loadImage(images[i], urls[i]);
                images[i].setVisibility(visible[i]);
            }
        }
        // All four photos share onImageClick, which receives the tapped view; a null controller
        // clears the taps.
        for (ImageView image : images) {
            image.setOnClickListener(ctrl == null ? null : ctrl::onImageClick);
        }
        accept.setOnClickListener(ctrl == null ? null : ctrl::onAcceptClick);
        reject.setOnClickListener(ctrl == null ? null : ctrl::onRejectClick);
    }
}
