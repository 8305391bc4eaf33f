/*
 * Bindable holder for a contact's name, phone, email and avatar string; each setter stores the
 * value and raises one BR id through the inherited notifyPropertyChanged so bound views refresh.
 */
package unnamed;

import android.databinding.Bindable;

public class ContactModel extends ObservableModel {
    /**
     * Fields are package-private, so classes in this package can write them directly, which skips
     * the change notification the setters send.
     */
    String name;
    String phone;
    String email;
    String avatar;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.text);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.icon);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.colorText);
    }
}
