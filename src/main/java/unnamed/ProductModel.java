/*
 * Holds a product's title, price, image URL and quantity for data binding, and each setter stores
 * its value and raises one change notification. Quantity starts at 0. All fields are
 * package-private, so direct writes from the same package skip the notification.
 */
package unnamed;

import android.databinding.Bindable;

/**
 * ProductModel - bindable title, price, image and quantity
 */
public class ProductModel extends ObservableModel {
    String title;
    String price;
    String imageUrl;
    int quantity = 0;


    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.date);
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(BR.detail);
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(BR.visible);
    }
}
