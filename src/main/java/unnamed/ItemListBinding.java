/*
 * Declares the abstract binding for the home_good_item layout, which holds one bindable
 * PublishItemModel. Shorter inflate overloads fill in the default component and end in
 * DataBindingUtil.inflate, and the bind overloads cast ViewDataBinding.bind's result.
 * ItemListBindingImpl supplies setItem and maps the item's fields onto the layout's views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public abstract class ItemListBinding extends ViewDataBinding {


    /**
     * ItemListBindingImpl.setItem writes this field and registers it as observer slot 0; getItem
     * returns null until then.
     */
    @Bindable
    protected PublishItemModel item;

    /**
     * ItemListBindingImpl passes 1 here, for its single observed item.
     */
    protected ItemListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    public abstract void setItem(@Nullable PublishItemModel item);


    @Nullable
    public PublishItemModel getItem() {
        return item;
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // All inflate and bind overloads in this class use R.layout.home_good_item; keep them
        // equal.
        return DataBindingUtil.inflate(inflater, R.layout.home_good_item, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passes no parent and never attaches, so no container layout params reach the root view.
     */
    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.home_good_item, null, false, bindingComponent);
    }


    public static ItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ItemListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemListBinding) bind(bindingComponent, view, R.layout.home_good_item);
    }
}
