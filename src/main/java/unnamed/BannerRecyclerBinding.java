/*
 * Declares the abstract binding for the home_frag layout. It holds the three views that callers
 * use directly (a Banner, an empty-state view and a RecyclerView) and the bindable HomePage model.
 * The inflate overloads with fewer arguments fill in defaults and end in DataBindingUtil.inflate
 * with that layout, and both bind overloads cast the result of ViewDataBinding.bind. Callers then
 * hand the model to setViewModel, which a concrete subclass implements.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public abstract class BannerRecyclerBinding extends ViewDataBinding {


    @NonNull
    public final Banner banner;

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only the subclass's setViewModel writes this field, and it also registers the model for
     * change tracking; getViewModel returns null until a model is set.
     */
    @Bindable
    protected HomePage viewModel;

    /**
     * localFieldCount is the number of observer slots the subclass uses. The three views are
     * passed in after the subclass has mapped them from the inflated layout.
     */
    protected BannerRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Banner banner
            , View emptyView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }


    public abstract void setViewModel(@Nullable HomePage viewModel);


    @Nullable
    public HomePage getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate and bind overload in this class uses the same layout, home_frag; change
        // them together or not at all.
        return DataBindingUtil.inflate(inflater, R.layout.home_frag, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passes no parent and never attaches, so no container layout params are applied to the root
     * view.
     */
    @NonNull
    public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.home_frag, null, false, bindingComponent);
    }


    public static BannerRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Expects a view that was already inflated from home_frag, because the cast assumes the
     * library built a BannerRecyclerBinding for that layout.
     */
    public static BannerRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BannerRecyclerBinding) bind(bindingComponent, view, R.layout.home_frag);
    }
}
