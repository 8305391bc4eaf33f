/*
 * Fills one review row from a ReviewModel. Six views come from slots 1 to 6 of a seven-entry
 * array, and setItem stores the model and invalidates. bind observes the model on slot 0 and
 * copies its getters into the views.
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
 * Binding of shop_eva_item, one review of a shop. item (42) is the ReviewModel: the buyer's avatar
 * (name 97) and name (content 139), the good/bad mark, the review text (time 156) and the buyer
 * label with its date (175).
 */
public class ShopEvaItemBinding extends CompactBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView buyerName;
    @NonNull
    public final ImageView reviewIcon;
    @NonNull
    public final TextView reviewText;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView buyerLabel;
    @Nullable
    private ReviewModel item;

    public ShopEvaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ShopEvaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super gets one observation slot, the one bind registers the item on.
        super(bindingComponent, root, 1);
        this.avatar = (ImageView) bindings[1];
        this.buyerName = (TextView) bindings[2];
        this.reviewIcon = (ImageView) bindings[3];
        this.reviewText = (TextView) bindings[4];
        this.content = (TextView) bindings[5];
        this.buyerLabel = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than item is rejected with false.
        if (BR.item == variableId) {
            setItem((ReviewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ReviewModel item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ReviewModel item = this.item;
        updateRegistration(0, item);
        // A null item returns right after unregistering, so a reused row keeps the previous
        // review's avatar, texts and icon.
        if (item == null) {
            return;
        }
        // The avatar is loaded through BindingAdapters.loadImage, the same helper the shop and
        // settings screens use.
        BindingAdapters.loadImage(avatar, item.getName());
        TextViewBindingAdapter.setText(buyerName, item.getContent());
        // The good or bad mark is a Drawable taken straight from the model and replaced on every
        // bind.
        reviewIcon.setImageDrawable(item.getReviewIcon());
        TextViewBindingAdapter.setText(reviewText, item.getReviewText());
        TextViewBindingAdapter.setText(content, item.getTime());
        TextViewBindingAdapter.setText(buyerLabel, item.getBuyerLabel());
    }
}
