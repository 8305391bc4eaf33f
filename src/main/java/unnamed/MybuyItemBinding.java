/*
 * Binds one order card to a ProductItemViewModel. setItem or setVariable stores the view model and
 * invalidates. bind registers it in slot 0 and pushes about thirty of its getters into sixteen
 * views that mapBindings tagged 1 to 16. Each view takes its text, visibility, colour or
 * background from a separate getter, so which rows and buttons show is decided entirely by the
 * view model. With no view model, bind returns early and leaves the card as it was.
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
 * Binding of mybuy_item. item (42) is a ProductItemViewModel: the shop row (shopLeft 104, shopName
 * 153, shopRight 29, shopVisible 79), status (status 61 in statusColor 150), goods (imageUrl 159,
 * name 139, money 173 shown by moneyVisible 70, numStr 115 shown by numVisible 135), createTime
 * (100), timeStr (111, timeVisible 41), contact (kefuStr 122, kefuVisible 62), remove
 * (removeVisible 86) and three buttons (oneBtnStr 64/oneBtnVisible 88, twoBtnStr 26/twoBtnVisible
 * 59/twoBtnBg 106/twoBtnColor 140, threeBtnStr 123/threeBtnVisible 84/threeBtnBg 125/threeBtnColor
 * 98).
 */
public class MybuyItemBinding extends CompactBinding {
    @NonNull
    private final View shopRow;
    @NonNull
    private final ImageView shopLeft;
    @NonNull
    public final TextView shopName;
    @NonNull
    private final ImageView shopRight;
    @NonNull
    public final TextView status;
    @NonNull
    private final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView contact;
    @NonNull
    public final TextView remove;
    @NonNull
    public final TextView oneBtn;
    @NonNull
    public final TextView twoBtn;
    @NonNull
    public final TextView threeBtn;
    @Nullable
    private ProductItemViewModel item;

    public MybuyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 entries are mapped and entry 0 is not read. Entries 1 to 16 fill the fields in the
        // order cast below, so adding a tagged view means raising this count and the indices after
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, null));
    }

    private MybuyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // shopRow is cast only to View, so any view type can serve as the shop row container.
        this.shopRow = (View) bindings[1];
        this.shopLeft = (ImageView) bindings[2];
        this.shopName = (TextView) bindings[3];
        this.shopRight = (ImageView) bindings[4];
        this.status = (TextView) bindings[5];
        this.image = (ImageView) bindings[6];
        this.name = (TextView) bindings[7];
        this.money = (TextView) bindings[8];
        this.num = (TextView) bindings[9];
        this.createTime = (TextView) bindings[10];
        this.time = (TextView) bindings[11];
        this.contact = (TextView) bindings[12];
        this.remove = (TextView) bindings[13];
        this.oneBtn = (TextView) bindings[14];
        this.twoBtn = (TextView) bindings[15];
        this.threeBtn = (TextView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ProductItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ProductItemViewModel item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ProductItemViewModel model = item;
        updateRegistration(0, model);
        if (model == null) {
            return;
        }
        // Every visibility getter's int goes straight to setVisibility and must be VISIBLE,
        // INVISIBLE or GONE; getQuantity decides whether the whole shop row shows.
        shopRow.setVisibility(model.getQuantity());
        shopLeft.setImageDrawable(model.getBadge());
        TextViewBindingAdapter.setText(shopName, model.getTitle());
        shopRight.setImageDrawable(model.getIcon());
        TextViewBindingAdapter.setText(status, model.getColor2());
        // setTextColor takes a resolved colour int, not a resource id, so getAccentColor must
        // return the colour itself.
        status.setTextColor(model.getAccentColor());
        // The goods image is loaded through BindingAdapters.loadImage from getSize, unlike the
        // shop icons, which are set as drawables.
        BindingAdapters.loadImage(image, model.getSize());
        TextViewBindingAdapter.setText(name, model.getBrand());
        TextViewBindingAdapter.setText(money, model.getModel());
        // Text and visibility are set separately, so a hidden price still has its text updated.
        money.setVisibility(model.getCheckedFlag());
        TextViewBindingAdapter.setText(num, model.getPiecesLabel());
        num.setVisibility(model.getBadgeVisibility());
        TextViewBindingAdapter.setText(createTime, model.getSubtitle());
        TextViewBindingAdapter.setText(time, model.getLabel());
        time.setVisibility(model.getIconVisibility());
        TextViewBindingAdapter.setText(contact, model.getOrigin());
        contact.setVisibility(model.getCountVisibility());
        // remove gets only its visibility here; no text or click listener is bound to it.
        remove.setVisibility(model.getSizeVisibility());
        TextViewBindingAdapter.setText(oneBtn, model.getIcon2());
        oneBtn.setVisibility(model.getTitleVisibility());
        TextViewBindingAdapter.setText(twoBtn, model.getOriginalPriceText());
        twoBtn.setVisibility(model.getSubtitleVisibility());
        // Each button takes its background and text colour from the view model, so its look
        // changes per item without any change to the layout.
        twoBtn.setBackground(model.getPlaceholder());
        twoBtn.setTextColor(model.getSecondaryColor());
        TextViewBindingAdapter.setText(threeBtn, model.getPriceText());
        threeBtn.setVisibility(model.getPriceVisibility());
        threeBtn.setBackground(model.getThumbnail());
        threeBtn.setTextColor(model.getPrimaryColor());
    }
}
