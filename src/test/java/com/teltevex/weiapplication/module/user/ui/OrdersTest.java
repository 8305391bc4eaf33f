/*
 * Tests both sides of the seeded sale, mixing screen actions with direct API calls through
 * ApiClient. Setup steps go straight to the local server through call, switching accounts with
 * logIn and UserSession.logout: creating an order, shipping, and applying for or deciding a
 * refund. The screen under test is then opened as the app opens it, through an ARouter postcard or
 * a built activity. Most tests end by reading the order's status code back with status, so the
 * change is checked at the server and not only on screen. Results between activities are delivered
 * by hand with receiveResult.
 */
package com.teltevex.weiapplication.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.AppTestBase;
import com.teltevex.weiapplication.MainAct;
import com.teltevex.weiapplication.module.good.ui.IssueAct;
import com.teltevex.weiapplication.module.good.ui.ShopAct;
import com.teltevex.weiapplication.module.good.dataModel.sub.CreateOrderSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.AcceptRefundSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.ApplyRefundSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.DeliverSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.MybuyOrderSub;
import com.teltevex.weiapplication.module.msg.ui.ChatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import unnamed.AddLogisticsActBinding;
import unnamed.ApiClient;
import unnamed.ApplyBackBinding;
import unnamed.BackDetailActBinding;
import unnamed.EvaActBinding;
import unnamed.GoodsApi;
import unnamed.LogisticActBinding;
import unnamed.LogisticChangeActBinding;
import unnamed.LogisticChangeItemBinding;
import unnamed.LogisticItemBinding;
import unnamed.MyTypeFragBinding;
import unnamed.MybuyItemBinding;
import unnamed.OrderDetailActBinding;
import unnamed.OrderListFragment;
import unnamed.OtherOrderBinding;
import unnamed.UserApi;
import unnamed.UserFragBinding;
import unnamed.UserSession;

/**
 * Orders: purchases (MyBuyAct), sales and listings (OtherOrderAct), the order detail, logistics,
 * refunds and evaluations, on the stand-in's seed: 张三 (seller) sells to 李四 (buyer) order 2,
 * iPhone 12 at 2999.00, paid and waiting to be shipped.
 */
public class OrdersTest extends AppTestBase {
  /**
   * Both accounts log in with the same password, and each helper that changes accounts logs in as
   * one of these two.
   */
  private static final String SELLER = "13800000001";
  private static final String BUYER = "13800000002";

  // ---------------------------------------------------------------- my purchases

  @Test
  public void buyerPaysAnUnpaidOrder() {
    logIn(BUYER, "123456");
    String orderInfo = createOrder();
    // The int extra type 1 selects pager page 1, as the next line checks, and purchases reads that
    // same page's list.
    ActivityController<MyBuyAct> screen = open(route("/hubert/MyBuy").withInt("type", 1), MyBuyAct.class);
    assertEquals(1, screen.get().binding.viewPager.getCurrentItem());
    RecyclerView list = purchases(screen.get(), 1);
    MybuyItemBinding row = row(list, 0);
    assertEquals("待付款", row.status.getText().toString());

    // With the PayTask paid flag off, the first payment attempt ends with the cancelled toast and
    // changes nothing at the server.
    tap(list, row.threeBtn);
    idleUntil(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
    // The flag is reset in finally, so a failed wait cannot leave payments succeeding in later
    // tests.
    PayTask.setPaid(true);
    try {
      tap(list, row.threeBtn);
      idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
    } finally {
      PayTask.setPaid(false);
    }
    // Reports the payment for order 3 to the server using the order info from createOrder; it must
    // return true before the order can leave the unpaid tab.
    assertTrue(server.confirmPayment(orderInfo));
    // Pausing and resuming reloads the tab, which is then empty, and order 3 reads status 3.
    screen.pause().resume();
    idleUntil(() -> list.getAdapter().getItemCount() == 0);
    assertEquals(3, status(3));
  }

  @Test
  public void buyerCancelsAnUnpaidOrder() {
    logIn(BUYER, "123456");
    createOrder();
    RecyclerView list = purchases(open(route("/hubert/MyBuy").withInt("type", 1), MyBuyAct.class).get(), 1);
    MybuyItemBinding row = row(list, 0);
    assertEquals("取消订单", row.twoBtn.getText().toString());

    // On an unpaid row twoBtn cancels; the request goes out only once the dialog is confirmed,
    // after which order 3 reads status 1.
    tap(list, row.twoBtn);
    confirmDialog();
    idleUntil(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 0);
    assertEquals(1, status(3));
  }

  @Test
  public void buyerConfirmsReceiptOfAShippedOrder() {
    // ship acts as the seller and logs out, so the buyer login that follows starts a fresh
    // session.
    ship("SF1001");
    logIn(BUYER, "123456");
    RecyclerView list = purchases(open(route("/hubert/MyBuy").withInt("type", 3), MyBuyAct.class).get(), 3);
    MybuyItemBinding row = row(list, 0);
    // A shipped order on tab 3 shows both a visible refund button and the confirm-receipt button.
    assertEquals("申请退款", row.oneBtn.getText().toString());
    assertEquals(View.VISIBLE, row.oneBtn.getVisibility());
    assertEquals("确认收货", row.threeBtn.getText().toString());

    tap(list, row.threeBtn);
    confirmDialog();
    idleUntil(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 0);
    // Confirmed receipt empties the tab and sets order 2 to status 9.
    assertEquals(9, status(2));
  }

  @Test
  public void buyerCancelsARefundRequest() {
    logIn(BUYER, "123456");
    // The refund is applied through the API before the screen opens, so the row on tab 0 already
    // offers to cancel it.
    applyRefund("坏了", null);
    RecyclerView list = purchases(open(route("/hubert/MyBuy").withInt("type", 0), MyBuyAct.class).get(), 0);
    MybuyItemBinding row = row(list, 0);
    assertEquals("取消退款", row.threeBtn.getText().toString());

    tap(list, row.threeBtn);
    confirmDialog();
    idleUntil(() -> "已取消退款".equals(ShadowToast.getTextOfLatestToast()));
    // The row is fetched again inside the wait because the adapter rebinds after reloading. The
    // explicit type argument is needed since row's result feeds a chained call with no assignment
    // to infer T from.
    idleUntil(() -> "申请退款".equals(OrdersTest.<MybuyItemBinding>row(list, 0).threeBtn.getText().toString()));
    // Cancelling the refund sets order 2 to status 3, the same code order 3 reached after payment
    // in buyerPaysAnUnpaidOrder.
    assertEquals(3, status(2));
  }

  @Test
  public void purchaseRowsOpenTheDetailAndTheRefundForm() {
    logIn(BUYER, "123456");
    RecyclerView list = purchases(open(route("/hubert/MyBuy").withInt("type", 0), MyBuyAct.class).get(), 0);
    MybuyItemBinding row = row(list, 0);
    assertEquals("iPhone 12 128G 九成新", row.name.getText().toString());

    // Each view of the one row starts a different screen; started checks the class and returns the
    // intent, whose extras are then checked.
    tap(list, row.name);
    Intent detail = started(OrderDetailAct.class);
    assertEquals(2, detail.getIntExtra("id", 0));
    tap(list, row.threeBtn);
    Intent refund = started(ApplyBackAct.class);
    assertEquals(2, refund.getIntExtra("id", 0));
    // The refund screen gets the amount as a formatted string extra, not a number.
    assertEquals("2999.00", refund.getStringExtra("money"));
    tap(list, row.shopName);
    Intent shop = started(ShopAct.class);
    assertEquals(1, shop.getIntExtra("id", 0));
    assertEquals("张三", shop.getStringExtra("name"));
    tap(list, row.contact);
    assertEquals("shop_u1", started(ChatActivity.class).getStringExtra("targetId"));
  }

  // ---------------------------------------------------------------- sales and listings

  @Test
  public void aDeliveryFormWithNoCarriersOffersNone() throws Exception {
    logIn(SELLER, "123456");
    // Empties the running server's carrier array in place through reflection, removing from the
    // front until none remain.
    JsonArray shippers = (JsonArray) field(field(server, "seed"), "shippers");
    while (shippers.size() > 0) shippers.remove(0);
    AddLogisticsAct form = Robolectric.buildActivity(AddLogisticsAct.class, new Intent().putExtra("id", 2)).setup().get();
    // There is no text to wait for, so idleFor gives the carrier request time to land, and then
    // the shipper field must still be empty.
    idleFor(300);
    assertEquals("", ((AddLogisticsActBinding) binding(form)).shipper.getText().toString());
  }

  @Test
  public void sellerShipsAnOrderByThePickedCarrierFromTheUserTabAndItsBadgesFollow() {
    logIn(SELLER, "123456");
    ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
    UserFragBinding mine = DataBindingUtil.getBinding(tab(main.get(), 4));
    idleUntil(() -> "1".equals(mine.badges[5].getText().toString()));
    assertEquals(View.GONE, mine.badges[6].getVisibility());
    // sellTabs[2] opens OtherOrderAct on the list titled for orders waiting to ship.
    mine.sellTabs[2].performClick();
    ActivityController<OtherOrderAct> sales = next(OtherOrderAct.class);
    OtherOrderBinding page = binding(sales.get());
    assertEquals("待发货", title(page));
    MybuyItemBinding row = row(page.recyclerView, 0);
    assertEquals("发货", row.threeBtn.getText().toString());
    tap(page.recyclerView, row.contact);
    assertEquals("shop_u2", started(ChatActivity.class).getStringExtra("targetId"));

    tap(page.recyclerView, row.threeBtn);
    Intent intent = started(AddLogisticsAct.class);
    assertEquals(0, intent.getIntExtra("type", -1));
    AddLogisticsAct form = Robolectric.buildActivity(AddLogisticsAct.class, intent).setup().get();
    AddLogisticsActBinding fields = binding(form);
    // The first carrier is filled in once the carrier list arrives, so the first submit fails only
    // on the missing tracking number.
    idleUntil(() -> "顺丰速运".equals(fields.shipper.getText().toString()));
    fields.submit.performClick();
    assertEquals("请输入单号", ShadowToast.getTextOfLatestToast());
    fields.shipper.performClick();
    Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
    ActivityController<LogisticChangeAct> carriers = Robolectric.buildActivity(LogisticChangeAct.class, pick).setup();
    RecyclerView list = ((LogisticChangeActBinding) binding(carriers.get())).recyclerView;
    // Row 2 is the third carrier. Tapping its name finishes the list with result code 1 and the
    // choice in the result intent.
    tap(list, OrdersTest.<LogisticChangeItemBinding>row(list, 2).name);
    assertTrue(carriers.get().isFinishing());
    assertEquals(1, shadowOf(carriers.get()).getResultCode());
    shadowOf(form).receiveResult(pick, 1, shadowOf(carriers.get()).getResultIntent());
    carriers.destroy();
    idleUntil(() -> "中通快递".equals(fields.shipper.getText().toString()));
    fields.number.setText("ZT2002");
    fields.submit.performClick();
    idleUntil(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()) && form.isFinishing());

    // Pausing and resuming the sales list reloads it; the shipped order leaves it and reads status
    // 6.
    sales.pause().resume();
    idleUntil(() -> page.recyclerView.getAdapter().getItemCount() == 0);
    assertEquals(6, status(2));
    MybuyOrderSub sub = new MybuyOrderSub();
    sub.setOrder_id("2");
    // The traces API reports the carrier picked on screen, not the SF code used by ship(), so the
    // choice was sent with the delivery.
    assertEquals("中通快递", call(ApiClient.create(UserApi.class).getOrderTraces(sub)).getData().getShipper_info().getName());
    main.pause().resume();
    // Resuming MainAct refreshes the user tab's badges.
    idleUntil(() -> mine.badges[5].getVisibility() == View.GONE && "1".equals(mine.badges[6].getText().toString()));
  }

  @Test
  public void sellerBumpsAndDeletesListings() {
    logIn(SELLER, "123456");
    // OtherOrderAct takes type as a string extra, unlike MyBuyAct's int.
    OtherOrderBinding page = binding(open(route("/hubert/OtherOrder").withString("type", "1"), OtherOrderAct.class).get());
    assertEquals("我发布的商品", title(page));
    idleUntil(() -> page.recyclerView.getAdapter().getItemCount() == 2);
    // The list loads twice on open (constructor and onResume); the second load lands too.
    idleFor(300);
    MybuyItemBinding row = row(page.recyclerView, 0);
    assertEquals("电饭煲 4L 家用", row.name.getText().toString());
    assertEquals("刷新", row.twoBtn.getText().toString());

    // The first bump succeeds and relabels the button; a second bump on the same day is refused
    // with a toast.
    tap(page.recyclerView, row.twoBtn);
    idleUntil(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()) && "已刷新".equals(row.twoBtn.getText().toString()));
    tap(page.recyclerView, row.twoBtn);
    idleUntil(() -> "今天已刷新过，请明天再来".equals(ShadowToast.getTextOfLatestToast()));

    assertEquals("修改商品", row.threeBtn.getText().toString());
    tap(page.recyclerView, row.threeBtn);
    Intent edit = started(IssueAct.class);
    assertEquals(2, edit.getIntExtra("id", 0));
    // Editing opens IssueAct with the listing's id 2 and type 0.
    assertEquals(0, edit.getIntExtra("type", -1));

    tap(page.recyclerView, row.remove);
    confirmDialog();
    idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && page.recyclerView.getAdapter().getItemCount() == 1);
    // After row 0 is deleted, the other listing moves up to row 0.
    assertEquals("iPhone 12 128G 九成新", OrdersTest.<MybuyItemBinding>row(page.recyclerView, 0).name.getText().toString());
  }

  // ---------------------------------------------------------------- order detail

  @Test
  public void orderDetailShowsTheOrderAndItsActionForEachSide() {
    logIn(BUYER, "123456");
    OrderDetailActBinding buyer = binding(open(route("/hubert/OrderDetail").withInt("id", 2).withInt("type", 0), OrderDetailAct.class).get());
    idleUntil(() -> "订单状态： 待发货".equals(buyer.status.getText().toString()));
    assertEquals("李四   13800000002", buyer.nameAndPhone.getText().toString());
    assertEquals("x1", buyer.num.getText().toString());
    assertEquals("￥2999.00", buyer.total.getText().toString());
    assertEquals("联系卖家", buyer.contact.getText().toString());
    buyer.contact.performClick();
    assertEquals("shop_u1", started(ChatActivity.class).getStringExtra("targetId"));
    assertEquals("申请退款", buyer.threeBtn.getText().toString());
    buyer.threeBtn.performClick();
    assertEquals("2999.00", started(ApplyBackAct.class).getStringExtra("money"));

    // logout(0) ends the buyer's session before the seller logs in.
    UserSession.logout(0);
    logIn(SELLER, "123456");
    OrderDetailActBinding seller = binding(open(route("/hubert/OrderDetail").withInt("id", 2).withInt("type", 1), OrderDetailAct.class).get());
    idleUntil(() -> "发货".equals(seller.threeBtn.getText().toString()));
    assertEquals("联系买家", seller.contact.getText().toString());
    seller.contact.performClick();
    assertEquals("shop_u2", started(ChatActivity.class).getStringExtra("targetId"));
    seller.threeBtn.performClick();
    assertEquals(0, started(AddLogisticsAct.class).getIntExtra("type", -1));
  }

  @Test
  public void buyerConfirmsReceiptFromTheOrderDetailAndRatesTheOrder() {
    ship("SF1001");
    logIn(BUYER, "123456");
    // Opened without a type extra, the detail still shows the buyer's confirm-receipt action.
    ActivityController<OrderDetailAct> detail = open(route("/hubert/OrderDetail").withInt("id", 2), OrderDetailAct.class);
    OrderDetailActBinding view = binding(detail.get());
    idleUntil(() -> "确认收货".equals(view.threeBtn.getText().toString()));

    view.threeBtn.performClick();
    confirmDialog();
    idleUntil(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));
    // Pausing and resuming reloads the detail, whose status and action button move on to
    // evaluation.
    detail.pause().resume();
    idleUntil(() -> "订单状态： 待评价".equals(view.status.getText().toString()));
    assertEquals("我要评价", view.threeBtn.getText().toString());

    view.threeBtn.performClick();
    EvaAct act = next(EvaAct.class).get();
    EvaActBinding form = binding(act);
    // EvaAct checks the text first and the rating second; the rating toast is waited for rather
    // than read at once.
    form.submit.performClick();
    assertEquals("请输入评价", ShadowToast.getTextOfLatestToast());
    form.input.setText("很好用");
    form.submit.performClick();
    idleUntil(() -> "请选择好评或差评".equals(ShadowToast.getTextOfLatestToast()));

    form.good.performClick();
    form.submit.performClick();
    idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()) && act.isFinishing());
    // A good rating and text finish the screen and set order 2 to status 15.
    assertEquals(15, status(2));
  }

  // ---------------------------------------------------------------- logistics

  @Test
  public void buyerTracksTheParcelAndCopiesItsNumber() {
    ship("SF1001");
    logIn(BUYER, "123456");
    RecyclerView list = purchases(open(route("/hubert/MyBuy").withInt("type", 3), MyBuyAct.class).get(), 3);
    // twoBtn on a shipped row opens LogisticAct, which loads the number and carrier name for the
    // order.
    tap(list, OrdersTest.<MybuyItemBinding>row(list, 0).twoBtn);
    LogisticActBinding trace = binding(next(LogisticAct.class).get());
    idleUntil(() -> "SF1001".equals(trace.number.getText().toString()));
    assertEquals("顺丰速运", trace.shipper.getText().toString());
    LogisticItemBinding first = row(trace.recyclerView, 0);
    // Only the first trace row is checked, and only for a phrase it contains.
    assertTrue(first.station.getText().toString().contains("已揽收"));

    trace.copy.performClick();
    assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("SF1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void buyerSendsTheReturnParcelAndSellerCompletesTheReturn() {
    ship("SF1001");
    logIn(BUYER, "123456");
    applyRefund("尺寸不对", null);
    UserSession.logout(0);
    logIn(SELLER, "123456");
    // decision(1) accepts the refund as the seller through the API. The session switches around it
    // put the order in the return stage before the buyer opens the screen.
    call(ApiClient.create(UserApi.class).acceptRefund(decision(1)));
    UserSession.logout(0);
    logIn(BUYER, "123456");

    RecyclerView list = purchases(open(route("/hubert/MyBuy").withInt("type", 0), MyBuyAct.class).get(), 0);
    MybuyItemBinding row = row(list, 0);
    assertEquals("退货", row.threeBtn.getText().toString());
    tap(list, row.threeBtn);
    Intent intent = started(AddLogisticsAct.class);
    // Type 1 marks the return parcel; the carrier is still filled in by default, so only the
    // number is entered.
    assertEquals(1, intent.getIntExtra("type", -1));
    AddLogisticsAct form = Robolectric.buildActivity(AddLogisticsAct.class, intent).setup().get();
    AddLogisticsActBinding fields = binding(form);
    idleUntil(() -> "顺丰速运".equals(fields.shipper.getText().toString()));
    fields.number.setText("SF5005");
    fields.submit.performClick();
    idleUntil(() -> "退货信息已提交".equals(ShadowToast.getTextOfLatestToast()) && form.isFinishing());
    // Submitting the return parcel sets order 2 to status 14.
    assertEquals(14, status(2));
    UserSession.logout(0);
    logIn(SELLER, "123456");

    // Type "4" lists the seller's refund orders, including this returned one.
    OtherOrderBinding page = binding(open(route("/hubert/OtherOrder").withString("type", "4"), OtherOrderAct.class).get());
    MybuyItemBinding returned = row(page.recyclerView, 0);
    assertEquals("查看物流", returned.twoBtn.getText().toString());
    tap(page.recyclerView, returned.twoBtn);
    // Here LogisticAct receives the order id as a string extra.
    assertEquals("2", started(LogisticAct.class).getStringExtra("id"));

    tap(page.recyclerView, returned.threeBtn);
    confirmDialog();
    idleUntil(() -> "已完成退货，款项已退回买家".equals(ShadowToast.getTextOfLatestToast())
        && page.recyclerView.getAdapter().getItemCount() == 0);
    assertEquals(16, status(2));
  }

  // ---------------------------------------------------------------- refunds

  @Test
  public void buyerAppliesForARefundWithAPhoto() throws IOException {
    logIn(BUYER, "123456");
    // The extras are given directly: the id as an int and the amount as a string, which is shown
    // with the ￥ sign.
    Intent intent = new Intent().putExtra("id", 2).putExtra("money", "2999.00");
    ApplyBackAct act = Robolectric.buildActivity(ApplyBackAct.class, intent).setup().get();
    ApplyBackBinding form = binding(act);
    assertEquals("￥2999.00", form.amount.getText().toString());
    form.submit.performClick();
    assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    // images[0] starts the picker for a result; the permission granted just before lets it start
    // directly.
    form.images[0].performClick();
    Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    // The picked file holds three arbitrary bytes in the activity's cache directory.
    File photo = new File(act.getCacheDir(), "broken.png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      out.write(new byte[] {1, 2, 3});
    }
    // The reason is set before the result comes back, so the next submit passes the reason check
    // and reaches the image check.
    form.reason.setText("屏幕有划痕");
    shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    form.submit.performClick();
    // A submit while the picked photo is still being handled is refused with a wait toast;
    // removes[0] turning visible marks slot 0 as done.
    assertEquals("请稍后，图片处理中", ShadowToast.getTextOfLatestToast());
    idleUntil(() -> form.removes[0].getVisibility() == View.VISIBLE);

    form.submit.performClick();
    idleUntil(() -> "退款申请已提交".equals(ShadowToast.getTextOfLatestToast()) && act.isFinishing());
    // The second submit sends the refund and finishes the screen; order 2 reads status 12.
    assertEquals(12, status(2));
  }

  @Test
  public void sellerSeesTheFourRefundPhotosAndAccepts() {
    logIn(BUYER, "123456");
    String files = server.baseUrl() + "files/";
    // The images field is a comma-joined list that starts with a comma; its four URLs point under
    // the server's files/ path, one for each image view.
    applyRefund("发错货了", "," + files + "g1.png," + files + "g2.png," + files + "g3.png," + files + "g4.png");
    UserSession.logout(0);
    logIn(SELLER, "123456");
    BackDetailAct act = Robolectric.buildActivity(BackDetailAct.class, new Intent().putExtra("id", 2)).setup().get();
    BackDetailActBinding detail = binding(act);
    idleUntil(() -> "发错货了".equals(detail.reason.getText().toString()));
    assertEquals("￥2999.00", detail.amount.getText().toString());
    for (View image : detail.images) {
      assertEquals(View.VISIBLE, image.getVisibility());
    }
    detail.images[2].performClick();
    Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // Tapping the third image starts a viewer with type 3 and content 2, the tapped image's index.
    assertEquals(3, viewer.getIntExtra("type", 0));
    assertEquals(2, viewer.getIntExtra("content", -1));

    detail.accept.performClick();
    confirmDialog();
    idleUntil(() -> "已同意退款，款项已退回买家".equals(ShadowToast.getTextOfLatestToast()) && act.isFinishing());
    assertEquals(16, status(2));
  }

  @Test
  public void sellerRejectsARefundWithAReason() {
    logIn(BUYER, "123456");
    applyRefund("不想要了", null);
    UserSession.logout(0);
    logIn(SELLER, "123456");
    OtherOrderBinding refunds = binding(open(route("/hubert/OtherOrder").withString("type", "4"), OtherOrderAct.class).get());
    MybuyItemBinding row = row(refunds.recyclerView, 0);
    assertEquals("退款详情", row.threeBtn.getText().toString());
    tap(refunds.recyclerView, row.threeBtn);
    BackDetailAct act = next(BackDetailAct.class).get();
    BackDetailActBinding detail = binding(act);
    idleUntil(() -> "不想要了".equals(detail.reason.getText().toString()));
    // A refund without images shows the noImages placeholder instead of image views.
    assertEquals(View.VISIBLE, detail.noImages.getVisibility());

    detail.reject.performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText("已发货，不支持");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idleUntil(() -> "已拒绝退款".equals(ShadowToast.getTextOfLatestToast()) && act.isFinishing());
    // Rejection finishes the screen and sets order 2 back to status 3.
    assertEquals(3, status(2));
  }

  // ---------------------------------------------------------------- helpers

  /**
   * As the logged-in buyer: orders one iPhone (goods 1) to the buyer's address, which makes order
   * 3; its order info for the payment.
   */
  private static String createOrder() {
    CreateOrderSub sub = new CreateOrderSub();
    sub.setGood_id(1);
    sub.setGood_nu(1);
    sub.setAddress_id(1);
    // The returned order info is what confirmPayment needs in order to mark the new order paid.
    return call(ApiClient.create(GoodsApi.class).createOrder(sub)).getData().getOrder_info();
  }

  /** As the seller, ships order 2 by SF under this tracking number, then logs out. */
  private static void ship(String number) {
    logIn(SELLER, "123456");
    // Uses the SF carrier code; the seller is logged out afterwards, so the caller logs in again
    // as needed.
    call(ApiClient.create(UserApi.class).deliver(deliver(number, "SF")));
    UserSession.logout(0);
  }

  private static DeliverSub deliver(String number, String shipper) {
    DeliverSub sub = new DeliverSub();
    // Always order 2, the seeded order; only the tracking number and carrier code vary.
    sub.setOrder_id(2);
    sub.setLogistic_code(number);
    sub.setShipper_code(shipper);
    return sub;
  }

  /** As the logged-in buyer: asks a refund of order 2. */
  private static void applyRefund(String reason, String images) {
    ApplyRefundSub sub = new ApplyRefundSub();
    sub.setOrder_id("2");
    sub.setRemark(reason);
    // images may be null for a refund without photos, as most callers pass.
    sub.setImages(images);
    call(ApiClient.create(UserApi.class).applyRefund(sub));
  }

  private static AcceptRefundSub decision(int type) {
    AcceptRefundSub sub = new AcceptRefundSub();
    sub.setOrder_id(2);
    sub.setType(type);
    return sub;
  }

  /** The status the stand-in keeps for an order of the logged-in user. */
  private static int status(int orderId) {
    MybuyOrderSub sub = new MybuyOrderSub();
    // The request takes the order id as a string, so the int is turned into text by concatenation.
    sub.setOrder_id(orderId + "");
    return call(ApiClient.create(UserApi.class).getOrderDetail(sub)).getData().getStatus();
  }

  private static <T extends HttpResult> T call(Call<T> call) {
    try {
      // Runs synchronously on the test thread and returns the parsed body; an IOException becomes
      // an AssertionError so the test fails.
      return call.execute().body();
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }

  private static Postcard route(String path) {
    return ARouter.getInstance().build(path);
  }

  /** Navigates as the app does and starts the activity the router asked for. */
  private static <T extends Activity> ActivityController<T> open(Postcard postcard, Class<T> type) {
    // navigation() asks the router to start the activity the path maps to, and next(type) is
    // expected to return the controller for it.
    postcard.navigation();
    return next(type);
  }

  /** The list of one of MyBuyAct's tabs. */
  private static RecyclerView purchases(MyBuyAct act, int tab) {
    // mDataView holds MyBuyAct's page fragments by tab index, and the cast requires that page to
    // be an OrderListFragment.
    OrderListFragment page = (OrderListFragment) act.mDataView.get(tab);
    // A page's view exists only once the pager has created it, so the wait comes before its
    // binding is read.
    idleUntil(() -> page.getView() != null);
    return ((MyTypeFragBinding) DataBindingUtil.getBinding(page.getView())).recyclerView;
  }

  private static void confirmDialog() {
    // Presses the positive button of the most recent AlertDialog, so it must follow the action
    // that showed the dialog.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  private static String title(OtherOrderBinding page) {
    // Child 0 of OtherOrderAct's title bar holds the title, which tells which list the type extra
    // selected.
    return ((android.widget.TextView) page.titleBar.getChildAt(0)).getText().toString();
  }
}
