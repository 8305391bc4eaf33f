/*
 * Hand-written data binding for the logistics form. The constructor takes the three views out of
 * the mapped view array and adds a text watcher, setViewCtrl stores the presenter and invalidates,
 * and bind pushes the form's values into the views and wires the two clicks to the presenter. The
 * form is registered as observable slot 0, so its changes also cause a rebind. The number field
 * works both ways: typing writes into the form, and bind writes the form back.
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
 * Binding of add_logistics_act. viewCtrl (113) is the LogisticsDeliverPresenter; the carrier row
 * shows its form's text (name 139) and the tracking number input writes the hint (num 107) back.
 */
public class AddLogisticsActBinding extends CompactBinding {
    @NonNull
    public final TextView shipper;
    @NonNull
    public final EditText number;
    @NonNull
    public final TextView submit;
    @Nullable
    private LogisticsDeliverPresenter viewCtrl;

    public AddLogisticsActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the count of tagged views. Index 0 is not kept, and indices 1 to 3 are the shipper
        // row, the number input and the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AddLogisticsActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1, matching the one observable slot, index 0, that bind registers.
        super(bindingComponent, root, 1);
        this.shipper = (TextView) bindings[1];
        this.number = (EditText) bindings[2];
        this.submit = (TextView) bindings[3];
        // Every edit, including text that bind writes back, is copied to the form when a presenter
        // is set. With no presenter, the typing stays only in the view.
        TextViewBindingAdapter.setTextWatcher(number, null, null, s -> {
            if (viewCtrl != null) viewCtrl.form.setHint(s.toString());
        }, null);
        setRootTag(root);
        // Invalidating at the end of construction leads to a first bind even before a presenter is
        // set, and that bind clears the texts and click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((LogisticsDeliverPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable LogisticsDeliverPresenter viewCtrl) {
        this.viewCtrl = viewCtrl;
        // Changing the presenter invalidates everything, since every view depends on it.
        invalidateAll();
    }

    @Override
    protected void bind() {
        LogisticsDeliverPresenter ctrl = viewCtrl;
        AccountFormModel form = ctrl == null ? null : ctrl.form;
        // Registering on each bind moves the observation to the current form, or drops it when the
        // form is null.
        updateRegistration(0, form);
        TextViewBindingAdapter.setText(shipper, form == null ? null : form.getText());
        TextViewBindingAdapter.setText(number, form == null ? null : form.getHint());
        // Method references are recreated on every bind. With no presenter, both the shipper row
        // and the submit button lose their click handlers.
        shipper.setOnClickListener(ctrl == null ? null : ctrl::openLogisticChange);
        submit.setOnClickListener(ctrl == null ? null : ctrl::submit);
    }
}
