/*
 * Wires the user tab's views to a MineController and its MemberViewModel. The constructor maps 29
 * slots, keeps the profile views and menu entries as fields, and groups the order entries and
 * their badges into arrays. setViewCtrl stores the controller. bind registers the model under slot
 * 0 and sets or clears every click listener; only when a model exists does it fill the profile
 * texts and each badge's text and visibility.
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
 * Binding of user_frag, the user tab. viewCtrl (113) is the MineController; its mineModel shows the
 * avatar (97), the short nickname (139), the VIP (160, 36) and verification texts, and the order
 * badges with their visibility. The order entries carry the view ids the controller compares.
 */
public class UserFragBinding extends CompactBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView vipText;
    @NonNull
    public final TextView verifyText;
    @NonNull
    public final View setting;
    @NonNull
    public final View fund;
    @NonNull
    public final View withdraw;
    @NonNull
    public final View invite;
    @NonNull
    public final View call;
    /** Buyer entries: all, pay, send, in, eva, refund (onBuyOrderTabClick / onOtherOrderClick). */
    @NonNull
    public final View[] buyTabs;
    /** Seller entries: all orders, publish, sending, sended, sale (onOtherOrderClick). */
    @NonNull
    public final View[] sellTabs;
    /** Badges: pay, send, in, eva, refund, sending, sended, sale. */
    @NonNull
    public final TextView[] badges;
    @Nullable
    private MineController viewCtrl;

    public UserFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 28 are used; index 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, null));
    }

    private UserFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which bind fills with the member model.
        super(bindingComponent, root, 1);
        this.avatar = (ImageView) bindings[1];
        this.nickname = (TextView) bindings[2];
        this.vipText = (TextView) bindings[3];
        this.verifyText = (TextView) bindings[4];
        this.setting = (View) bindings[5];
        this.fund = (View) bindings[6];
        this.withdraw = (View) bindings[7];
        this.invite = (View) bindings[8];
        this.call = (View) bindings[9];
        // In the layout each buyer entry after the first is followed by its badge, so entries take
        // 10, 11, 13, 15, 17 and 19 and badges take 12 to 20 in even steps. Seller entries 23, 25
        // and 27 are likewise followed by badges 24, 26 and 28.
        this.buyTabs = new View[]{(View) bindings[10], (View) bindings[11], (View) bindings[13],
                (View) bindings[15], (View) bindings[17], (View) bindings[19]};
        this.sellTabs = new View[]{(View) bindings[21], (View) bindings[22], (View) bindings[23],
                (View) bindings[25], (View) bindings[27]};
        this.badges = new TextView[]{(TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16],
                (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[24],
                (TextView) bindings[26], (TextView) bindings[28]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((MineController) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable MineController viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        MineController ctrl = viewCtrl;
        MemberViewModel model = ctrl == null ? null : ctrl.mineModel;
        updateRegistration(0, model);
        // Each listener is a method reference on ctrl, which would throw on a null receiver, so
        // the ternary clears the listener instead when no controller is set.
        setting.setOnClickListener(ctrl == null ? null : ctrl::onSettingClick);
        fund.setOnClickListener(ctrl == null ? null : ctrl::onFundClick);
        withdraw.setOnClickListener(ctrl == null ? null : ctrl::onWithdrawClick);
        verifyText.setOnClickListener(ctrl == null ? null : ctrl::onAuthClick);
        vipText.setOnClickListener(ctrl == null ? null : ctrl::onVipClick);
        invite.setOnClickListener(ctrl == null ? null : ctrl::onInviteClick);
        call.setOnClickListener(ctrl == null ? null : ctrl::onCallClick);
        // Listeners are set before the model check, so entries respond to clicks even while the
        // model is still null.
        for (int i = 0; i < buyTabs.length; i++) {
            // The last buyer entry (refund and after-sale) opens OtherOrder with its default type.
            buyTabs[i].setOnClickListener(ctrl == null ? null
                    : i < 5 ? (View.OnClickListener) ctrl::onBuyOrderTabClick : ctrl::onOtherOrderClick);
        }
        for (View tab : sellTabs) {
            tab.setOnClickListener(ctrl == null ? null : ctrl::onOtherOrderClick);
        }
        // With no model the texts and badges keep their previous values.
        if (model == null) {
            return;
        }
        BindingAdapters.loadImage(avatar, model.getAvatarUrl());
        TextViewBindingAdapter.setText(nickname, model.getShortNickname());
        TextViewBindingAdapter.setText(vipText, model.getVipText());
        TextViewBindingAdapter.setText(verifyText, model.getVerifyText());
        // amounts, visibilities and badges are matched by position, so all three must keep the
        // same eight-element order. A shorter amounts or visibilities array would throw
        // ArrayIndexOutOfBoundsException in the loop below.
        String[] amounts = {model.getRechargeAmount(), model.getWithdrawAmount(), model.getFrozenAmount(),
                model.getPendingAmount(), model.getTotalAmount(), model.getRefundAmount(),
                model.getPaidAmount(), model.getCommissionAmount()};
        int[] visibilities = {model.getRechargeVisibility(), model.getWithdrawVisibility(),
                model.getFrozenVisibility(), model.getPendingVisibility(), model.getTotalVisibility(),
                model.getRefundVisibility(), model.getPaidVisibility(), model.getCommissionVisibility()};
        // Badge i shows amounts[i] and uses visibilities[i]: badge 0 gets the recharge amount and
        // visibility, badge 7 the commission ones.
        for (int i = 0; i < badges.length; i++) {
            TextViewBindingAdapter.setText(badges[i], amounts[i]);
            badges[i].setVisibility(visibilities[i]);
        }
    }
}
