/*
 * Holds the bindable state of the SMS registration form: typed fields, the captcha bitmap with its
 * key, the send button with its countdown seconds, and the agreement flag with its icon.
 * LoginController reads the fields to check them and writes the captcha, key, sendEnabled and
 * seconds. Each setter notifies a fixed property id so bound views refresh.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

public class SmsLoginModel extends ObservableModel {
    private int visibility = View.VISIBLE;
    private Bitmap captchaImage;
    private String phone;
    private String imageCode;
    private String smsCode;
    private String password;
    private String confirmPassword;
    /**
     * Starts true so the first SMS can be requested; LoginController sets it false after a send
     * and true again when the countdown ends.
     */
    private boolean sendEnabled = true;
    private int seconds;
    /**
     * Starts true, so the agreement counts as accepted until the user toggles it off.
     */
    private boolean agreed = true;
    private String key;

    @Bindable
    public int getVisibility() {
        return visibility;
    }

    public void setVisible(boolean visible) {
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        notifyPropertyChanged(10);
    }

    @Bindable
    public Bitmap getCaptchaImage() {
        return captchaImage;
    }

    public void setCaptchaImage(Bitmap image) {
        this.captchaImage = image;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String txt) {
        phone = txt;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String txt) {
        imageCode = txt;
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String txt) {
        smsCode = txt;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String txt) {
        password = txt;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String txt) {
        confirmPassword = txt;
        notifyPropertyChanged(168);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Bindable
    public boolean isSendEnabled() {
        return sendEnabled;
    }

    /**
     * Notifies two ids, one of which setSeconds also notifies, because getSendText depends on both
     * sendEnabled and seconds.
     */
    public void setSendEnabled(boolean enable) {
        this.sendEnabled = enable;
        notifyPropertyChanged(27);
        notifyPropertyChanged(54);
    }

    // Button label, or the remaining seconds while the countdown runs
    @Bindable
    public String getSendText() {
        // Example: while disabled with seconds at 42 the label reads "42S"; once enabled it shows
        // the text_get_code string, whatever seconds holds.
        if (sendEnabled)
            return AppContext.getContext().getString(R.string.text_get_code);
        else
            return seconds + "S";
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        notifyPropertyChanged(54);
    }

    public boolean isAgreed() {
        return agreed;
    }

    /**
     * isAgreed is not bindable; views follow the flag through getAgreeIcon, which is worked out
     * from it on each read.
     */
    public void setAgreed(boolean agree) {
        this.agreed = agree;
        notifyPropertyChanged(75);
    }

    @Bindable
    public Drawable getAgreeIcon() {
        if (agreed)
            return AppContext.getContext().getResources().getDrawable(R.mipmap.login_agree_yes);
        else
            return AppContext.getContext().getResources().getDrawable(R.mipmap.login_agree_no);
    }
}
