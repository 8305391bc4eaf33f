/*
 * Shows a shipment's carrier, tracking number and trace list on logistic_act from a
 * LogisticsTraceViewModel. bindList receives the controller and recyclerView starting at slot 0.
 * traceInfo is observed in slot 2, so a change to it updates the two texts. back and copy call the
 * controller's handlers.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of logistic_act. viewCtrl (113) is the LogisticsTraceViewModel: the carrier (name 139)
 * and tracking number (num 107) of its traceInfo, the back and copy handlers, and its list of
 * trace rows (adapter, placeholder).
 */
public class LogisticActBinding extends CompactBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView shipper;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView copy;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private LogisticsTraceViewModel viewCtrl;

    public LogisticActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private LogisticActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: bindList starts at slot 0 and traceInfo uses slot 2.
        super(bindingComponent, root, 3);
        this.back = (TextView) bindings[1];
        this.shipper = (TextView) bindings[2];
        this.number = (TextView) bindings[3];
        this.copy = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((LogisticsTraceViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable LogisticsTraceViewModel viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        LogisticsTraceViewModel ctrl = viewCtrl;
        // traceInfo is typed BankCardModel. Its bank name and bank number getters supply the
        // carrier and tracking number texts.
        BankCardModel info = ctrl == null ? null : ctrl.traceInfo;
        bindList(0, ctrl, null, recyclerView);
        updateRegistration(2, info);
        // A null controller clears both click handlers.
        back.setOnClickListener(ctrl == null ? null : ctrl::onBackClick);
        copy.setOnClickListener(ctrl == null ? null : ctrl::onCopyClick);
        // A null controller or traceInfo sets both texts to null, which clears them rather than
        // keeping old values.
        TextViewBindingAdapter.setText(shipper, info == null ? null : info.getBankName());
        TextViewBindingAdapter.setText(number, info == null ? null : info.getBankNumber());
    }
}
