/*
 * Fills one money-record row from an OrderDetailModel and redraws it when the model reports a
 * change. Each of the four texts is read straight from one getter. A null item sets all four texts
 * to null, so setting null never leaves the last record's values on screen.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of fund_item, one money record. item (42) is the OrderDetailModel: the order number
 * (37), the money (createTime, 173), the time (payTime, 175) and the status name (85).
 */
public class FundItemBinding extends CompactBinding {
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView status;
    @Nullable
    private OrderDetailModel item;

    public FundItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 slots. Slot 0 is unused, and slots 1 to 4 are the four texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.orderNumber = (TextView) bindings[1];
        this.money = (TextView) bindings[2];
        this.time = (TextView) bindings[3];
        this.status = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item variable is accepted. A value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((OrderDetailModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable OrderDetailModel item) {
        this.item = item;
        // Replacing the item marks everything dirty, so the next binding pass rereads all four
        // getters.
        invalidateAll();
    }

    @Override
    protected void bind() {
        OrderDetailModel item = this.item;
        // Observes the item in slot 0, so a change it reports runs bind again. A null item drops
        // the old registration.
        updateRegistration(0, item);
        TextViewBindingAdapter.setText(orderNumber, item == null ? null : item.getOrderNumber());
        TextViewBindingAdapter.setText(money, item == null ? null : item.getCreateTime());
        TextViewBindingAdapter.setText(time, item == null ? null : item.getPayTime());
        TextViewBindingAdapter.setText(status, item == null ? null : item.getStatusText());
    }
}
