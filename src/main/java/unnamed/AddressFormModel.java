/*
 * Holds a four-part address (province, city, district, street) for a form row, on top of the text
 * fields inherited from FormFieldModel, and derives the row's tint, hint colour and trailing icon
 * from one editable flag. Each setter stores its value and then calls the inherited
 * notifyPropertyChanged with a BR id so bound views re-read. The three derived getters read
 * resources through AppContext on every call, so that context must be available before binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class AddressFormModel extends FormFieldModel {
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * Starts false, so a new row has the read-only look: transparent tint, accent hint colour and
     * the arrow icon.
     */
    private boolean editable = false;

    @Bindable
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(BR.num);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.price);
    }

    @Bindable
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(BR.level);
    }

    @Bindable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public int getTintColor() {
        if (editable) {
            return AppContext.getContext().getResources().getColor(R.color.accentColor);
        }
        return Color.TRANSPARENT;
    }

    @Bindable
    public int getHintColor() {
        if (editable) {
            return AppContext.getContext().getResources().getColor(R.color.placeholderColor);
        }
        return AppContext.getContext().getResources().getColor(R.color.accentColor);
    }

    @Bindable
    public Drawable getIcon() {
        if (editable) {
            return AppContext.getContext().getResources().getDrawable(R.drawable.ic_pencil);
        }
        return AppContext.getContext().getResources().getDrawable(R.drawable.ic_arrow);
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Only editable feeds the three derived getters, so all three ids are raised together on
        // every call, even when the flag is set to the value it already has.
        notifyPropertyChanged(BR.back);
        notifyPropertyChanged(BR.barBg);
        notifyPropertyChanged(BR.barText);
    }
}
