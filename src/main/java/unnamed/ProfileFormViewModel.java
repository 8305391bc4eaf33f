/*
 * Holds profile form state for data binding: six string fields, each with a bindable getter and a
 * setter that stores the value and raises one BR id. Name, phone and address raise matching ids.
 * Email, note and zip code raise BR.province, BR.city and BR.area, so layouts observing those ids
 * refresh on these fields.
 */
package unnamed;

import android.databinding.Bindable;

public class ProfileFormViewModel extends ObservableModel {

    private String name;
    private String address;
    private String zipCode;
    private String phone;
    private String email;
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
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.province);
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
        // The zip code is stored as a string, so leading zeros are kept.
        notifyPropertyChanged(BR.area);
    }
}
