/*
 * Abstract binding for the home_new_frag layout with one bindable ListViewModel. Its inflate and
 * bind overloads go through DataBindingUtil, and the ones without a component pass the default
 * component. Each casts the result to this type, and the concrete subclass supplies setModel.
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

public abstract class PageListBinding extends ViewDataBinding {
  @Bindable
  protected ListViewModel model;

  /**
   * localFieldCount is the number of observable slots the subclass uses; PageListBindingImpl
   * passes 2.
   */
  protected PageListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public @Nullable ListViewModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable ListViewModel model);

  @NonNull
  public static PageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // All four factories use the same layout, R.layout.home_new_frag. Change it in every one, or inflate and
    // bind will refer to different layouts.
    return (PageListBinding)DataBindingUtil.inflate(inflater, R.layout.home_new_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Standalone inflation with no parent for layout params and no attachment.
    return (PageListBinding)DataBindingUtil.inflate(inflater, R.layout.home_new_frag, null, false, bindingComponent);
  }

  public static PageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated home_new_frag view instead of creating one.
   */
  public static PageListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (PageListBinding)bind(bindingComponent, view, R.layout.home_new_frag);
  }
}
