/*
 * Binds the settings screen to a ProfileEditController. The constructor reads seven views from
 * slots 1 to 7 of an eight-entry array, and setViewCtrl stores the controller and invalidates.
 * bind reads the controller's profileModel, observes it on slot 0, shows its values and wires the
 * row clicks back to the controller. A null controller or a null profileModel leaves the image and
 * texts empty. Listeners are cleared only when the controller itself is null.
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
 * Binding of setting_act. viewCtrl (113) is the ProfileEditController; its profileModel shows the
 * avatar (phone, 97), the nickname (139) and the version label (zipCode, 52).
 */
public class SettingActBinding extends CompactBinding {
    @NonNull
    public final View avatarRow;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View nameRow;
    @NonNull
    public final TextView name;
    @NonNull
    public final View shopRow;
    @NonNull
    public final TextView version;
    @NonNull
    public final TextView logout;
    @Nullable
    private ProfileEditController viewCtrl;

    public SettingActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private SettingActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.avatarRow = (View) bindings[1];
        this.avatar = (ImageView) bindings[2];
        this.nameRow = (View) bindings[3];
        this.name = (TextView) bindings[4];
        this.shopRow = (View) bindings[5];
        this.version = (TextView) bindings[6];
        this.logout = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((ProfileEditController) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable ProfileEditController viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ProfileEditController ctrl = viewCtrl;
        // The model is read through the controller on every bind, so a replaced profileModel shows
        // only after the next rebind.
        ContactViewModel model = ctrl == null ? null : ctrl.profileModel;
        // Slot 0 is re-pointed at the current model on every bind, including null when there is no
        // controller.
        updateRegistration(0, model);
        BindingAdapters.loadImage(avatar, model == null ? null : model.getPhone());
        TextViewBindingAdapter.setText(name, model == null ? null : model.getName());
        TextViewBindingAdapter.setText(version, model == null ? null : model.getZipCode());
        // Each row's listener is a method reference on the current controller, rebuilt on every
        // bind.
        avatarRow.setOnClickListener(ctrl == null ? null : ctrl::onPickImageClick);
        nameRow.setOnClickListener(ctrl == null ? null : ctrl::onNameClick);
        shopRow.setOnClickListener(ctrl == null ? null : ctrl::onShopClick);
        logout.setOnClickListener(ctrl == null ? null : ctrl::onAvatarClick);
    }
}
