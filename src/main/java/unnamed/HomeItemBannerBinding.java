/*
 * bind copies the card model's image loader, tap listener and banner list onto the banner widget.
 * It registers the model at slot 0, so the model's change notifications run bind again and the
 * widget is refreshed.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.youth.banner.Banner;

/**
 * Binding of home_item_banner, the banner card of the home list. viewCtrl (113) is the
 * CardItemModel: the banner shows its banners through its image loader and reports taps to its
 * listener.
 */
public class HomeItemBannerBinding extends CompactBinding {
    @NonNull
    private final Banner banner;
    @Nullable
    private CardItemModel viewCtrl;

    public HomeItemBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one entry is mapped: the banner, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HomeItemBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.banner = (Banner) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((CardItemModel) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable CardItemModel viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Nullable
    public CardItemModel getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected void bind() {
        CardItemModel ctrl = viewCtrl;
        updateRegistration(0, ctrl);
        // With no model, the banner keeps its previous loader, listener and images.
        if (ctrl == null) return;
        // The loader and listener are set before update, so the images that update draws, and the
        // taps on them, go through this model's loader and listener.
        banner.setImageLoader(ctrl.getImageLoader());
        banner.setOnBannerListener(ctrl.getBannerListener());
        banner.update(ctrl.getBanners());
    }
}
