/*
 * Binds one logistics row to a ProductModel. The public constructor collects the layout's tagged
 * views through mapBindings, and the private one casts them into fields and invalidates. setItem
 * or setVariable stores a model and invalidates again, so bind runs. bind registers the model in
 * slot 0 and then copies four of its getters into the date, time, current and station views. With
 * no model, bind returns after that registration call and leaves the views as they were.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of logistic_item. item (42) is a ProductModel: the day (date 105), the time (time 175),
 * the station (detail 58) and the current-step mark shown by visible (126).
 */
public class LogisticItemBinding extends CompactBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView time;
    @NonNull
    public final ImageView current;
    @NonNull
    public final TextView station;
    @Nullable
    private ProductModel item;

    public LogisticItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 5 entries; the private constructor reads entries 1 to 4 and
        // never reads entry 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LogisticItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.date = (TextView) bindings[1];
        this.time = (TextView) bindings[2];
        this.current = (ImageView) bindings[3];
        this.station = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item variable is accepted; any other id returns false so the caller knows it
        // was not applied.
        if (BR.item == variableId) {
            setItem((ProductModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ProductModel item) {
        this.item = item;
        // The binding is invalidated on every call, including when the same model is passed again.
        invalidateAll();
    }

    @Override
    protected void bind() {
        // The field is read once into a local, so the registration and every setter below refer to
        // one model.
        ProductModel model = item;
        updateRegistration(0, model);
        if (model == null) {
            return;
        }
        TextViewBindingAdapter.setText(date, model.getTitle());
        TextViewBindingAdapter.setText(time, model.getPrice());
        // getQuantity is handed straight to setVisibility, so it must return View.VISIBLE,
        // INVISIBLE or GONE.
        current.setVisibility(model.getQuantity());
        TextViewBindingAdapter.setText(station, model.getImageUrl());
    }
}
