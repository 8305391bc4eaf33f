/*
 * Hand-written binding of the refund form. The constructor takes the amount text, the reason
 * input, four image and remove-button pairs and the submit button from the mapped views, and adds
 * a watcher on the reason. bind reads the presenter's form, pushes the amount, reason, four image
 * urls and four remove-button visibilities, and wires every click to the presenter. Slot i of the
 * image arrays always pairs with slot i of the url and visibility arrays built in bind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of apply_back. viewCtrl (113) is the RefundApplyPresenter; its form shows the amount
 * (moneyStr 91), takes the reason (backRemark 76) and shows the four photo slots (one 95, two 77,
 * three 16, four 28) with their remove buttons (visibleOne 74, visibleTwo 129, visibleThree 99,
 * visibleFour 103).
 */
public class ApplyBackBinding extends CompactBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final EditText reason;
    @NonNull
    public final ImageView[] images = new ImageView[4];
    @NonNull
    public final ImageView[] removes = new ImageView[4];
    @NonNull
    public final TextView submit;
    @Nullable
    private RefundApplyPresenter viewCtrl;

    public ApplyBackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 views: index 0 is not kept, 1 and 2 are amount and reason, 3 to 10 are the image and
        // remove pairs, and 11 is submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private ApplyBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.amount = (TextView) bindings[1];
        this.reason = (EditText) bindings[2];
        for (int i = 0; i < 4; i++) {
            // The pairs sit side by side. Slot i takes image 3+2i and remove 4+2i, so slot 2 takes
            // bindings 7 and 8.
            images[i] = (ImageView) bindings[3 + 2 * i];
            removes[i] = (ImageView) bindings[4 + 2 * i];
        }
        this.submit = (TextView) bindings[11];
        TextViewBindingAdapter.setTextWatcher(reason, null, null, s -> {
            // Typing in the reason goes to setMonthIncome, the same value bind writes back through
            // getMonthIncome.
            if (viewCtrl != null) viewCtrl.form.setMonthIncome(s.toString());
        }, null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((RefundApplyPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable RefundApplyPresenter viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        RefundApplyPresenter ctrl = viewCtrl;
        FundSummaryModel form = ctrl == null ? null : ctrl.form;
        // Registers the form as observable slot 0 so that its changes rebind every view here.
        updateRegistration(0, form);
        TextViewBindingAdapter.setText(amount, form == null ? null : form.getAmount());
        TextViewBindingAdapter.setText(reason, form == null ? null : form.getMonthIncome());
        // With no form, the images and remove buttons keep whatever they showed last; only the two
        // texts are cleared.
        if (form != null) {
            // This order decides which getter feeds which slot, from the first image to the
            // fourth.
            String[] urls = {form.getMonthExpense(), form.getPendingAmount(), form.getFrozenAmount(), form.getRemarkText()};
            // Each value goes straight to setVisibility, so it must be a View visibility constant.
            int[] visible = {form.getTipVisibility(), form.getEmptyVisibility(), form.getLoadingVisibility(), form.getContentVisibility()};
            for (int i = 0; i < 4; i++) {
                BindingAdapters.loadImage(images[i], urls[i]);
                removes[i].setVisibility(visible[i]);
            }
        }
        for (int i = 0; i < 4; i++) {
            // All four images share onPickImage and all four remove buttons share onRemoveImage.
            // The only thing the presenter receives is the clicked View.
            images[i].setOnClickListener(ctrl == null ? null : ctrl::onPickImage);
            removes[i].setOnClickListener(ctrl == null ? null : ctrl::onRemoveImage);
        }
        submit.setOnClickListener(ctrl == null ? null : ctrl::submitRefund);
    }
}
