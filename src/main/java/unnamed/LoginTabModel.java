/*
 * Holds the bindable state of the password-login tab. Title and subtitle swap between the login
 * and register strings with the mode, the tab is hidden in register mode, and username and
 * password are editable fields.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

public class LoginTabModel extends ObservableModel {
    private String title;
    private String subtitle;

    private int visibility = View.VISIBLE;
    @Bindable
    public int getVisibility() {
        return visibility;
    }

    /**
     * All three fields are set first and the change notifications fire afterwards, so bound views
     * re-read consistent values.
     */
    public void updateTexts(boolean loginMode) {
        if (loginMode) {
            visibility = View.VISIBLE;
            title = AppContext.getContext().getString(R.string.login);
            subtitle = AppContext.getContext().getString(R.string.register);
        } else {
            title = AppContext.getContext().getString(R.string.register);
            subtitle = AppContext.getContext().getString(R.string.login);
            visibility = View.GONE;
        }

        notifyPropertyChanged(10);
        notifyPropertyChanged(15);
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    private String username;
    @Bindable
    public String getUsername() {
        return username;
    }

    /**
     * Each setter assigns before it notifies, so a view reading in response to the notification
     * sees the new value.
     */
    public void setUsername(String txt) {
        username = txt;
        notifyPropertyChanged(55);
    }

    private String password;
    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String txt) {
        password = txt;
        notifyPropertyChanged(60);
    }
}
