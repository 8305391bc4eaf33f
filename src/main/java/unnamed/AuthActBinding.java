/*
 * Binds the real-name verification screen to a RealNameAuthController and its IdCardAuthModel
 * form. The constructor maps thirteen views and adds text watchers that copy each edit of the name
 * and the number back into the form. bind then pushes the form's texts, visibilities and photos
 * into the views and routes every tap to the controller. The form, not the controller, sits in
 * registration slot 0.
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
 * Binding of auth_act. viewCtrl (113) is the RealNameAuthController; its form shows the card type
 * (14), the name (139) and number (107) typed back into it, the two photos with their add views,
 * the reject message (17), and by status the form part (87), the review part (101) and whether the
 * inputs take edits (27). statusText is written by the controller.
 */
public class AuthActBinding extends CompactBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final View formPart;
    @NonNull
    public final TextView idType;
    @NonNull
    public final EditText realName;
    @NonNull
    public final EditText idNumber;
    @NonNull
    public final TextView frontAdd;
    @NonNull
    public final ImageView frontImage;
    @NonNull
    public final TextView backAdd;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView rejectMessage;
    @NonNull
    public final TextView submit;
    @NonNull
    public final View reviewPart;
    @NonNull
    public final TextView statusText;
    @Nullable
    private RealNameAuthController viewCtrl;

    public AuthActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private AuthActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.back = (ImageView) bindings[1];
        this.formPart = (View) bindings[2];
        this.idType = (TextView) bindings[3];
        this.realName = (EditText) bindings[4];
        this.idNumber = (EditText) bindings[5];
        this.frontAdd = (TextView) bindings[6];
        this.frontImage = (ImageView) bindings[7];
        this.backAdd = (TextView) bindings[8];
        this.backImage = (ImageView) bindings[9];
        this.rejectMessage = (TextView) bindings[10];
        this.submit = (TextView) bindings[11];
        this.reviewPart = (View) bindings[12];
        this.statusText = (TextView) bindings[13];
        // The watcher reads viewCtrl at each edit, so it follows a later setViewCtrl; while no
        // controller is set, typing is not recorded in any form.
        TextViewBindingAdapter.setTextWatcher(realName, null, null, s -> {
            if (viewCtrl != null) viewCtrl.form.setRealName(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(idNumber, null, null, s -> {
            if (viewCtrl != null) viewCtrl.form.setIdNumber(s.toString());
        }, null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((RealNameAuthController) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable RealNameAuthController viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Nullable
    public RealNameAuthController getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected void bind() {
        RealNameAuthController ctrl = viewCtrl;
        // With no controller the form is null too, so both cases take the early return below.
        IdCardAuthModel form = ctrl == null ? null : ctrl.form;
        updateRegistration(0, form);
        // Taps are rebound on every pass; a null controller clears them, so a tap then does
        // nothing.
        back.setOnClickListener(ctrl == null ? null : ctrl::onBackClick);
        idType.setOnClickListener(ctrl == null ? null : ctrl::onCardTypeClick);
        frontAdd.setOnClickListener(ctrl == null ? null : ctrl::onFrontImageClick);
        // The add label and the photo itself reach the same handler, so either one can be tapped.
        frontImage.setOnClickListener(ctrl == null ? null : ctrl::onFrontImageClick);
        backAdd.setOnClickListener(ctrl == null ? null : ctrl::onBackImageClick);
        backImage.setOnClickListener(ctrl == null ? null : ctrl::onBackImageClick);
        submit.setOnClickListener(ctrl == null ? null : ctrl::onSubmitClick);
        // Without a form the views keep their last values; only the tap handlers above changed.
        if (form == null) {
            return;
        }
        TextViewBindingAdapter.setText(idType, form.getIdType());
        // TextViewBindingAdapter.setText skips text equal to what the view already shows, so the
        // value a watcher just wrote back neither moves the cursor nor fires the watcher again.
        TextViewBindingAdapter.setText(realName, form.getRealName());
        TextViewBindingAdapter.setText(idNumber, form.getIdNumber());
        // Both inputs take edits exactly when form.isSubmitted() returns true.
        realName.setEnabled(form.isSubmitted());
        idNumber.setEnabled(form.isSubmitted());
        // Each side shows its add label or its photo, as the form's two visibilities for that side
        // decide.
        frontAdd.setVisibility(form.getFrontAddVisibility());
        frontImage.setVisibility(form.getFrontImageVisibility());
        BindingAdapters.loadImage(frontImage, form.getFrontImage());
        backAdd.setVisibility(form.getBackAddVisibility());
        backImage.setVisibility(form.getBackImageVisibility());
        BindingAdapters.loadImage(backImage, form.getBackImage());
        TextViewBindingAdapter.setText(rejectMessage, form.getRejectMessage());
        // The form part and the review part are switched by two separate values from the form.
        formPart.setVisibility(form.getUnreviewedVisibility());
        reviewPart.setVisibility(form.getReviewedVisibility());
    }
}
