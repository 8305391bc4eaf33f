/*
 * Connects the VIP page to a VipRechargeController. The controller itself serves as the model of
 * the plans list, and its benefitList field as the model of the benefits list. bind registers both
 * under slots 0 and 1; when a controller is present, it hands each list its model and sets the
 * three click listeners.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of vip_act. viewCtrl (113) is the VipRechargeController: the plans' list (its own list
 * model), the benefits' list (its benefitList), back, customer service and the recharge button.
 */
public class VipActBinding extends CompactBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final RecyclerView typeList;
    @NonNull
    public final RecyclerView benefitList;
    @NonNull
    public final TextView service;
    @NonNull
    public final TextView recharge;
    @Nullable
    private VipRechargeController viewCtrl;

    public VipActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots for the five views at indices 1 to 5; index 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private VipActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.back = (TextView) bindings[1];
        this.typeList = (RecyclerView) bindings[2];
        this.benefitList = (RecyclerView) bindings[3];
        this.service = (TextView) bindings[4];
        this.recharge = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((VipRechargeController) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable VipRechargeController viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        VipRechargeController ctrl = viewCtrl;
        // benefitList is read each time bind runs, so the value registered and bound is whatever
        // the field holds then.
        BenefitListController benefits = ctrl == null ? null : ctrl.benefitList;
        updateRegistration(0, ctrl);
        updateRegistration(1, benefits);
        // Both registrations come before this check, so they also run with null, and the listeners
        // and lists are then left as they were.
        if (ctrl == null) {
            return;
        }
        bindRecyclerView(typeList, ctrl);
        bindRecyclerView(benefitList, benefits);
        back.setOnClickListener(ctrl::onBackClick);
        service.setOnClickListener(ctrl::onServiceClick);
        recharge.setOnClickListener(ctrl::onRechargeClick);
    }
}
