/*
 * Binds the order confirmation screen to an OrderConfirmPresenter and its GoodsOrderItemViewModel
 * form. The constructor maps fifteen views and adds a watcher that writes the typed quantity back
 * into the form. bind copies the form's address, goods, price, quantity and total into the views
 * and routes the address, quantity and submit taps to the presenter. The form is registered in
 * slot 0, and the goods image loads again only when its url changes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of buy_detail_act. viewCtrl (113) is the OrderConfirmPresenter; the screen shows its
 * form: the chosen address (or the link to add one while none is shown), the goods, the quantity
 * (written back as it is typed) and the total.
 */
public class BuyDetailActBinding extends CompactBinding {
    @NonNull
    public final View addressBlock;
    @NonNull
    public final TextView consigneeText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView newAddress;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final ImageView authIcon;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView goodsTitle;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView minBatchText;
    @NonNull
    public final TextView reduce;
    @NonNull
    public final EditText quantityInput;
    @NonNull
    public final TextView increase;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView submit;
    @Nullable
    private OrderConfirmPresenter viewCtrl;
    /** The image url last loaded, so a rebind for another field doesn't load it again. */
    private String shownImage;

    public BuyDetailActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
    }

    private BuyDetailActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.addressBlock = (View) bindings[1];
        this.consigneeText = (TextView) bindings[2];
        this.addressText = (TextView) bindings[3];
        this.newAddress = (TextView) bindings[4];
        this.shopName = (TextView) bindings[5];
        this.authIcon = (ImageView) bindings[6];
        this.goodsImage = (ImageView) bindings[7];
        this.goodsTitle = (TextView) bindings[8];
        this.priceText = (TextView) bindings[9];
        this.minBatchText = (TextView) bindings[10];
        this.reduce = (TextView) bindings[11];
        this.quantityInput = (EditText) bindings[12];
        this.increase = (TextView) bindings[13];
        this.totalText = (TextView) bindings[14];
        this.submit = (TextView) bindings[15];
        // Reads viewCtrl on each edit, so the text goes to whichever presenter is current; with
        // none set it is dropped.
        TextViewBindingAdapter.setTextWatcher(quantityInput, null, null, s -> {
            if (viewCtrl != null) viewCtrl.form.setQuantityText(s.toString());
        }, null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((OrderConfirmPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable OrderConfirmPresenter viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        OrderConfirmPresenter ctrl = viewCtrl;
        GoodsOrderItemViewModel form = ctrl == null ? null : ctrl.form;
        updateRegistration(0, form);
        // With no form nothing below runs, taps included; a form only comes from a presenter, so
        // ctrl is not null past this point, which the method references below depend on.
        if (form == null) {
            return;
        }
        addressBlock.setVisibility(form.getVisibility());
        // The add-address link mirrors the address block: VISIBLE there hides the link, while
        // INVISIBLE or GONE shows it.
        newAddress.setVisibility(form.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(consigneeText, form.getSubtitle());
        TextViewBindingAdapter.setText(addressText, form.getTitle());
        TextViewBindingAdapter.setText(shopName, form.getDescription());
        authIcon.setImageDrawable(form.getCheckIcon());
        // Compares the String.valueOf forms, so a null url counts as "null": the first bind still
        // loads it once because shownImage starts out null, and later binds with the url still
        // null skip the load.
        if (!String.valueOf(form.getRemark()).equals(shownImage)) {
            shownImage = String.valueOf(form.getRemark());
            BindingAdapters.loadImage(goodsImage, form.getRemark());
        }
        TextViewBindingAdapter.setText(goodsTitle, form.getPriceText());
        // Price and total are prefixed with fixed labels; string concatenation turns a null value
        // into "null" after the label.
        TextViewBindingAdapter.setText(priceText, "￥" + form.getPrice());
        TextViewBindingAdapter.setText(minBatchText, form.getMinBatchText());
        // TextViewBindingAdapter.setText skips the text the watcher just stored, so typing neither
        // loops nor moves the cursor.
        TextViewBindingAdapter.setText(quantityInput, form.getQuantityText());
        TextViewBindingAdapter.setText(totalText, "合计：￥" + form.getTotalPrice());
        // Each tap goes to its own presenter method; the whole address block is the target for
        // changing the consignee.
        addressBlock.setOnClickListener(ctrl::onChangeConsigneeClick);
        newAddress.setOnClickListener(ctrl::onNewAddressClick);
        reduce.setOnClickListener(ctrl::onReduceClick);
        increase.setOnClickListener(ctrl::onIncreaseClick);
        submit.setOnClickListener(ctrl::onSubmitClick);
    }
}
