/*
 * Binds an order detail screen. The presenter in viewCtrl supplies an observed view model whose
 * getters fill sixteen views, and the presenter's own methods become the click listeners of the
 * copy, contact and three button views. setVariable or setViewCtrl stores the presenter and calls
 * invalidateAll. bind then reads the presenter's detailView, registers it under slot 0 and copies
 * every value across. The view references are fixed at construction; only their contents change on
 * each bind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of order_detail_act. viewCtrl (113) is the MyOrderDetailPresenter; its detailView shows
 * the status (statusStr 66), consignee (nameAndPhone 31, address 92), shop (shopName 153), goods
 * (imageUrl 159, goodsName 35, priceStr 170, num 107), total (totol 89), order number (orderNu
 * 141), time (createTime 100), contact label (kefuStr 122) and the three action buttons (texts
 * oneBtnStr 64, twoBtnStr 26, threeBtnStr 123; visibilities 88, 59, 84; threeBtnBg 125 and
 * threeBtnColor 98).
 */
public class OrderDetailActBinding extends CompactBinding {
    /**
     * The sixteen view fields are filled once in the constructor from the mapped bindings array
     * and are never reassigned; bind only changes what they show.
     */
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView nameAndPhone;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView orderNo;
    @NonNull
    public final TextView copy;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView contact;
    @NonNull
    public final TextView oneBtn;
    @NonNull
    public final TextView twoBtn;
    @NonNull
    public final TextView threeBtn;
    @Nullable
    private MyOrderDetailPresenter viewCtrl;

    public OrderDetailActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots from the root. The private constructor reads
        // slots 1 to 16 and leaves slot 0 alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, null));
    }

    private OrderDetailActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        this.status = (TextView) bindings[1];
        this.nameAndPhone = (TextView) bindings[2];
        this.address = (TextView) bindings[3];
        this.shopName = (TextView) bindings[4];
        this.image = (ImageView) bindings[5];
        this.goodsName = (TextView) bindings[6];
        this.price = (TextView) bindings[7];
        this.num = (TextView) bindings[8];
        this.total = (TextView) bindings[9];
        this.orderNo = (TextView) bindings[10];
        this.copy = (TextView) bindings[11];
        this.createTime = (TextView) bindings[12];
        this.contact = (TextView) bindings[13];
        this.oneBtn = (TextView) bindings[14];
        this.twoBtn = (TextView) bindings[15];
        this.threeBtn = (TextView) bindings[16];
        setRootTag(root);
        // Called last, after every view field is assigned, so the first bind never meets an
        // unassigned view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewCtrl id is accepted; any other id returns false and changes nothing. A
        // value of another type fails in the cast with a ClassCastException.
        if (BR.viewCtrl == variableId) {
            setViewCtrl((MyOrderDetailPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable MyOrderDetailPresenter viewCtrl) {
        this.viewCtrl = viewCtrl;
        // Everything is invalidated, not just the listeners, because the model and all texts hang
        // off the new presenter.
        invalidateAll();
    }

    @Override
    protected void bind() {
        MyOrderDetailPresenter ctrl = viewCtrl;
        OrderViewModel model = ctrl == null ? null : ctrl.detailView;
        // Registration runs even when the model is null, so slot 0 is handed the current
        // detailView rather than keeping an older one.
        updateRegistration(0, model);
        // With no presenter or no detailView, the views keep whatever text, visibility, colour and
        // background the last bind gave them.
        if (model != null) {
            TextViewBindingAdapter.setText(status, model.getStatusLabel());
            TextViewBindingAdapter.setText(nameAndPhone, model.getBuyerPhone());
            TextViewBindingAdapter.setText(address, model.getBuyerName());
            TextViewBindingAdapter.setText(shopName, model.getReceiverAddress());
            BindingAdapters.loadImage(image, model.getAmountText());
            TextViewBindingAdapter.setText(goodsName, model.getShippingNote());
            TextViewBindingAdapter.setText(price, model.getTotalAmountLabel());
            TextViewBindingAdapter.setText(num, model.getQuantityLabel());
            TextViewBindingAdapter.setText(total, model.getPriceLabel());
            TextViewBindingAdapter.setText(orderNo, model.getOrderNo());
            TextViewBindingAdapter.setText(createTime, model.getCreateTime());
            TextViewBindingAdapter.setText(contact, model.getDeliveryTime());
            TextViewBindingAdapter.setText(oneBtn, model.getProductTitle());
            TextViewBindingAdapter.setText(twoBtn, model.getProductSpec());
            TextViewBindingAdapter.setText(threeBtn, model.getProductName());
            // Visibility comes straight from the model, so these getters must return View.VISIBLE,
            // INVISIBLE or GONE.
            oneBtn.setVisibility(model.getStepOneVisibility());
            twoBtn.setVisibility(model.getStepTwoVisibility());
            threeBtn.setVisibility(model.getStepThreeVisibility());
            // Only the third button takes a background drawable and text colour from the model;
            // the other two are never restyled here.
            threeBtn.setBackground(model.getProductIcon());
            threeBtn.setTextColor(model.getProductColor());
        }
        // Listeners are set outside the model check, so taps still reach the presenter while
        // detailView is null. Each method reference captures the presenter of this bind, and a
        // null presenter clears all five listeners.
        copy.setOnClickListener(ctrl == null ? null : ctrl::copyOrderNo);
        contact.setOnClickListener(ctrl == null ? null : ctrl::onContactClick);
        oneBtn.setOnClickListener(ctrl == null ? null : ctrl::onApplyRefundClick);
        twoBtn.setOnClickListener(ctrl == null ? null : ctrl::onPrimaryActionClick);
        threeBtn.setOnClickListener(ctrl == null ? null : ctrl::onActionClick);
    }
}
