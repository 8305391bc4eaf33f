package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public abstract class CardBinding extends ViewDataBinding {


    @Bindable
    protected SectionHeaderEntity item;

    protected CardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    /**
     * Implementations must also store the argument in item, because getItem only returns that
     * field.
     */
    public abstract void setItem(@Nullable SectionHeaderEntity item);


    @Nullable
    public SectionHeaderEntity getItem() {
        return item;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.a());
    }


    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // All inflate and bind overloads in this class use the constant 2131492963; keep them
        // equal.
        return (CardBinding) DataBindingUtil.a(inflater, 2131492963, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.a());
    }


    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CardBinding) DataBindingUtil.a(inflater, 2131492963, null, false, bindingComponent);
    }


    public static CardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.a());
    }


    public static CardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CardBinding) a(bindingComponent, view, 2131492963);
    }
}
