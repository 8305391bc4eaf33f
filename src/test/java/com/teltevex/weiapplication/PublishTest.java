/*
 * Fills in and submits IssueAct, the form that publishes a sale item (type 0) or a purchase
 * request, and checks the result by reading the listing back through GoodsApi. The helpers act for
 * the user: pickImage answers the picker's activity result with files written to the cache
 * directory, pickCategory taps the first category tag, and pickArea confirms a choice in the area
 * dialog. The form carries the last phone and area over to the next form. Opened from my listings,
 * it edits that listing. It checks its fields in a fixed order and names the first missing one in
 * a toast.
 */
package com.teltevex.weiapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ListView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodsSub;
import com.teltevex.weiapplication.module.good.ui.IssueAct;
import com.teltevex.weiapplication.module.user.ui.OtherOrderAct;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.ApiClient;
import unnamed.GoodsApi;
import unnamed.IssueActBinding;
import unnamed.IssueFragBinding;
import unnamed.MybuyItemBinding;
import unnamed.OtherOrderBinding;

/** Publishing goods: the publish tab, a sale item with a picked image, editing a listing, the form's checks. */
public class PublishTest extends AppTestBase {

  @Test
  public void publishTabOpensTheFormForASaleItemOrAPurchaseRequest() {
    IssueFragBinding page = DataBindingUtil.getBinding(tab(Robolectric.buildActivity(MainAct.class).setup().get(), 2));
    page.sell.performClick();
    // The sell button starts IssueAct with type 0; the form opened by the buy button is then
    // checked for the purchase-request layout, with no empty layout, its own address title and no
    // province picked.
    assertEquals(0, started(IssueAct.class).getIntExtra("type", -1));
    page.buy.performClick();
    IssueActBinding form = binding(next(IssueAct.class).get());
    assertEquals(View.GONE, form.emptyLayout.getVisibility());
    assertEquals("求购地址", form.addressTitle.getText().toString());
    assertEquals("请选择", form.provinceText.getText().toString());
  }

  @Test
  public void aSaleItemWithAPickedImageAndVideoIsPublishedAndListed() throws Exception {
    logIn("13800000002", "123456");
    IssueAct act = Robolectric.buildActivity(IssueAct.class, new Intent().putExtra("type", 0)).setup().get();
    IssueActBinding form = binding(act);
    form.keywordInput.setText("山地自行车 27速\n九成新");
    // The video carries no bitrate, so it is uploaded as it is.
    pickImage(act, form, "ride.mp4");
    pickCategory(form);
    form.priceInput.setText("880");
    form.quantityInput.setText("3");
    form.minBuyInput.setText("1");
    pickArea(form);
    form.phoneInput.setText("13900000009");
    form.submit.performClick();
    // Waits for both the success toast and the form finishing, since the listing is read back from
    // the server right after.
    idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()) && act.isFinishing());

    GoodsSub sub = new GoodsSub();
    sub.setUid(2);
    sub.setCate_id(2);
    // User 2's category 2 list holds sale items, with the new one expected first; its title is the
    // first line of the two-line description.
    GoodsMo listed = ApiClient.create(GoodsApi.class).getShopGoodsList(sub).execute().body().getData().getList().get(0);
    assertEquals("山地自行车 27速", listed.getTitle());
    // The price typed as 880 comes back formatted with two decimals.
    assertEquals("880.00", listed.getPrice());
    assertEquals("四川省成都市锦江区", listed.getProvince_name() + listed.getCity_name() + listed.getArea_name());
    // The uploaded video is listed first and the photo second, the png stored under a jpg name.
    assertEquals(server.baseUrl() + "files/u1.mp4", listed.getImages().get(0).getUrl());
    assertEquals(server.baseUrl() + "files/u2.jpg", listed.getImages().get(1).getUrl());
    // The next form starts with the phone and the area of this one.
    IssueActBinding next = binding(Robolectric.buildActivity(IssueAct.class).setup().get());
    assertEquals("13900000009", next.phoneInput.getText().toString());
    assertEquals("锦江区", next.areaText.getText().toString());
  }

  @Test
  public void aPurchaseRequestIsEditedFromMyListings() throws Exception {
    logIn("13800000002", "123456");
    ARouter.getInstance().build("/hubert/OtherOrder").withString("type", "1").navigation();
    OtherOrderBinding page = binding(next(OtherOrderAct.class).get());
    // Row 0 of the purchase-request list (type 1) is the request edited below; its threeBtn opens
    // the form on it.
    MybuyItemBinding row = row(page.recyclerView, 0);
    assertEquals("求购二手笔记本电脑 20台", row.name.getText().toString());
    tap(page.recyclerView, row.threeBtn);
    IssueAct act = next(IssueAct.class).get();
    IssueActBinding form = binding(act);
    // The form loads the request before it can be edited; the wait covers the area and two tiles,
    // the request's one image plus the add tile.
    idleUntil(() -> "朝阳区".equals(form.areaText.getText().toString()) && form.resultList.getAdapter().getItemCount() == 2);
    assertEquals("13800000002", form.phoneInput.getText().toString());
    form.keywordInput.setText("求购二手笔记本电脑 30台");
    form.submit.performClick();
    idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && act.isFinishing());

    GoodsSub sub = new GoodsSub();
    sub.setUid(2);
    sub.setCate_id(1);
    GoodsMo edited = ApiClient.create(GoodsApi.class).getShopGoodsList(sub).execute().body().getData().getList().get(0);
    assertEquals("求购二手笔记本电脑 30台", edited.getTitle());
    // Category 1 holds user 2's purchase requests; the edit changed the title and kept the
    // original image.
    assertEquals(server.baseUrl() + "files/g5.png", edited.getImages().get(0).getUrl());
  }

  @Test
  public void theSaleFormNamesTheFirstMissingFieldInTurnAndAFailedUploadEndsTheWait() throws Exception {
    logIn("13800000002", "123456");
    IssueAct act = Robolectric.buildActivity(IssueAct.class).setup().get();
    IssueActBinding form = binding(act);
    // Each submit names the first missing field in a fixed order: description, media, category,
    // price, quantity, minimum batch, area, phone. Filling one field moves the toast on to the
    // next.
    assertEquals("请输入商品简介", submit(form));
    form.keywordInput.setText("纯棉袜子");
    assertEquals("请选择图片或视频", submit(form));
    pickImage(act, form);
    assertEquals("请选择货品分类", submit(form));
    pickCategory(form);
    assertEquals("请输入单价", submit(form));
    form.priceInput.setText("2.5");
    assertEquals("请输入数量", submit(form));
    form.quantityInput.setText("100");
    assertEquals("请输入最低起批量", submit(form));
    form.minBuyInput.setText("10");
    assertEquals("请选择所在地区", submit(form));
    pickArea(form);
    assertEquals("请输入联系电话", submit(form));
    form.phoneInput.setText("13900000009");
    // With the server stopped the upload fails; the failure must show the network toast and
    // dismiss the waiting dialog.
    server.stop();
    form.submit.performClick();
    idleUntil(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  private static String submit(IssueActBinding form) {
    // Returns the latest toast, which is the earlier one again if the tap showed none.
    form.submit.performClick();
    return ShadowToast.getTextOfLatestToast();
  }

  /** Taps the add tile and answers the picker with a photo and the named videos. */
  private static void pickImage(IssueAct act, IssueActBinding form, String... videos) throws Exception {
    // The list starts with only the add tile. Once camera and storage are granted, tapping it
    // starts the picker for a result, which is answered with the chosen paths under selectItems.
    idleUntil(() -> form.resultList.getChildCount() == 1);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    tap(form.resultList, form.resultList.getChildAt(0));
    Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
    File photo = new File(act.getCacheDir(), "bike.png");
    // An 8 by 8 PNG gives the picker a real image file; each named video is 16 zero bytes with no
    // readable media data.
    ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
    ArrayList<String> chosen = new ArrayList<>(Collections.singletonList(photo.getPath()));
    for (String video : videos) {
      File clip = new File(act.getCacheDir(), video);
      Files.write(clip.toPath(), new byte[16]);
      chosen.add(clip.getPath());
    }
    shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", chosen).putExtra("index", 0));
    // One tile for each chosen file plus the add tile.
    idleUntil(() -> form.resultList.getChildCount() == chosen.size() + 1);
  }

  /** Chooses the first category offered, 手机数码. */
  private static void pickCategory(IssueActBinding form) {
    // Waits for the four category tags before tapping the first.
    idleUntil(() -> form.tagList.getChildCount() == 4);
    tap(form.tagList, form.tagList.getChildAt(0));
  }

  /** Opens the area picker and confirms 四川省 成都市 锦江区. */
  private static void pickArea(IssueActBinding form) {
    form.provinceText.performClick();
    View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // Clicks item 4 of the first ListView in the area dialog and confirms; the wait below checks
    // that this choice ends on the expected district.
    views(picker, ListView.class).get(0).performItemClick(null, 4, 4);
    click(picker, "确定");
    idleUntil(() -> "锦江区".equals(form.areaText.getText().toString()));
  }
}
