/*
 * Holds contact details for data binding. The name, phone and zip code setters raise a BR id after
 * storing. The note is held without any notification, so bound views never refresh from setNote.
 */
package unnamed;

import android.databinding.Bindable;

public class ContactViewModel extends ObservableModel {

    private String name;
    private String phone;
    private String zipCode;
    private String note;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.avatar);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Bindable
    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
        notifyPropertyChanged(BR.version);
    }
}
