/*
 * Holds the banner list, image loader and click listener that a data-bound banner view reads
 * through the three @Bindable getters. The constructor installs a loader that draws each
 * BannerMo's thumbnail into a rounded image view, and a click listener that routes by the banner's
 * type. New data comes in through updateBanners, which refills the one list the click listener
 * indexes, so click positions line up with what is shown.
 */
package unnamed;

import android.content.Context;
import android.databinding.Bindable;
import android.widget.ImageView;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.weiapplication.baseviews.RoundImageView;
import com.teltevex.weiapplication.module.good.dataModel.BannerMo;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class CardItemModel extends ObservableModel {
    /**
     * The same list instance is read by the click listener and handed to the view, and
     * updateBanners refills it in place.
     */
    private List<BannerMo> banners = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener bannerListener;

    public CardItemModel() {
        initListeners();
    }

    /**
     * Both listeners are installed through the setters, so change notifications already fire
     * during construction.
     */
    private void initListeners(){

        setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner passes each list element as path, so every element must be a BannerMo
                // or this cast throws.
                GlideHelper.with(context)
                        .load(((BannerMo)path).getThumb())
                        .into(imageView);
            }

            @Override
            public ImageView createImageView(Context context) {
                // Each banner image is a RoundImageView in round mode with a round value of 20.
                RoundImageView view = new RoundImageView(context);
                view.setCurrMode(RoundImageView.MODE_ROUND);
                view.setCurrRound(20);
                return view;
            }
        });


        // Type 2 opens a goods page by the numeric id in type_value, type 3 the VIP page, type 4 a
        // web view with type_value as its url, and any other type does nothing. For type 2 with
        // type_value "15": cate_id 1 goes to GoodsInDetail, any other cate_id to GoodsInfo, both
        // with id 15.
        setBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerMo mo = banners.get(position);
                int type = mo.getType();
                if(type==2) {
                    int id = MoneyUtil.toInt(mo.getType_value());
                    // An id of zero or below counts as no target, and the click is dropped.
                    if(id<=0) return;
                    if(mo.getCate_id()==1) {
                        ARouter.getInstance().build("/hubert/GoodsInDetail").withInt("id", id).navigation();
                    }else {
                        ARouter.getInstance().build("/hubert/GoodsInfo").withInt("id", id).navigation();
                    }
                }else if(type==3){
                    ARouter.getInstance().build("/hubert/Vip").navigation();
                }else if(type==4) {
                    ARouter.getInstance().build("/hubert/common/webView").withString("url", mo.getType_value()).navigation();
                }
            }
        });
    }


    /**
     * Copies the elements into the kept list instead of storing the caller's list, then passes the
     * kept list back through setBanners only to fire the change notification.
     */
    public void updateBanners(List<BannerMo> banners){
        this.banners.clear();
        for(BannerMo mo: banners){
            this.banners.add(mo);
        }
        setBanners(this.banners);
    }


    @Bindable
    public List<BannerMo> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerMo> banners) {
        this.banners = banners;
        notifyPropertyChanged(BR.images);
    }

    @Bindable
    public ImageLoaderInterface getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        notifyPropertyChanged(BR.imageLoader);
    }

    @Bindable
    public OnBannerListener getBannerListener() {
        return bannerListener;
    }

    public void setBannerListener(OnBannerListener bannerListener) {
        this.bannerListener = bannerListener;
        notifyPropertyChanged(BR.listener);
    }
}
