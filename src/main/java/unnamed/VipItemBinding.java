/*
 * Draws one VIP plan option from a PayOptionViewModel. The constructor maps eight slots and keeps
 * seven views, and setItem or setVariable stores the model. When a model is present, bind
 * registers it under slot 0 and applies its background and tick drawables, its five texts and its
 * colours, so selection shows entirely through values the model returns.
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
 * Binding of vip_item. item (42) is a PayOptionViewModel, a VIP plan: its name (title), price
 * (subtitle), original price (priceText), saving (saveText) and mark (footer); being selected
 * changes the background, the tick and the colours (textColor, strokeColor).
 */
public class VipItemBinding extends CompactBinding {
    @NonNull
    public final View container;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView footer;
    @Nullable
    private PayOptionViewModel item;

    public VipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots for the seven views at indices 1 to 7; index 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private VipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.container = (View) bindings[1];
        this.checkIcon = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.subtitle = (TextView) bindings[4];
        this.priceText = (TextView) bindings[5];
        this.saveText = (TextView) bindings[6];
        this.footer = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((PayOptionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable PayOptionViewModel item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        PayOptionViewModel model = item;
        // Registration runs before the null check, so it is also done when the item is cleared.
        updateRegistration(0, model);
        if (model == null) {
            return;
        }
        // The background and tick come from the model on every bind, so switching selection only
        // needs the model to return other drawables and the row to be bound again.
        container.setBackground(model.getCheckBackground());
        checkIcon.setImageDrawable(model.getCheckIcon());
        TextViewBindingAdapter.setText(title, model.getTitle());
        // textColor is applied to title and subtitle, and strokeColor only to saveText; priceText
        // and footer keep whatever colour they already have.
        title.setTextColor(model.getTextColor());
        TextViewBindingAdapter.setText(subtitle, model.getSubtitle());
        subtitle.setTextColor(model.getTextColor());
        TextViewBindingAdapter.setText(priceText, model.getPriceText());
        TextViewBindingAdapter.setText(saveText, model.getSaveText());
        saveText.setTextColor(model.getStrokeColor());
        TextViewBindingAdapter.setText(footer, model.getFooter());
    }
}
