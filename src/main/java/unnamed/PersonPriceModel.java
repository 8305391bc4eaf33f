/*
 * Bindable row pairing a name with a people count and a price, each exposed as display text with a
 * unit suffix; the note is stored without notification.
 */
package unnamed;

import android.databinding.Bindable;

public class PersonPriceModel extends ObservableModel {
    private String name;
    private String note;
    private int peopleCount = 0;
    private float price = 0f;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.code);
    }

    @Bindable
    public String getPeopleCountText() {
        // For example, peopleCount 3 gives "3人", and the default 0 gives "0人".
        return peopleCount + "人";
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
        notifyPropertyChanged(BR.num);
    }

    @Bindable
    public String getPriceText() {
        // The float is turned into text by string concatenation first, so 12.5f reaches
        // MoneyUtil.formatMoney as "12.5" and the default 0f as "0.0".
        return MoneyUtil.formatMoney("" + price) + "元";
    }

    public void setPrice(float price) {
        this.price = price;
        notifyPropertyChanged(BR.money);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
