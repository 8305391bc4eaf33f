/*
 * Connects the product detail layout to a ProductDetailPresenter. bind reads the presenter's model
 * into the texts and the favourite icon, and wires seven views to presenter handlers. The model is
 * observed in slot 0, so a change it reports runs bind again. Unlike the row bindings, a null
 * presenter or model returns early and leaves texts and listeners as they were. The pager is only
 * exposed as a field, and nothing here fills it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of good_info_act. viewCtrl (113) is the ProductDetailPresenter: the image pager, its
 * model (page, title, price, stock, grade and area, description, shop, collect icon) and the
 * back, save, shop, collect, call, chat and buy handlers.
 */
public class GoodInfoActBinding extends CompactBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView pageText;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView des;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final ImageView favorite;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView call;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView buy;
    @Nullable
    private ProductDetailPresenter viewCtrl;

    public GoodInfoActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 14 slots. Slot 0 is unused, and slots 1 to 13 are the views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private GoodInfoActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.back = (TextView) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.pageText = (TextView) bindings[3];
        this.title = (TextView) bindings[4];
        this.price = (TextView) bindings[5];
        this.info = (TextView) bindings[6];
        this.des = (TextView) bindings[7];
        this.shopName = (TextView) bindings[8];
        this.favorite = (ImageView) bindings[9];
        this.save = (TextView) bindings[10];
        this.call = (TextView) bindings[11];
        this.message = (TextView) bindings[12];
        this.buy = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            // Only the viewCtrl variable is accepted. A value of another type fails the cast.
            setViewCtrl((ProductDetailPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable ProductDetailPresenter viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ProductDetailPresenter ctrl = viewCtrl;
        ProductDetailModel model = ctrl == null ? null : ctrl.model;
        // The registration is updated before the early return, so a presenter without a model
        // still drops the old observation.
        updateRegistration(0, model);
        // When the model is null, the early return also keeps earlier click listeners bound to the
        // previous presenter.
        if (model == null) {
            return;
        }
        TextViewBindingAdapter.setText(pageText, model.getPageIndicator());
        TextViewBindingAdapter.setText(title, model.getTitle());
        // The currency sign is added here, so the model supplies only the value after it. A null
        // value would show as "￥null".
        TextViewBindingAdapter.setText(price, "￥" + model.getTag());
        // The three parts are joined with two spaces each. For example, "10", "A" and "B" become
        // "10  A  B", and a null part shows as "null".
        TextViewBindingAdapter.setText(info, model.getQuantityLabel() + "  " + model.getSubtitle() + "  " + model.getAddress());
        TextViewBindingAdapter.setText(des, model.getPhone());
        TextViewBindingAdapter.setText(shopName, model.getStoreName());
        // The drawable comes ready-made from the model. A null drawable clears the icon.
        favorite.setImageDrawable(model.getSelectedIcon());
        // Listeners are set only once a model exists, because they sit after the early return.
        back.setOnClickListener(ctrl::onBackClick);
        save.setOnClickListener(ctrl::onLoadImageClick);
        shopName.setOnClickListener(ctrl::onShopClick);
        favorite.setOnClickListener(ctrl::onFavoriteClick);
        call.setOnClickListener(ctrl::onCallClick);
        message.setOnClickListener(ctrl::onMessageClick);
        buy.setOnClickListener(ctrl::onBuyClick);
    }
}
