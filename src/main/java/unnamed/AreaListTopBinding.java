/*
 * Binds the hot-city header row to a CityPickPresenter. Setting the presenter through setVariable
 * or setViewCtrl marks every binding dirty, and the next bind hands the presenter and the row's
 * RecyclerView to bindRecyclerView.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binding of area_list_top, the area picker's header row: the hot cities. viewCtrl (113) is the
 * CityPickPresenter whose list it shows.
 */
public class AreaListTopBinding extends CompactBinding {
    @NonNull
    private final RecyclerView recyclerView;
    @Nullable
    private CityPickPresenter viewCtrl;

    public AreaListTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AreaListTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Index 1 of the two mapped slots is the list.
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((CityPickPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable CityPickPresenter viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Nullable
    public CityPickPresenter getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected void bind() {
        CityPickPresenter ctrl = viewCtrl;
        // Registration slot 0 takes whichever presenter is current, null included.
        updateRegistration(0, ctrl);
        // Without a presenter the list keeps whatever it was last bound to.
        if (ctrl == null) return;
        bindRecyclerView(recyclerView, ctrl);
    }
}
