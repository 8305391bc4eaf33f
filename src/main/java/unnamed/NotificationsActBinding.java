/*
 * Binds the notices screen to a NotificationListPage. bind passes the page whole, with the refresh
 * layout and the RecyclerView, to the base class's bindList. setViewCtrl stores the page and
 * invalidates so bind runs again. The refresh layout field is private, so other classes reach only
 * the list.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding of notifications_act. viewCtrl (113) is the NotificationListPage: its notices in the
 * RecyclerView, pulled to refresh, with its placeholder while empty.
 */
public class NotificationsActBinding extends CompactBinding {
    @NonNull
    private final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private NotificationListPage viewCtrl;

    public NotificationsActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private NotificationsActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same base setup as the order-list tab: 2 is passed to super, and index 0 is passed to
        // bindList.
        super(bindingComponent, root, 2);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((NotificationListPage) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable NotificationListPage viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // A null page is passed through unchanged to bindList.
        bindList(0, viewCtrl, refreshLayout, recyclerView);
    }
}
