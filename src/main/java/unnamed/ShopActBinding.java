/*
 * Binds the shop screen to a ShopHomePage. Eight views come from slots 1 to 8 of a nine-entry
 * array, and setViewCtrl stores the controller and invalidates. bind ties the goods list, with the
 * PtrClassicFrameLayout as its refresh layout, to observation slot 0 and observes headerModel on
 * slot 2. It then fills the header and wires the back, favorite and evaluate clicks.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding of shop_act. viewCtrl (113) is the ShopHomePage: its headerModel (avatar, name,
 * introduction, collect icon), the back, collect and reviews handlers, and its list of goods.
 */
public class ShopActBinding extends CompactBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final ImageView banner;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView introduction;
    @NonNull
    public final ImageView favorite;
    @NonNull
    public final TextView evaluate;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private ShopHomePage viewCtrl;

    public ShopActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ShopActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.back = (TextView) bindings[1];
        this.banner = (ImageView) bindings[2];
        this.shopName = (TextView) bindings[3];
        this.introduction = (TextView) bindings[4];
        this.favorite = (ImageView) bindings[5];
        this.evaluate = (TextView) bindings[6];
        this.refreshLayout = (PtrClassicFrameLayout) bindings[7];
        this.recyclerView = (RecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((ShopHomePage) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable ShopHomePage viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ShopHomePage ctrl = viewCtrl;
        ShopModel header = ctrl == null ? null : ctrl.headerModel;
        // This is the only binding here that passes a refresh layout to bindList.
        bindList(0, ctrl, refreshLayout, recyclerView);
        updateRegistration(2, header);
        // Without a controller, bind stops after the registrations, so the header views and
        // listeners keep whatever the last bind set.
        if (ctrl == null) {
            return;
        }
        // Once a controller is set, its headerModel must be non-null, since every header getter
        // below is called on it directly.
        BindingAdapters.loadImage(banner, header.getBanner());
        TextViewBindingAdapter.setText(shopName, header.getShopName());
        TextViewBindingAdapter.setText(introduction, header.getIntroductionText());
        // The favorite icon is a Drawable supplied by the model and is replaced on every bind.
        favorite.setImageDrawable(header.getFavoriteIcon());
        back.setOnClickListener(ctrl::onBackClick);
        favorite.setOnClickListener(ctrl::onFavoriteClick);
        evaluate.setOnClickListener(ctrl::onEvaluateClick);
    }
}
