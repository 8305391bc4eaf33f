/*
 * Drives the goods detail screen. The constructor sets up the image pager and starts a detail
 * request; its callback fills the ProductDetailModel state and refills the image list behind the
 * pager. Click handlers then read that state: saving hands four state values to ImageDownloader on
 * a background thread, calling dials the number kept in the brand field, and consulting sends a
 * comma-joined message or routes to login. The handlers only have data once the detail response
 * has arrived.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class GoodsDetailPresenter {
    private GoodsInDetailActBinding binding;
    private Context context;
    private int goodId;
    private static final String CALL_PHONE_PERMISSION = "android.permission.CALL_PHONE";

	private List<GoodsMo.ImagesMo> images = new ArrayList<>();
	/**
	 * Bound model shared by all handlers; most fields are filled only by the detail callback, so
	 * they hold defaults until then.
	 */
	public ProductDetailModel state;

    public GoodsDetailPresenter(GoodsInDetailActBinding binding, int goodId) {
        this.binding = binding;
        // Takes the context from the bound root view, so it belongs to whatever hosts that view.
        this.context = binding.getRoot().getContext();
        this.goodId = goodId;
        state = new ProductDetailModel();
        initPager();
        loadGoodDetail();
    }

    private void initPager() {
		// images is handed to the pager adapter here, and onImagesLoaded later refills it and
		// notifies the adapter.
		MediaPagerAdapter adapter = new MediaPagerAdapter(context, images,
            new MediaPagerAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(final int position) {
					// Passes the good id, a fixed type of 2 and the tapped image index as
					// "content".
					ARouter.getInstance().build("/hubert/ViewPager")
                        .withInt("id", goodId)
                        .withInt("type", 2)
                        .withInt("content", position)
    					.navigation();
                }
    		});
        binding.viewPager.setAdapter(adapter);
		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(
                final int position,
    			final float positionOffset,
    			final int positionOffsetPixels
            ) {

			}

			@Override
			public void onPageSelected(final int position) {
				// Converts the zero-based page index to a one-based number: selecting page index 2
				// stores 3.
				state.setCurrentPage(position + 1);
			}

			@Override
			public void onPageScrollStateChanged(final int state) {

			}
		});
    }

    private void loadGoodDetail() {
        GoodInfoSub sub = new GoodInfoSub();
        sub.setGood_id(goodId);
        // The detail is requested with type 2, while OrderConfirmPresenter asks for the same good
        // with type 1.
        sub.setType(2);
        sub.setToken(UserSession.getToken());

        ApiClient.create(GoodsApi.class)
            .getGoodDetail(sub)
            .enqueue(new BaseRequestCallback<HttpResult<GoodsMo>>() {
                @Override
                public void onSuccess(
                    final Call<HttpResult<GoodsMo>> call,
                    final Response<HttpResult<GoodsMo>> response
                ) {
    				GoodsMo goodsMo = response.body().getData();

                    // viewCount is filled with the good id here, and onConsultClick later sends it
                    // as the first message field.
                    state.setViewCount(goodId);
                    state.setPosition(goodsMo.getMember_id());
                    state.setStoreName(goodsMo.getShop_name());
                    state.setAddress(goodsMo.getProvince_name() + goodsMo.getCity_name());
                    state.setTitle(goodsMo.getTitle());
                    state.setSubtitle(goodsMo.getImperfect_name());
                    state.setTag(goodsMo.getPrice());
                    state.setQuantity(goodsMo.getStor_nu());
                    // phone and brand take the description and the mobile number, in that order;
                    // onCallClick dials brand, so it rings the mobile.
                    state.setPhone(goodsMo.getDes());
                    state.setBrand(goodsMo.getMobile());
                    state.setSelected(goodsMo.getIs_collect() == 1);
                    // Resets the page counter to 1 and the total to the image count, e.g. four
                    // images gives page 1 of 4.
                    state.setCurrentPage(1);
                    state.setTotalPages(goodsMo.getImages().size());
                    state.setNote(goodsMo.getShop_im_username());
                    state.setContact(goodsMo.getIcon_image());
                    state.setExtra(goodsMo.getShare_url());

                    onImagesLoaded(goodsMo.getImages());
                }
            });
    }

    private void onImagesLoaded(List<GoodsMo.ImagesMo> data) {
        images.clear();
        for (int i = 0; i < data.size(); i++) {
            GoodsMo.ImagesMo mo = data.get(i);
            // Only the first image of type 1 becomes the cover; with types 2, 1, 1 the second
            // image's url is used. Because state outlives a reload, a cover that is already set is
            // kept.
            if (mo.getType() == 1 && StringUtils.isEmpty(state.getCoverUrl())) {
                state.setCoverUrl(mo.getUrl());
            }
            images.add(mo);
        }
        // A single notify after the whole list is rebuilt lets the pager redraw its pages.
        binding.viewPager.getAdapter().notifyDataSetChanged();
    }

    public void onBackClick(final View view) {
        ActivityHolder.finishCurrent();
    }

    public void onSaveClick(final View view) {
		OptionsDialog optionsDialog = new OptionsDialog(view.getContext());
		optionsDialog.setOptionListener(new OptionsDialog.OptionListener() {
			@Override
			public void onOptionSelected(final Dialog dialog, final int option) {
				// Stores the chosen option before the thread starts, and saveRunnable reads it
				// when it runs.
				saveMode = option;
				new Thread(saveRunnable).start();
                dialog.dismiss();
			}
		});
		optionsDialog.show();
    }

    /**
     * Selects the saveRunnable branch: 1 downloads with mode 0, 2 with mode 1, and any other value
     * does nothing.
     */
    private int saveMode = 0;
    Runnable saveRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (saveMode == 1) {
    				ImageDownloader.download(0, state.getExtra(),
    						state.getTitle(), state.getPhone(), state.getContact());
                } else if (saveMode == 2) {
    				ImageDownloader.download(1, state.getExtra(),
    						state.getTitle(), state.getPhone(), state.getContact());
                }
            } catch (IOException e) {
            }
        }
    };

    public void onCallClick(final View view) {
        // Without the permission it only requests it and returns, so the user has to tap again
        // once it is granted.
        if (!PermissionChecker.getInstance().hasPermission(view.getContext(), CALL_PHONE_PERMISSION)) {
			PermissionChecker.getInstance().requestPermissions(ActivityHolder.getTopActivity(),
                    new String[]{ CALL_PHONE_PERMISSION });
            return;
        }

        Intent intent = new Intent(Intent.ACTION_CALL);
        // Dials the brand field, which the detail callback filled from the response's mobile
        // number.
        intent.setData(Uri.parse("tel:" + state.getBrand()));

        view.getContext().startActivity(intent);
    }

    public void onConsultClick(final View view) {
        if (UserSession.isLoggedIn()) {
            try {
                // Joins the view count (the good id), the title, the cover url and a fixed type
                // marker with commas.
                String params = state.getViewCount()
                    + "," + state.getTitle()
                    + "," + state.getCoverUrl()
                    + "," + "type==cuostomnihao";
                // Sends the message to the note field, which holds the shop's IM username from the
                // detail response.
                PhoneDialer.sendMessage(ActivityHolder.getTopActivity(), state.getNote(), params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ARouter.getInstance().build("/hubert/Login").navigation();
        }
    }

}
