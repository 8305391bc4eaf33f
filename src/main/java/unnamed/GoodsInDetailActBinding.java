/*
 * Shows the ProductDetailModel held by the presenter. bind registers that model at slot 0, so its
 * change notifications run bind again, then copies the model's texts into the views and points the
 * four buttons at the presenter. The views are public fields, so code that holds the binding can
 * reach them directly, including viewPager, which bind never touches.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of goods_in_detail_act, a purchase request. viewCtrl (113) is the GoodsDetailPresenter:
 * the image pager, its state (page, title, area, description, poster) and the close, save, call
 * and consult handlers.
 */
public class GoodsInDetailActBinding extends CompactBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView pageText;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView des;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView call;
    @NonNull
    public final TextView consult;
    @Nullable
    private GoodsDetailPresenter viewCtrl;

    public GoodsInDetailActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 entries: entries 1 to 10 are the views assigned below, and entry
        // 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private GoodsInDetailActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to super matches the single slot, 0, that bind registers.
        super(bindingComponent, root, 1);
        this.back = (TextView) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.pageText = (TextView) bindings[3];
        this.title = (TextView) bindings[4];
        this.address = (TextView) bindings[5];
        this.des = (TextView) bindings[6];
        this.shopName = (TextView) bindings[7];
        this.save = (TextView) bindings[8];
        this.call = (TextView) bindings[9];
        this.consult = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((GoodsDetailPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable GoodsDetailPresenter viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        GoodsDetailPresenter ctrl = viewCtrl;
        // state is non-null only when ctrl is non-null, so after the null check below the method
        // references can use ctrl.
        ProductDetailModel state = ctrl == null ? null : ctrl.state;
        // The registration comes before the null check, so a null state still replaces slot 0 and
        // the previous model stops being watched.
        updateRegistration(0, state);
        if (state == null) {
            // With no model nothing is reset, and the texts and click listeners keep their last
            // values.
            return;
        }
        TextViewBindingAdapter.setText(pageText, state.getPageIndicator());
        TextViewBindingAdapter.setText(title, state.getTitle());
        TextViewBindingAdapter.setText(address, state.getAddress());
        // des receives the model's phone value.
        TextViewBindingAdapter.setText(des, state.getPhone());
        TextViewBindingAdapter.setText(shopName, state.getStoreName());
        // Each method reference is bound to this ctrl, so the handlers move to a new presenter
        // only when bind runs again.
        back.setOnClickListener(ctrl::onBackClick);
        save.setOnClickListener(ctrl::onSaveClick);
        call.setOnClickListener(ctrl::onCallClick);
        consult.setOnClickListener(ctrl::onConsultClick);
    }
}
