/*
 * Connects the reset-password layout to a ForgotController. bind copies the controller's smsModel
 * into the inputs, the captcha image and the send button, and wires the captcha, send and reset
 * taps to the controller. Text watchers added once in the constructor push every edit back into
 * that same smsModel, so the fields and the model stay in step both ways. Setting a new controller
 * through setViewCtrl or setVariable marks everything dirty, so bind runs again against it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevex.weiapplication.baseviews.appbar.TitleBar;

/**
 * Binding of forgot_act. viewCtrl (113) is the ForgotController; the inputs show its smsModel
 * (SmsLoginModel) and write back what is typed.
 */
public class ForgotActBinding extends CompactBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText imageCode;
    @NonNull
    public final ImageView captcha;
    @NonNull
    public final EditText smsCode;
    @NonNull
    public final TextView sendSms;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    public final Button reset;
    @Nullable
    private ForgotController viewCtrl;

    public ForgotActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 slots from the layout. Slot 0 is never read here, and slots 1 to
        // 9 become the view fields in the order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private ForgotActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.titleBar = (TitleBar) bindings[1];
        this.phone = (EditText) bindings[2];
        this.imageCode = (EditText) bindings[3];
        this.captcha = (ImageView) bindings[4];
        this.smsCode = (EditText) bindings[5];
        this.sendSms = (TextView) bindings[6];
        this.password = (EditText) bindings[7];
        this.confirmPassword = (EditText) bindings[8];
        this.reset = (Button) bindings[9];
        // Each watcher reads viewCtrl when the text changes, not when it is added. The watchers
        // therefore follow a controller swapped in later, and edits made before any controller is
        // set are dropped.
        TextViewBindingAdapter.setTextWatcher(phone, null, null, s -> {
            if (viewCtrl != null) viewCtrl.smsModel.setPhone(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(imageCode, null, null, s -> {
            if (viewCtrl != null) viewCtrl.smsModel.setImageCode(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(smsCode, null, null, s -> {
            if (viewCtrl != null) viewCtrl.smsModel.setSmsCode(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(password, null, null, s -> {
            if (viewCtrl != null) viewCtrl.smsModel.setPassword(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(confirmPassword, null, null, s -> {
            if (viewCtrl != null) viewCtrl.smsModel.setConfirmPassword(s.toString());
        }, null);
        setRootTag(root);
        // Invalidating at the end of construction lets the first binding pass run bind even when
        // no controller has been set yet.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewCtrl variable is accepted. Any other id returns false, and a value that is
        // not a ForgotController fails the cast.
        if (BR.viewCtrl == variableId) {
            setViewCtrl((ForgotController) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable ForgotController viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Nullable
    public ForgotController getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected void bind() {
        ForgotController ctrl = viewCtrl;
        SmsLoginModel sms = ctrl == null ? null : ctrl.smsModel;
        // Observes the smsModel in slot 0, so a change it reports runs bind again. A null model
        // drops the old registration.
        updateRegistration(0, sms);
        // With no controller, all three click listeners are removed instead of being left pointing
        // at an old one.
        captcha.setOnClickListener(ctrl == null ? null : ctrl::onRefreshImageCode);
        sendSms.setOnClickListener(ctrl == null ? null : ctrl::onSendSmsClick);
        reset.setOnClickListener(ctrl == null ? null : ctrl::onResetClick);
        // Without a model, the texts, the image and the send-button state keep whatever they last
        // showed.
        if (sms != null) {
            // Setting text fires the watchers above, which write the same value back to the model.
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, and
            // that ends the loop.
            TextViewBindingAdapter.setText(phone, sms.getPhone());
            TextViewBindingAdapter.setText(imageCode, sms.getImageCode());
            captcha.setImageBitmap(sms.getCaptchaImage());
            TextViewBindingAdapter.setText(smsCode, sms.getSmsCode());
            TextViewBindingAdapter.setText(sendSms, sms.getSendText());
            // The send button takes its enabled state from the model on every bind.
            sendSms.setEnabled(sms.isSendEnabled());
            TextViewBindingAdapter.setText(password, sms.getPassword());
            TextViewBindingAdapter.setText(confirmPassword, sms.getConfirmPassword());
        }
    }
}
