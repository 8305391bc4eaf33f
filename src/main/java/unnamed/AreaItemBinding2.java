/*
 * Minimal binding with no variables. It only exposes the area row's name TextView, taken from
 * index 1 of two mapped views, and never binds any data itself.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of area_item, one area row; the adapter writes the area's name into tvName itself.
 */
public class AreaItemBinding2 extends CompactBinding {
    @NonNull
    public final TextView tvName;

    public AreaItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AreaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots since nothing here is observed. Unlike the other bindings, it
        // never calls invalidateAll.
        super(bindingComponent, root, 0);
        this.tvName = (TextView) bindings[1];
        setRootTag(root);
    }
}
