/*
 * bind takes the two items out of the row entity and registers three observables: the entity at
 * slot 0 and its items at slots 1 and 2. A change to the entity or to either item therefore runs
 * bind again and refreshes both cells. Each cell's visibility and click comes from the entity, and
 * its image and texts come from its item; a null item gives a null image and null texts.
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
 * Binding of home_item_goods, a home row of two goods cells. viewCtrl (113) is the
 * SectionFooterEntity: each cell shows its goods' image, title and price, is hidden without one,
 * and opens it on a tap.
 */
public class HomeItemGoodsBinding extends CompactBinding {
    @NonNull
    private final View firstCell;
    @NonNull
    private final ImageView firstImage;
    @NonNull
    private final TextView firstTitle;
    @NonNull
    private final TextView firstPrice;
    @NonNull
    private final View secondCell;
    @NonNull
    private final ImageView secondImage;
    @NonNull
    private final TextView secondTitle;
    @NonNull
    private final TextView secondPrice;
    @Nullable
    private SectionFooterEntity viewCtrl;

    public HomeItemGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 entries: 1 to 4 are the first cell's views, 5 to 8 are the second
        // cell's, and entry 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private HomeItemGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to super covers slots 0 to 2, all of which bind registers.
        super(bindingComponent, root, 3);
        this.firstCell = (View) bindings[1];
        this.firstImage = (ImageView) bindings[2];
        this.firstTitle = (TextView) bindings[3];
        this.firstPrice = (TextView) bindings[4];
        this.secondCell = (View) bindings[5];
        this.secondImage = (ImageView) bindings[6];
        this.secondTitle = (TextView) bindings[7];
        this.secondPrice = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((SectionFooterEntity) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable SectionFooterEntity viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Nullable
    public SectionFooterEntity getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected void bind() {
        SectionFooterEntity ctrl = viewCtrl;
        // The items are read from the entity when bind runs, so replacing firstItem or secondItem
        // shows only after the entity notifies and bind runs again.
        PublishItemModel first = ctrl == null ? null : ctrl.firstItem;
        PublishItemModel second = ctrl == null ? null : ctrl.secondItem;
        updateRegistration(0, ctrl);
        updateRegistration(1, first);
        updateRegistration(2, second);
        // With no entity, both cells become INVISIBLE rather than GONE, so the row keeps its
        // layout space while empty.
        firstCell.setVisibility(ctrl == null ? View.INVISIBLE : ctrl.getFirstVisibility());
        secondCell.setVisibility(ctrl == null ? View.INVISIBLE : ctrl.getSecondVisibility());
        // A null entity also removes both click listeners, so the hidden cells take no taps.
        firstCell.setOnClickListener(ctrl == null ? null : ctrl::onFirstClick);
        secondCell.setOnClickListener(ctrl == null ? null : ctrl::onSecondClick);
        // The image comes from the item's location, which HomePage fills with the goods icon
        // image.
        BindingAdapters.loadImage(firstImage, first == null ? null : first.getLocation());
        TextViewBindingAdapter.setText(firstTitle, first == null ? null : first.getTitle());
        // The price view shows the item's description, which HomePage fills with the goods price.
        TextViewBindingAdapter.setText(firstPrice, first == null ? null : first.getDescription());
        BindingAdapters.loadImage(secondImage, second == null ? null : second.getLocation());
        TextViewBindingAdapter.setText(secondTitle, second == null ? null : second.getTitle());
        TextViewBindingAdapter.setText(secondPrice, second == null ? null : second.getDescription());
    }
}
