/*
 * Fills a ViewPager for a full-screen media viewer. The constructor installs a ViewPagerAdapter
 * over the shared pageViews list, then fetches either a good's detail or, for type 3, an order's
 * refund images. Each response turns its URLs into page views appended to pageViews, notifies the
 * adapter and jumps to initialPosition, using page 0 when that index is out of range. Video items
 * become looping, auto-starting VideoViews with a media controller; everything else becomes a
 * centered ImageView loaded through GlideHelper.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodInfoSub;
import com.teltevex.weiapplication.module.user.dataModel.OrderDetailMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.MybuyOrderSub;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class MediaPagerLoader {
    private ViewpagerActBinding binding;
    private Context context;
    private int goodId;
    private int type;
    private int initialPosition;

    public MediaPagerLoader(ViewpagerActBinding binding, int type, int goodId, int initialPosition) {
        this.binding = binding;
        this.context = binding.getRoot().getContext();
        this.goodId = goodId;
        this.type = type;
        this.initialPosition = initialPosition;

        // The adapter must be attached before the request, because the callbacks add to pageViews
        // and call notifyDataSetChanged on it; pageViews, though declared below, is a field
        // initializer and so is set before this body runs.
        setupAdapter();

        // Type 3 shows the refund images of an order instead of a good's media
        if (type == 3)
            loadRefundImages();
        else
            loadGoodDetail();
    }

    /**
     * Closes the top activity tracked by ActivityHolder.
     */
    public void onBackClick(View view) {
        ActivityHolder.getTopActivity().finish();
    }

    /**
     * Shared by reference with ViewPagerAdapter; appending here and then calling
     * notifyDataSetChanged is how pages appear.
     */
    private List<View> pageViews = new ArrayList<>();
    private void setupAdapter() {
        binding.viewPager.setAdapter(new ViewPagerAdapter(pageViews));
    }

    private void loadGoodDetail() {
        GoodInfoSub form = new GoodInfoSub();
        form.setGood_id(goodId);
        // type is passed through unchanged to the detail request; the value 3 never reaches here
        // because the constructor routes it to loadRefundImages.
        form.setType(type);
        form.setToken(UserSession.getToken());
        ApiClient.create(GoodsApi.class).getGoodDetail(form)
                .enqueue(new BaseRequestCallback<HttpResult<GoodsMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<GoodsMo>> call, Response<HttpResult<GoodsMo>> response) {
                        GoodsMo data = response.body().getData();
                        addImages(data.getImages());
                    }
                });
    }

    private void addImages(List<GoodsMo.ImagesMo> images) {
        for (GoodsMo.ImagesMo img : images)
            pageViews.add(createPageView(img));

        binding.viewPager.getAdapter().notifyDataSetChanged();
        // Example: with 4 images and initialPosition 5 the pager opens page 0; with
        // initialPosition 2 it opens page 2.
        binding.viewPager.setCurrentItem(initialPosition >= pageViews.size() ? 0 : initialPosition);
    }

    private View createPageView(GoodsMo.ImagesMo pic) {
        // The video starts playing as soon as its page is built, before the pager shows it, and
        // loops once the player is prepared.
        if (pic.getType() == 2) {
            View videoLayout = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.viewpager_video_item, null, false);

            VideoView video = videoLayout.findViewById(R.id.video);
            video.setVideoURI(Uri.parse(pic.getUrl()));
            video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                }
            });
            video.setMediaController(new MediaController(context));
            video.requestFocus();
            video.start();

            return videoLayout;
        } else {
            return createImageView(pic.getUrl());
        }
    }

    private void loadRefundImages() {
        MybuyOrderSub form = new MybuyOrderSub();
        // goodId is reused as the order id here and sent as its decimal string.
        form.setOrder_id(goodId + "");
        ApiClient.create(UserApi.class).getOrderDetail(form)
                .enqueue(new BaseRequestCallback<HttpResult<OrderDetailMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<OrderDetailMo>> call, Response<HttpResult<OrderDetailMo>> response) {
                        List<String> images = response.body().getData().getRefund_images();
                        // An empty list skips the notify and the position change, unlike
                        // addImages, which notifies even with no images.
                        if (images.size() > 0) {
                            for (int i = 0; i < images.size(); i++) {
                                pageViews.add(createImageView(images.get(i)));
                            }
                            binding.viewPager.getAdapter().notifyDataSetChanged();
                            binding.viewPager.setCurrentItem(initialPosition < pageViews.size() ? initialPosition : 0);
                        }
                    }
                });
    }

    /**
     * MATCH_PARENT params with FIT_CENTER keep the whole image visible inside the page at its own
     * aspect ratio.
     */
    private View createImageView(String url) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideHelper.with(context).load(url.trim()).into(imageView);
        return imageView;
    }
}
