/*
 * Data binding for the change-address screen. The constructor maps the layout's views, and bind()
 * hands the list, its placeholder and the add button to the current presenter. setViewCtrl marks
 * everything dirty, so the next rebind picks up the new presenter.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of change_address_act. viewCtrl (113) is the AddressListPresenter: the addresses' list
 * (adapter, row clicks, placeholder) and the button that adds one.
 */
public class ChangeAddressActBinding extends CompactBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView add;
    @Nullable
    private AddressListPresenter viewCtrl;

    public ChangeAddressActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings reads three view slots. Index 0 is the root, so the list and the button sit
        // at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChangeAddressActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved because bindList registers the presenter and its
        // placeholder state at fields 0 and 1.
        super(bindingComponent, root, 2);
        this.recyclerView = (RecyclerView) bindings[1];
        this.add = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((AddressListPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable AddressListPresenter viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        AddressListPresenter ctrl = viewCtrl;
        // Runs before the null check, so clearing the presenter also drops its registrations at
        // fields 0 and 1.
        bindList(0, ctrl, null, recyclerView);
        if (ctrl == null) {
            return;
        }
        // With a null presenter this line is never reached, so the button keeps any listener set
        // by an earlier presenter.
        add.setOnClickListener(ctrl::onAddClick);
    }
}
