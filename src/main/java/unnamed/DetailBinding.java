/*
 * Abstract data-binding base for the invit_act layout, holding one bindable InvitePage model that
 * subclasses set through setModel. The static inflate and bind overloads all go through
 * DataBindingUtil. The overloads without a component fill in the default component and delegate to
 * a fuller form, so every path ends in a call that names invit_act.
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

public abstract class DetailBinding extends ViewDataBinding {
  /**
   * Read by DetailBindingImpl.executeBindings() on each pass and written only through its
   * setModel, which also raises the 0x2 dirty bit.
   */
  @Bindable
  protected InvitePage model;

  protected DetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public @Nullable InvitePage getModel() {
    return model;
  }

  public abstract void setModel(@Nullable InvitePage model);

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // All four factories share layout invit_act. Keep them equal so inflate and bind agree.
    return DataBindingUtil.inflate(inflater, R.layout.invit_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.invit_act, null, false, bindingComponent);
  }

  /**
   * Binds a view that already holds the invit_act layout instead of inflating a new one, using the
   * default component.
   */
  public static DetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DetailBinding)bind(bindingComponent, view, R.layout.invit_act);
  }
}
