/*
 * Form model for a supply or wanted listing. It holds region, city, district, street and detail
 * address, a remark, a contact name, and category, brand and model picks, with one editMode flag
 * that switches the section title and hides an element. Every setter stores its field and raises a
 * raw numeric property id through the inherited notifyPropertyChanged instead of a BR constant.
 * The three pick getters substitute a fixed prompt when StringUtils.isEmpty reports the field
 * empty, so they return text even before anything is chosen.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

public class SupplyAddressModel extends ObservableModel {
    private String region;
    private String city;
    private String district;
    private String street;
    private String detailAddress;
    private String remark;
    private boolean editMode = false;
    private String category;
    private String brand;
    private String model;
    private String contactName;

    public void setEditMode(boolean editMode) {
        // editMode feeds both getEditVisibility and getAddressTitle, so two ids are raised on each
        // change.
        this.editMode = editMode;
        notifyPropertyChanged(171);
        notifyPropertyChanged(167);
    }

    @Bindable
    public int getEditVisibility() {
        if (editMode) {
            // With editMode true the element is GONE and the title is the wanted-address text;
            // with false, the default, the element is shown and the title is the supply-address
            // text.
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getAddressTitle() {
        if (editMode) {
            return "求购地址";
        } else {
            return "货源地址";
        }
    }

    @Bindable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
        notifyPropertyChanged(154);
    }

    @Bindable
    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getCategory() {
        // Returns the prompt in place of an empty category, so this getter never exposes an empty
        // category; brand and model follow the same rule.
        if (StringUtils.isEmpty(category)) {
            return "请选择";
        }
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getBrand() {
        if (StringUtils.isEmpty(brand)) {
            return "请选择";
        }
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getModel() {
        if (StringUtils.isEmpty(model)) {
            return "请选择";
        }
        return model;
    }

    public void setModel(String model) {
        this.model = model;
        notifyPropertyChanged(121);
    }

    @Bindable
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
        notifyPropertyChanged(107);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(25);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(14);
    }
}
