/*
 * Binds the bank list screen to a BankListPage. Setting the page marks the binding dirty, and bind
 * then hands the page and the RecyclerView to bindList with registration slot 0, which does all
 * the list work.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binding of bank_list_act. viewCtrl (113) is the BankListPage: its banks in the RecyclerView, with
 * its placeholder while empty.
 */
public class BankListActBinding extends CompactBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private BankListPage viewCtrl;

    public BankListActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BankListActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        // Index 1 of the two mapped slots is the list.
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((BankListPage) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable BankListPage viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // Runs after each setViewCtrl and passes the page even when it is null; what the list
        // shows then is decided inside bindList.
        bindList(0, viewCtrl, null, recyclerView);
    }
}
