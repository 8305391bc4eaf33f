/*
 * Reuses ModifyNameActBinding unchanged, so the shop layout must tag the same title bar, input and
 * clear icon in the same order.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of modify_shop_act, laid out and bound as modify_name_act.
 */
public class ModifyShopActBinding extends ModifyNameActBinding {

    public ModifyShopActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
