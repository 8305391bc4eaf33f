/*
 * Adds nothing of its own to GoodInItemBinding: the constructor hands the component and root
 * straight to it, so all views and binding logic come from there.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of shop_good_in_item, a purchase request row of a shop, bound as good_in_item.
 */
public class ShopGoodInItemBinding extends GoodInItemBinding {

    public ShopGoodInItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
