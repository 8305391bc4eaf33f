/*
 * Exercises the shop, goods detail, review and purchase-request screens against the test server,
 * reaching them through ARouter paths or through taps on shop rows. Most flows log in first,
 * because for a visitor collecting, buying, asking and reviews lead to LoginAct instead, as the
 * last test shows. Collection state is checked twice: on screen, through the drawable resource id
 * Robolectric's shadow records, and on the server, by calling GoodsApi directly. Phone calls
 * depend on CALL_PHONE being granted on the shadow application, which the tests do either before
 * or after the first tap to reach each path.
 */
package com.teltevex.weiapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ListView;
import cn.jpush.im.android.api.model.Conversation;
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltevex.weiapplication.module.comm.ui.LoginAct;
import com.teltevex.weiapplication.module.comm.ui.ViewPagerAct;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodsSub;
import com.teltevex.weiapplication.module.good.ui.BuyDetailAct;
import com.teltevex.weiapplication.module.good.ui.GoodInDetailAct;
import com.teltevex.weiapplication.module.good.ui.GoodInfoAct;
import com.teltevex.weiapplication.module.good.ui.ShopAct;
import com.teltevex.weiapplication.module.good.ui.ShopEvaAct;
import com.teltevex.weiapplication.module.msg.ui.ChatActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import unnamed.ApiClient;
import unnamed.GoodInfoActBinding;
import unnamed.GoodsApi;
import unnamed.GoodsInDetailActBinding;
import unnamed.ShopActBinding;
import unnamed.ShopEvaActBinding;
import unnamed.ShopEvaItemBinding;
import unnamed.ShopGoodInItemBinding;
import unnamed.ShopGoodItemBinding;

/** A shop with its goods and reviews, a sale item and a purchase request. */
public class GoodsAndShopsTest extends AppTestBase {
  /**
   * Kept as the raw permission string so it can be both granted on the shadow application and
   * compared with the permission the screen requests.
   */
  private static final String CALL_PHONE = "android.permission.CALL_PHONE";

  @Test
  public void aShopShowsItsGoodsAndIsCollectedAndUncollected() throws Exception {
    logIn("13800000002", "123456");
    ShopActBinding shop = openShop(1);
    assertEquals("店铺简介：数码家电，正品保障", shop.introduction.getText().toString());
    // For this user shop 1 starts collected, so the filled heart shows first and the first tap
    // below uncollects it, bringing the server's count to 0.
    assertEquals(R.drawable.ic_heart, resId(shop.favorite));
    ShopGoodItemBinding row = DataBindingUtil.getBinding(shop.recyclerView.getChildAt(0));
    assertEquals("电饭煲 4L 家用", row.title.getText().toString());
    assertEquals("￥199.00", row.price.getText().toString());

    shop.favorite.performClick();
    // Waits for the icon before reading the toast and the server's collected count, so all three
    // reflect the finished request.
    idleUntil(() -> resId(shop.favorite) == R.drawable.ic_un_heart);
    assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    assertEquals(0, collectedShops());
    shop.favorite.performClick();
    idleUntil(() -> resId(shop.favorite) == R.drawable.ic_heart);
    assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    assertEquals(1, collectedShops());
  }

  @Test
  public void aShopsReviewsOpenFromTheShop() {
    logIn("13800000002", "123456");
    openShop(1).evaluate.performClick();
    ShopEvaActBinding reviews = binding(next(ShopEvaAct.class).get());
    idleUntil(() -> reviews.recyclerView.getChildCount() == 1);
    ShopEvaItemBinding review = DataBindingUtil.getBinding(reviews.recyclerView.getChildAt(0));
    assertEquals("李四", review.buyerName.getText().toString());
    assertEquals("好评", review.reviewText.getText().toString());
    assertEquals("质量很好，发货很快", review.content.getText().toString());
    assertEquals("买家 | 2024-05-12 12:00:00", review.buyerLabel.getText().toString());
  }

  @Test
  public void eachVideoOfAGoodsShowsItsOwnFrame() throws Exception {
    // Replaces goods 1's image list with two mp4 URLs and registers one frame per URL in
    // ShadowMediaMetadataRetriever, with bitmap widths 1 and 2, so frameWidth can tell which frame
    // each pager page shows.
    List<String> images = (List<String>) field(((Map<?, ?>) field(server, "goods")).get(1), "images");
    images.clear();
    for (int i = 1; i <= 2; i++) {
      String url = server.baseUrl() + "files/clip" + i + ".mp4";
      images.add(url);
      ShadowMediaMetadataRetriever.addFrame(url, new HashMap<>(), 1, Bitmap.createBitmap(i, 1, Bitmap.Config.ARGB_8888));
    }
    ARouter.getInstance().build("/hubert/GoodsInfo").withInt("id", 1).navigation();
    GoodInfoActBinding goods = binding(next(GoodInfoAct.class).get());
    // Width 1 on page 0 and width 2 on page 1 shows that each page got its own video's frame, not
    // a shared or swapped one.
    idleUntil(() -> goods.viewPager.getChildCount() == 2 && frameWidth(goods, 0) == 1 && frameWidth(goods, 1) == 2);
  }

  @Test
  public void aSaleItemFromTheShopIsShownCollectedCalledAskedAboutAndBought() throws Exception {
    logIn("13800000002", "123456");
    ShopActBinding shop = openShop(1);
    // Row 1 of shop 1's list is goods 1, the sale item whose details are checked below.
    tap(shop.recyclerView, shop.recyclerView.getChildAt(1));
    GoodInfoActBinding goods = binding(next(GoodInfoAct.class).get());
    idleUntil(() -> goods.title.getText().length() > 0);
    assertEquals("iPhone 12 128G 九成新", goods.title.getText().toString());
    assertEquals("￥2999.00", goods.price.getText().toString());
    assertEquals("张三", goods.shopName.getText().toString());
    // The page text reads current image over total, here the first of two.
    assertEquals("1/2", goods.pageText.getText().toString());
    // This item starts collected for the user, so the first tap uncollects it and the server's
    // collected-goods count drops to 0.
    assertEquals(R.drawable.ic_checked, resId(goods.favorite));

    goods.favorite.performClick();
    idleUntil(() -> resId(goods.favorite) == R.drawable.ic_unchecked);
    assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    assertEquals(0, collectedGoods());

    goods.viewPager.getChildAt(0).performClick();
    Intent viewer = started(ViewPagerAct.class);
    // Type 1 marks a viewer opened from a sale item; the purchase request's viewer in the next
    // test is started with type 2.
    assertEquals(1, viewer.getIntExtra("type", 0));
    assertEquals(1, viewer.getIntExtra("id", 0));

    // Granted before the tap, so the call intent starts at once instead of a permission request;
    // the next test takes the other path.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PHONE);
    goods.call.performClick();
    assertEquals("tel:13800000001", started(null).getDataString());

    goods.message.performClick();
    Intent chat = started(ChatActivity.class);
    assertEquals("shop_u1", chat.getStringExtra("targetId"));
    // Builds the chat activity from the captured intent and reads its message ListView. Its first
    // item is the goods card: id, title, first image URL and a type marker, joined by commas after
    // the sender label.
    ListView messages = views(Robolectric.buildActivity(ChatActivity.class, chat).setup().get().getWindow().getDecorView(), ListView.class).get(0);
    assertEquals("我: 1,iPhone 12 128G 九成新," + server.baseUrl() + "files/g1.png,type==cuostomnihao",
        messages.getAdapter().getItem(0));

    goods.shopName.performClick();
    assertEquals(1, started(ShopAct.class).getIntExtra("id", 0));
    goods.buy.performClick();
    assertEquals(1, started(BuyDetailAct.class).getIntExtra("id", 0));
  }

  @Test
  public void aPurchaseRequestFromTheShopCallsThePosterOnceTheCallIsAllowed() {
    // Shop 2 is opened without logging in: viewing a purchase request and calling its poster need
    // no login, while consulting does.
    ShopActBinding shop = openShop(2);
    ShopGoodInItemBinding row = DataBindingUtil.getBinding(shop.recyclerView.getChildAt(0));
    assertEquals("求购二手笔记本电脑 20台", row.title.getText().toString());
    tap(shop.recyclerView, row.getRoot());
    Activity screen = next(GoodInDetailAct.class).get();
    GoodsInDetailActBinding request = binding(screen);
    idleUntil(() -> request.title.getText().length() > 0);
    assertEquals("北京市北京市", request.address.getText().toString());
    assertEquals("李四", request.shopName.getText().toString());

    request.call.performClick();
    // Without the permission, the first tap only requests CALL_PHONE, which Robolectric records
    // both as the last requested permission and as a started REQUEST_PERMISSIONS intent.
    assertEquals(CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(null).getAction());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PHONE);
    request.call.performClick();
    Intent call = started(null);
    assertEquals(Intent.ACTION_CALL, call.getAction());
    assertEquals("tel:13800000002", call.getDataString());

    request.viewPager.getChildAt(0).performClick();
    assertEquals(2, started(ViewPagerAct.class).getIntExtra("type", 0));
    request.consult.performClick();
    // As a visitor, consulting starts LoginAct; after logging in, the same button opens the chat
    // with shop 2's user, and that conversation then holds one message.
    started(LoginAct.class);
    logIn("13800000001", "123456");
    request.consult.performClick();
    assertEquals("shop_u2", started(ChatActivity.class).getStringExtra("targetId"));
    assertEquals(1, Conversation.createSingleConversation("shop_u2", null).getAllMessage().size());
  }

  @Test
  public void collectingBuyingAndReviewsAskAVisitorToLogIn() throws Exception {
    ARouter.getInstance().build("/hubert/GoodsInfo").withInt("id", 1).navigation();
    GoodInfoActBinding goods = binding(next(GoodInfoAct.class).get());
    idleUntil(() -> goods.title.getText().length() > 0);
    goods.favorite.performClick();
    started(LoginAct.class);
    goods.buy.performClick();
    started(LoginAct.class);
    ShopActBinding shop = openShop(1);
    shop.favorite.performClick();
    started(LoginAct.class);
    shop.evaluate.performClick();
    started(LoginAct.class);
    // For a visitor, shop 1 shows the unfilled heart, unlike the filled one that user 2 sees when
    // logged in.
    assertEquals(R.drawable.ic_un_heart, resId(shop.favorite));
  }

  /** Opens a shop as the app's shop links do, once its goods are in. */
  private static ShopActBinding openShop(int id) {
    // Navigates by the ARouter path with the id extra, then waits until the name and two goods
    // rows are shown, so every shop opened here must list exactly two items.
    ARouter.getInstance().build("/hubert/Shop").withInt("id", id).navigation();
    ShopActBinding shop = binding(next(ShopAct.class).get());
    idleUntil(() -> shop.shopName.getText().length() > 0 && shop.recyclerView.getChildCount() == 2);
    // The shop loads its goods twice on open (constructor and onResume); the second load lands too.
    idleFor(300);
    return shop;
  }

  private static int frameWidth(GoodInfoActBinding goods, int page) {
    // Reads the drawable of the image_pic view on the given pager page. A bitmap gives its width,
    // which eachVideoOfAGoodsShowsItsOwnFrame set to 1 or 2 per video. Anything else, including no
    // image yet, gives 0, so the wait keeps polling.
    Drawable shown = ((ImageView) goods.viewPager.getChildAt(page).findViewById(R.id.image_pic)).getDrawable();
    return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap().getWidth() : 0;
  }

  private static int resId(ImageView view) {
    // Uses the resource id Robolectric's shadow recorded when the drawable was created, which lets
    // the tests compare against R.drawable constants.
    return shadowOf(view.getDrawable()).getCreatedFromResId();
  }

  private static int collectedShops() throws Exception {
    // Calls GoodsApi synchronously with an empty GoodsSub and counts the returned list, so the
    // check sees the server's state rather than the screen's.
    return ApiClient.create(GoodsApi.class).getCollectedShops(new GoodsSub()).execute().body().getData().getList().size();
  }

  private static int collectedGoods() throws Exception {
    // The same server-side count, for collected goods.
    return ApiClient.create(GoodsApi.class).getCollectedGoods(new GoodsSub()).execute().body().getData().getList().size();
  }
}
