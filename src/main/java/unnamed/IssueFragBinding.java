package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of issue_frag, the publish tab. viewCtrl (113) is the ListPageModel: its two entries
 * publish a sale item and a purchase request.
 */
public class IssueFragBinding extends ViewDataBinding {
    @NonNull
    public final View sell;
    @NonNull
    public final View buy;
    @Nullable
    private ListPageModel viewCtrl;
    private long dirtyFlags = -1;

    public IssueFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IssueFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.sell = (View) bindings[1];
        this.buy = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (113 == variableId) {
            setViewCtrl((ListPageModel) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable ListPageModel viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Nullable
    public ListPageModel getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ListPageModel ctrl = viewCtrl;
        sell.setOnClickListener(ctrl == null ? null : ctrl::onSellClick);
        buy.setOnClickListener(ctrl == null ? null : ctrl::onBuyClick);
    }
}
