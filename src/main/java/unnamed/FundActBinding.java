/*
 * Connects the balance screen layout to a BalancePage. bind shows the amount from the page's
 * balanceInfo and wires the back button to the page. The pager and tab indicator are only exposed
 * as fields, and nothing here fills them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of fund_act. viewCtrl (113) is the BalancePage; its balanceInfo shows the balance (23).
 * The screen fills viewPager and magicIndicator with the record tabs.
 */
public class FundActBinding extends CompactBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView balance;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    private BalancePage viewCtrl;

    public FundActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 slots. Slot 0 is unused, and slots 1 to 4 are the four views
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FundActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.back = (ImageView) bindings[1];
        this.balance = (TextView) bindings[2];
        this.magicIndicator = (MagicIndicator) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((BalancePage) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable BalancePage viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        BalancePage ctrl = viewCtrl;
        AmountModel model = ctrl == null ? null : ctrl.balanceInfo;
        // Observes balanceInfo in slot 0, so a changed amount is shown again. A null page drops
        // the registration.
        updateRegistration(0, model);
        // With no page or no model, the text is set to null rather than left showing an old
        // balance.
        TextViewBindingAdapter.setText(balance, model == null ? null : model.getAmount());
        // A null page removes the back listener.
        back.setOnClickListener(ctrl == null ? null : ctrl::onBackClick);
    }
}
