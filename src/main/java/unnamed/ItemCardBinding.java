/*
 * Abstract binding for the home_sort_item layout, exposing one bindable LabelItemModel. The static
 * inflate and bind overloads all go through DataBindingUtil, and the short forms pass the default
 * component. setModel is left to ItemCardBindingImpl, which stores the model, marks it dirty and
 * schedules a rebind.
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

public abstract class ItemCardBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setModel; getModel returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected LabelItemModel model;

  protected ItemCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public @Nullable LabelItemModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable LabelItemModel model);

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // All four factories share R.layout.home_sort_item. Keep them equal so inflate and bind agree on
    // the layout.
    return DataBindingUtil.inflate(inflater, R.layout.home_sort_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with a null parent and no attachment, so the caller places it in a
    // hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.home_sort_item, null, false, bindingComponent);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches a binding to a view that already holds home_sort_item instead of inflating one.
    return (ItemCardBinding)bind(bindingComponent, view, R.layout.home_sort_item);
  }
}
