/*
 * Bindable review entry: reviewer name, content, time, a buyer label and a positive flag that
 * selects both the rating text and its icon. Setters store the value and raise BR ids via the
 * inherited notifyPropertyChanged. The fields are package-private, so direct writes from within
 * the package skip those notifications.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

public class ReviewModel extends ObservableModel {
    String name;
    String content;
    String buyer;
    String time;
    boolean positive;


    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.avatar);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getBuyerLabel() {
        // Prefixes the fixed buyer tag; a null buyer shows as "买家 | null".
        return "买家 | " + buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getReviewText() {
        if (positive) {
            return "好评";
        }
        return "差评";
    }

    @Bindable
    public Drawable getReviewIcon() {
        if (positive) {
            return AppContext.getContext().getResources().getDrawable(R.drawable.ic_great_review);
        }
        return AppContext.getContext().getResources().getDrawable(R.drawable.ic_bad_review);
    }

    public void setPositive(boolean positive) {
        // Both the rating text and the icon derive from positive, so two ids are raised; the
        // default false selects the negative text and ic_bad_review.
        this.positive = positive;
        notifyPropertyChanged(BR.evaStr);
        notifyPropertyChanged(BR.evaImg);
    }
}
