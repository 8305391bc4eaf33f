/*
 * Renders one image tile of the publish grid from an IconStateModel: caption text, the loaded
 * file, the frame icon and the delete button, each with its own visibility. The item is observed
 * in slot 0, so a change to it rebinds the tile, and setItem replaces it and rebinds.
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
 * Binding of issue_image_item. item (42) is an IconStateModel: an add tile shows its text; a file
 * tile shows the file (hint) while its state is 0, else the frame (icon), and the delete button
 * (iv_delete) as the icon visibility says.
 */
public class IssueImageItemBinding extends CompactBinding {
    @NonNull
    public final TextView text;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView frame;
    @NonNull
    public final ImageView delete;
    @Nullable
    private IconStateModel item;

    public IssueImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private IssueImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the item.
        super(bindingComponent, root, 1);
        this.text = (TextView) bindings[1];
        this.image = (ImageView) bindings[2];
        this.frame = (ImageView) bindings[3];
        this.delete = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((IconStateModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable IconStateModel item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void bind() {
        IconStateModel model = item;
        // Registration comes before the null return, so setting the item to null stops observing
        // the previous one.
        updateRegistration(0, model);
        if (model == null) {
            // A null item leaves the tile showing its previous content.
            return;
        }
        TextViewBindingAdapter.setText(text, model.getText());
        // The hint is the image source passed to BindingAdapters.loadImage, and
        // getContentVisibility then decides whether the image shows.
        BindingAdapters.loadImage(image, model.getHint());
        image.setVisibility(model.getContentVisibility());
        frame.setImageDrawable(model.getIcon());
        // image, frame and delete each take their visibility from a separate getter, so the model
        // alone decides which of them show together.
        frame.setVisibility(model.getEmptyVisibility());
        delete.setVisibility(model.getIconVisibility());
    }
}
