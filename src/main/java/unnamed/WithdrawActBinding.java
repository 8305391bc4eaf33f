/*
 * Binds a withdraw form to a WithdrawController's model. bind copies the model's values, the
 * amount hint and the controller's two click handlers into the views. The watchers on the two
 * inputs copy typed text back into the model. The constructor, setVariable and setViewCtrl all end
 * in invalidateAll, so a controller set after construction is bound in full.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding of withdraw_act. viewCtrl (113) is the WithdrawController; its model shows the holder's
 * name (139), the chosen bank (20), the card number (63) and the amount (173) typed back into it,
 * with the most that can be withdrawn as the amount's hint (137).
 */
public class WithdrawActBinding extends CompactBinding {
    @NonNull
    public final TextView cardholder;
    @NonNull
    public final TextView bank;
    @NonNull
    public final EditText cardNo;
    @NonNull
    public final EditText amount;
    @NonNull
    public final TextView submit;
    @Nullable
    private WithdrawController viewCtrl;

    public WithdrawActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for six views from root, and the private constructor reads slots 1
        // to 5 of the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private WithdrawActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.cardholder = (TextView) bindings[1];
        this.bank = (TextView) bindings[2];
        this.cardNo = (EditText) bindings[3];
        this.amount = (EditText) bindings[4];
        this.submit = (TextView) bindings[5];
        // The lambda is passed as the after-text-changed argument, so it runs once per finished
        // edit. Text typed while no controller is set is not passed on.
        TextViewBindingAdapter.setTextWatcher(cardNo, null, null, s -> {
            if (viewCtrl != null) viewCtrl.model.setCardNo(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(amount, null, null, s -> {
            if (viewCtrl != null) viewCtrl.model.setBankName(s.toString());
        }, null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((WithdrawController) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable WithdrawController viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // The controller is read once into a local, so every line below uses the same one. A null
        // controller clears the texts, the hint and both listeners together.
        WithdrawController ctrl = viewCtrl;
        BankCardViewModel model = ctrl == null ? null : ctrl.model;
        updateRegistration(0, model);
        TextViewBindingAdapter.setText(cardholder, model == null ? null : model.getCardholder());
        TextViewBindingAdapter.setText(bank, model == null ? null : model.getBankHint());
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged. Writing
        // back what the watcher just stored therefore neither resets the cursor nor fires the
        // watcher again.
        TextViewBindingAdapter.setText(cardNo, model == null ? null : model.getCardNo());
        TextViewBindingAdapter.setText(amount, model == null ? null : model.getBankName());
        amount.setHint(model == null ? null : model.getMaxWithdrawText());
        bank.setOnClickListener(ctrl == null ? null : ctrl::onBankListClick);
        submit.setOnClickListener(ctrl == null ? null : ctrl::onSubmitClick);
    }
}
