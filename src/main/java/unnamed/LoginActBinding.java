/*
 * Connects login_act to a LoginController that has two sub-models: LoginTabModel for the password
 * panel and SmsLoginModel for the SMS panel. Watchers added in the constructor copy typed text
 * into the matching model. bind copies model values back into the views, sets both panels'
 * visibility and rewires every button to the controller. The two models are observed in slots 0
 * and 1, so a change in either rebinds the whole screen; replacing the controller itself goes
 * through setViewCtrl.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of login_act. viewCtrl (113) is the LoginController; the password panel shows its
 * passwordModel (LoginTabModel), the SMS register panel its smsModel (SmsLoginModel). The inputs
 * write back what is typed.
 */
public class LoginActBinding extends CompactBinding {
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView switchMode;
    @NonNull
    public final LinearLayout passwordPanel;
    @NonNull
    public final EditText username;
    @NonNull
    public final EditText password;
    @NonNull
    public final Button login;
    @NonNull
    public final TextView forgot;
    @NonNull
    public final LinearLayout smsPanel;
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
    public final EditText smsPassword;
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    public final ImageView agree;
    @NonNull
    public final TextView userAgreement;
    @NonNull
    public final TextView privacy;
    @NonNull
    public final Button register;
    @Nullable
    private LoginController viewCtrl;

    public LoginActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots; slots 1 to 20 are cast below in the order mapBindings yields for
        // login_act.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, null));
    }

    private LoginActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, one for passwordModel and one for smsModel; the controller itself is
        // not observed.
        super(bindingComponent, root, 2);
        this.close = (TextView) bindings[1];
        this.title = (TextView) bindings[2];
        this.switchMode = (TextView) bindings[3];
        this.passwordPanel = (LinearLayout) bindings[4];
        this.username = (EditText) bindings[5];
        this.password = (EditText) bindings[6];
        this.login = (Button) bindings[7];
        this.forgot = (TextView) bindings[8];
        this.smsPanel = (LinearLayout) bindings[9];
        this.phone = (EditText) bindings[10];
        this.imageCode = (EditText) bindings[11];
        this.captcha = (ImageView) bindings[12];
        this.smsCode = (EditText) bindings[13];
        this.sendSms = (TextView) bindings[14];
        this.smsPassword = (EditText) bindings[15];
        this.confirmPassword = (EditText) bindings[16];
        this.agree = (ImageView) bindings[17];
        this.userAgreement = (TextView) bindings[18];
        this.privacy = (TextView) bindings[19];
        this.register = (Button) bindings[20];
        // Each watcher reads viewCtrl when text changes, so text typed before a controller is set
        // is dropped, and after a swap the edits go to the new controller's models. passwordModel
        // receives the username and password. smsModel receives the phone, image code, SMS code,
        // password and confirmation.
        TextViewBindingAdapter.setTextWatcher(username, null, null, s -> {
            if (viewCtrl != null) viewCtrl.passwordModel.setUsername(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(password, null, null, s -> {
            if (viewCtrl != null) viewCtrl.passwordModel.setPassword(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(phone, null, null, s -> {
            if (viewCtrl != null) viewCtrl.smsModel.setPhone(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(imageCode, null, null, s -> {
            if (viewCtrl != null) viewCtrl.smsModel.setImageCode(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(smsCode, null, null, s -> {
            if (viewCtrl != null) viewCtrl.smsModel.setSmsCode(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(smsPassword, null, null, s -> {
            if (viewCtrl != null) viewCtrl.smsModel.setPassword(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(confirmPassword, null, null, s -> {
            if (viewCtrl != null) viewCtrl.smsModel.setConfirmPassword(s.toString());
        }, null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((LoginController) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable LoginController viewCtrl) {
        this.viewCtrl = viewCtrl;
        // The rebind that follows reads the new controller's models and re-registers slots 0 and 1
        // on them.
        invalidateAll();
    }

    @Nullable
    public LoginController getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected void bind() {
        LoginController ctrl = viewCtrl;
        LoginTabModel tab = ctrl == null ? null : ctrl.passwordModel;
        SmsLoginModel sms = ctrl == null ? null : ctrl.smsModel;
        // Registration runs on every pass, so a new controller's models replace the old ones and a
        // null model empties its slot.
        updateRegistration(0, tab);
        updateRegistration(1, sms);
        // Handlers are set even when the controller is null, which clears them and leaves every
        // button inert.
        close.setOnClickListener(ctrl == null ? null : ctrl::onCloseClick);
        switchMode.setOnClickListener(ctrl == null ? null : ctrl::onSwitchMode);
        login.setOnClickListener(ctrl == null ? null : ctrl::onLoginClick);
        forgot.setOnClickListener(ctrl == null ? null : ctrl::onForgotClick);
        captcha.setOnClickListener(ctrl == null ? null : ctrl::onRefreshImageCode);
        sendSms.setOnClickListener(ctrl == null ? null : ctrl::onSendSmsClick);
        agree.setOnClickListener(ctrl == null ? null : ctrl::onAgreeToggle);
        userAgreement.setOnClickListener(ctrl == null ? null : ctrl::onUserAgreementClick);
        privacy.setOnClickListener(ctrl == null ? null : ctrl::onPrivacyClick);
        register.setOnClickListener(ctrl == null ? null : ctrl::onRegisterClick);
        // The title and the switchMode link both take their text from the password tab model.
        // Without that model, the password panel's views keep their previous values.
        if (tab != null) {
            TextViewBindingAdapter.setText(title, tab.getTitle());
            TextViewBindingAdapter.setText(switchMode, tab.getSubtitle());
            // The two panels take their visibility from separate models; nothing here forces
            // exactly one of them to show.
            passwordPanel.setVisibility(tab.getVisibility());
            TextViewBindingAdapter.setText(username, tab.getUsername());
            TextViewBindingAdapter.setText(password, tab.getPassword());
        }
        if (sms != null) {
            // Without an SMS model, the SMS panel's views keep their previous values.
            smsPanel.setVisibility(sms.getVisibility());
            TextViewBindingAdapter.setText(phone, sms.getPhone());
            TextViewBindingAdapter.setText(imageCode, sms.getImageCode());
            // The captcha is shown as a bitmap from the model; tapping it calls
            // onRefreshImageCode.
            captcha.setImageBitmap(sms.getCaptchaImage());
            TextViewBindingAdapter.setText(smsCode, sms.getSmsCode());
            TextViewBindingAdapter.setText(sendSms, sms.getSendText());
            // sendSms takes both its label and its enabled state from the model, so the model
            // controls when another code can be requested.
            sendSms.setEnabled(sms.isSendEnabled());
            TextViewBindingAdapter.setText(smsPassword, sms.getPassword());
            TextViewBindingAdapter.setText(confirmPassword, sms.getConfirmPassword());
            // The agree control is an image whose drawable comes from getAgreeIcon; taps go to
            // onAgreeToggle.
            agree.setImageDrawable(sms.getAgreeIcon());
        }
    }
}
