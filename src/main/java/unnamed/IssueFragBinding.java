/*
 * Wires the two entry views of issue_frag to a ListPageModel's click handlers. Setting the
 * controller invalidates the binding, and the bind pass reassigns both listeners. Nothing is
 * observed, so the views change only through setViewCtrl.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of issue_frag, the publish tab. viewCtrl (113) is the ListPageModel: its two entries
 * publish a sale item and a purchase request.
 */
public class IssueFragBinding extends CompactBinding {
    @NonNull
    public final View sell;
    @NonNull
    public final View buy;
    @Nullable
    private ListPageModel viewCtrl;

    public IssueFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IssueFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: the controller is plain, so only setViewCtrl causes a rebind.
        super(bindingComponent, root, 0);
        this.sell = (View) bindings[1];
        this.buy = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((ListPageModel) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable ListPageModel viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ListPageModel ctrl = viewCtrl;
        // A null controller removes both listeners, so taps do nothing until a controller is set.
        sell.setOnClickListener(ctrl == null ? null : ctrl::onSellClick);
        buy.setOnClickListener(ctrl == null ? null : ctrl::onBuyClick);
    }
}
