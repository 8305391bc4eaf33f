/*
 * Bindable shop header: name, banner, introduction text and a favourite flag that picks a filled
 * or empty heart icon from resources via AppContext. Setters raise BR ids through the inherited
 * notifyPropertyChanged so bound views refresh.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class ShopModel extends ObservableModel {
    private String shopName;
    private boolean favorite = false;
    private String introduction;
    private String banner;

    @Bindable
    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
        notifyPropertyChanged(BR.name);
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        notifyPropertyChanged(BR.star);
    }

    @Bindable
    public Drawable getFavoriteIcon() {
        if (favorite) {
            return AppContext.getContext().getResources().getDrawable(R.drawable.ic_heart);
        }
        return AppContext.getContext().getResources().getDrawable(R.drawable.ic_un_heart);
    }

    @Bindable
    public String getIntroductionText() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one returns the fixed
        // placeholder; any other value, even a single space, gets the introduction prefix.
        if (TextUtils.isEmpty(introduction)) {
            return "暂无简介";
        }
        return "店铺简介：" + introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
        notifyPropertyChanged(BR.info);
    }

    @Bindable
    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
        notifyPropertyChanged(BR.avatar);
    }
}
