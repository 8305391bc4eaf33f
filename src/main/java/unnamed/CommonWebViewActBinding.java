/*
 * Binding for the web-view screen. It only maps the layout's web view, and with no variables or
 * observables it never has anything to rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import im.delight.android.webview.AdvancedWebView;

/** Binding of common_web_view_act: the web view; no variables. */
public class CommonWebViewActBinding extends CompactBinding {
    @NonNull
    public final AdvancedWebView webView;

    public CommonWebViewActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the web view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CommonWebViewActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered.
        super(bindingComponent, root, 0);
        this.webView = (AdvancedWebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
