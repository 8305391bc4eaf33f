/*
 * Drives a goods detail screen: it fills a ProductDetailModel from the detail request, feeds the
 * image pager and handles the screen's buttons. The owner must call loadDetail, because the
 * constructor only wires the pager. The buttons read back the fields that loadDetail stored, so
 * they assume a detail response has arrived. Favorite, buy and message need a login and go to the
 * login page otherwise.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodInfoSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.StarSub;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class ProductDetailPresenter {
    private GoodInfoActBinding binding;
    public ProductDetailModel model;
    public List<String> imageUrls = new ArrayList<>();
    /**
     * The pager adapter gets this list at construction; loadImages refills it in place and
     * notifies, so the instance must not be replaced.
     */
    private List<GoodsMo.ImagesMo>images = new ArrayList<>();
    private static final String CALL_PHONE_PERMISSION = "android.permission.CALL_PHONE";

    private Context context;
    private int goodsId;

    public ProductDetailPresenter(GoodInfoActBinding binding, int goodsId) {
        this.binding = binding;
        this.context = binding.getRoot().getContext();
        this.goodsId = goodsId;
        model = new ProductDetailModel();
        initPager();
    }

    private void initPager(){
        binding.viewPager.setAdapter(new MediaPagerAdapter(context, images, new MediaPagerAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int position) {
                    // Opens the full-screen viewer with this goods id, type 1 and the tapped index
                    // as content.
                    ARouter.getInstance().build("/hubert/ViewPager").withInt("id",goodsId)
                            .withInt("type",1)
                            .withInt("content",position).navigation();

            }
        }));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0 and the model's page counter starts at 1, so
                // selecting position 0 shows 1.
                model.setCurrentPage(position+1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void loadDetail(){
        GoodInfoSub goodInfoSub = new GoodInfoSub();
        goodInfoSub.setGood_id(goodsId);
        goodInfoSub.setType(1);
        // The token comes from the session, and no login check is made here.
        goodInfoSub.setToken(UserSession.getToken());

        GoodsApi api = ApiClient.create(GoodsApi.class);

        api.getGoodDetail(goodInfoSub).enqueue(new BaseRequestCallback<HttpResult<GoodsMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<GoodsMo>> call, Response<HttpResult<GoodsMo>> response) {
                GoodsMo goodsMo = response.body().getData();
                // Several model fields carry other values, and the buttons rely on them: viewCount
                // holds the goods id (favorite and message), position the member id (shop page),
                // brand the mobile number (call), note the shop IM user name (message), and phone,
                // contact and extra the description, icon and share url (download).
                model.setViewCount(goodsId);
                model.setPosition(goodsMo.getMember_id());
                model.setStoreName(goodsMo.getShop_name());
                model.setAddress(goodsMo.getProvince_name()+goodsMo.getCity_name());
                model.setTitle(goodsMo.getTitle());
                model.setSubtitle(goodsMo.getImperfect_name());
                model.setTag(goodsMo.getPrice());
                model.setQuantity(goodsMo.getStor_nu());
                model.setPhone(goodsMo.getDes());
                model.setBrand(goodsMo.getMobile());
                // is_collect of 1 means the goods is already collected.
                model.setSelected(goodsMo.getIs_collect()==1);
                model.setCurrentPage(1);
                model.setTotalPages(goodsMo.getImages().size());
                model.setNote(goodsMo.getShop_im_username());
                model.setContact(goodsMo.getIcon_image());
                model.setExtra(goodsMo.getShare_url());
                loadImages(goodsMo.getImages());
            }
        });
    }

    private void loadImages(List<GoodsMo.ImagesMo> images){
        this.images.clear();
        for (int i = 0; i < images.size(); i++) {
            GoodsMo.ImagesMo image = images.get(i);
            // Only the first type-1 image becomes the cover while the cover is empty; for types
            // [2, 1, 1] the second image's url is used.
            if( image.getType()==1  && StringUtils.isEmpty(model.getCoverUrl()) ){
                model.setCoverUrl(image.getUrl());
            }
            // Images of any type still go into the pager; only the cover choice filters by type.
            this.images.add(image);
        }
        // Notifies the adapter that was handed this same list in initPager.
        binding.viewPager.getAdapter().notifyDataSetChanged();
    }

    public void onBackClick(View view) {
        ActivityHolder.finishCurrent();
    }

    /**
     * Set on the UI thread by the option dialog and read by loadRunnable on its own thread just
     * after.
     */
    private int loadType = 0;
    public void onLoadImageClick(View view) {
        OptionsDialog optionsDialog = new OptionsDialog(view.getContext());
        optionsDialog.setOptionListener(new OptionsDialog.OptionListener() {
            @Override
            public void onOptionSelected(Dialog dialog, int option) {
                loadType = option;
                // The download runs off the UI thread, and the dialog closes right after starting
                // it.
                Thread thread = new Thread(loadRunnable);
                thread.start();
                dialog.dismiss();
            }
        });
        optionsDialog.show();
    }

    // option 1 passes 0 to the downloader, option 2 passes 1
    Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if( loadType==1 ){
                    // The values sent are the share url, title, description and icon stored by
                    // loadDetail.
                    ImageDownloader.download(0,model.getExtra(),model.getTitle(),model.getPhone(),model.getContact());
                }else if( loadType==2 ){
                    ImageDownloader.download(1,model.getExtra(),model.getTitle(),model.getPhone(),model.getContact());
                }
            }catch (IOException io){
            }
        }
    };

    /**
     * The shop page gets the member id stored in position and the store name.
     */
    public void onShopClick(View view) {
        ARouter.getInstance().build("/hubert/Shop")
                .withInt("id", model.getPosition())
                .withString("name",model.getStoreName())
                .navigation();
    }

    public void onCallClick(View view) {
        // Without the call permission a tap only requests it, so the user must tap again to dial.
        if(!PermissionChecker.getInstance().hasPermission(view.getContext(), CALL_PHONE_PERMISSION)){
            PermissionChecker.getInstance().requestPermissions(ActivityHolder.getTopActivity(),new String[]{CALL_PHONE_PERMISSION});
        }
        else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // ACTION_CALL dials directly, which is why the permission check comes first; the
            // number is the mobile stored in brand.
            intent.setData(Uri.parse("tel:" + model.getBrand()));
            view.getContext().startActivity(intent);
        }
    }

    public void onFavoriteClick(View view) {
        if (!UserSession.isLoggedIn()){
            ARouter.getInstance().build("/hubert/Login").navigation();
            return;
        }
        collect();
    }


    private void collect(){
        StarSub starSub = new StarSub();
        // viewCount holds the goods id set in loadDetail.
        starSub.setGood_id(model.getViewCount());
        // Sends type 2 when already collected and type 1 otherwise, so each tap toggles.
        if(model.isSelected()){
            starSub.setType(2);
        }else {
            starSub.setType(1);
        }

        GoodsApi api = ApiClient.create(GoodsApi.class);
        api.collectGood(starSub).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The local state flips only inside onSuccess, and which toast shows depends on
                // the direction of the flip.
                if (model.isSelected()){
                    model.setSelected(false);
                    ToastUtil.show("\u53d6\u6d88\u6536\u85cf");
                }else {
                    model.setSelected(true);
                    ToastUtil.show("\u6536\u85cf\u6210\u529f");
                }
            }
        });
    }

    public void onBuyClick(View view) {
        if (!UserSession.isLoggedIn()) {
            ARouter.getInstance().build("/hubert/Login").navigation();
            return;
        }
        ARouter.getInstance().build("/hubert/BuyDetail").withInt("id",goodsId).navigation();
    }

    public void onMessageClick(View view) {
        if (!UserSession.isLoggedIn()){
            ARouter.getInstance().build("/hubert/Login").navigation();
            return;
        }

        // The text is the goods id, title and cover url joined by commas, followed by a fixed type
        // suffix. Any exception from sending is only printed.
        try {
            String text = model.getViewCount() + "," + model.getTitle() + "," + model.getCoverUrl() + ",type==cuostomnihao";
            // Sent to the shop IM user name stored in note; for goods id 7, title "Lamp" and cover
            // "a.jpg" the text is "7,Lamp,a.jpg,type==cuostomnihao".
            PhoneDialer.sendMessage(ActivityHolder.getTopActivity(),model.getNote(),text);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
