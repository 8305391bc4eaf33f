/*
 * End-to-end tests of ordering and paying, delivery addresses and VIP plans, run on real screens
 * against the server. Payment goes through PayTask, whose static paid flag decides whether a
 * payment succeeds or reports a cancel. Tests turn the flag on when they need a success, and the
 * @After method turns it off again. To confirm a payment with the server, a test registers itself
 * on EventBus, keeps the order_info posted to onPay, and passes it to confirmPayment. Orders,
 * addresses and user data are read or added straight through the API clients.
 */
package com.teltevex.weiapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ListView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.teltevex.weiapplication.module.good.ui.BuyDetailAct;
import com.teltevex.weiapplication.module.good.ui.ChangeConsigneeAct;
import com.teltevex.weiapplication.module.user.dataModel.OrderMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.AddConsigneeSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.OrderSub;
import com.teltevex.weiapplication.module.user.ui.NewAddressAct;
import com.teltevex.weiapplication.module.msg.ui.ChatActivity;
import com.teltevex.weiapplication.module.user.ui.VipAct;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.ApiClient;
import unnamed.BuyDetailActBinding;
import unnamed.ChangeAddressActBinding;
import unnamed.ChangeAddressItemBinding;
import unnamed.NewAddressActBinding;
import unnamed.TextHolder;
import unnamed.UserApi;
import unnamed.VipActBinding;
import unnamed.VipBottomItemBinding;
import unnamed.VipItemBinding;

/** Confirming an order and paying it, the delivery addresses it goes to, and buying a VIP plan. */
public class BuyAndPayTest extends AppTestBase {
  /**
   * Stays null until the app posts a TextHolder while this test is registered. The last post wins.
   */
  private String orderInfo;

  /** The order_info the app hands to the payment. */
  @Subscribe
  public void onPay(TextHolder holder) {
    orderInfo = holder.getText();
  }

  @After
  public void unpaid() {
    // The flag is static and outlives the test, so it is reset for the next one.
    PayTask.setPaid(false);
  }

  @Test
  public void anOrderLeftUnpaidStaysOpenAndAPaidOneClosesTheScreen() throws Exception {
    BuyDetailActBinding buy = openBuy("13800000001", 3);
    // The consignee line is the name and the phone with three spaces between. The address line
    // joins province, city, area and street with no separators.
    assertEquals("张三   13800000001", buy.consigneeText.getText().toString());
    assertEquals("北京市北京市朝阳区建国路88号", buy.addressText.getText().toString());
    // The quantity starts at the goods' minimum batch.
    assertEquals("50", buy.quantityInput.getText().toString());
    buy.increase.performClick();
    idleUntil(() -> buy.totalText.getText().toString().equals("合计：￥790.5"));

    buy.submit.performClick();
    // With the flag off, the payment reports a cancel by the user and the screen stays open, but
    // the order already exists on the server.
    idleUntil(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(((Activity) buy.getRoot().getContext()).isFinishing());
    List<OrderMo> unpaid = orders("0");
    assertEquals(1, unpaid.size());
    assertEquals("纯棉T恤 批发", unpaid.get(0).getTitle());

    PayTask.setPaid(true);
    // Registering here lets onPay catch the second payment's order_info. EventBus's default
    // instance is cleared after each test, so the registration does not carry over.
    EventBus.getDefault().register(this);
    buy.submit.performClick();
    idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(((Activity) buy.getRoot().getContext()).isFinishing());

    // Confirming the posted order_info moves the order, so exactly one order is then listed under
    // status 3.
    assertTrue(server.confirmPayment(orderInfo));
    assertEquals(1, orders("3").size());
  }

  @Test
  public void quantityStaysBetweenTheMinimumBatchAndTheStock() {
    BuyDetailActBinding buy = openBuy("13800000001", 3);
    buy.reduce.performClick();
    assertEquals("购买数量不得低于商品起批量", ShadowToast.getTextOfLatestToast());
    assertEquals("50", buy.quantityInput.getText().toString());
    // Appending 1 would make 501, above the 500 allowed, so the input goes back to 50.
    buy.quantityInput.getText().append("1");
    assertEquals("50", buy.quantityInput.getText().toString());
    buy.quantityInput.setText("500");
    buy.increase.performClick();
    assertEquals("购买最大数量不可大于500", ShadowToast.getTextOfLatestToast());
    buy.quantityInput.setText("10");
    // Submit checks the minimum too, so a typed 10 is caught there.
    buy.submit.performClick();
    assertEquals("购买数量不得低于商品起批量", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void withoutAnAddressTheOrderAsksForOneAndTakesANewOne() {
    logIn("13800000003", "123456");
    // openBuyScreen is used instead of openBuy because this user has no address for openBuy to
    // wait for.
    BuyDetailActBinding buy = openBuyScreen(3);
    buy.submit.performClick();
    assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, buy.newAddress.getVisibility());

    buy.newAddress.performClick();
    ActivityController<NewAddressAct> add = next(NewAddressAct.class);
    NewAddressActBinding form = binding(add.get());
    assertEquals("北京市 北京市 东城区", form.areaText.getText().toString());
    form.areaText.performClick();
    // The area picker is the latest dialog. Picking row 1 in its first and third lists gives the
    // area checked below.
    View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    views(picker, ListView.class).get(0).performItemClick(null, 1, 1);
    views(picker, ListView.class).get(2).performItemClick(null, 1, 1);
    click(picker, "确定");
    idleUntil(() -> form.areaText.getText().toString().equals("上海市 上海市 徐汇区"));
    form.nameInput.setText("王五");
    form.phoneInput.setText("13800000003");
    form.addressInput.setText("南京东路1号");
    click(form.titleBar, "保存");
    // Waiting for the order screen's address also gives the save's toast and the form's finish
    // time to happen.
    idleUntil(() -> buy.addressText.getText().length() > 0);
    assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    assertTrue(add.get().isFinishing());
    assertEquals("上海市上海市徐汇区南京东路1号", buy.addressText.getText().toString());
    assertEquals("王五   13800000003", buy.consigneeText.getText().toString());
  }

  @Test
  public void theOrderTakesTheAddressPickedInTheList() throws Exception {
    logIn("13800000001", "123456");
    AddConsigneeSub second = new AddConsigneeSub();
    second.setConsignee("李雷");
    second.setMoblie("13900000000");
    second.setAddress("长安街1号");
    second.setProvince(110000);
    second.setCity(110100);
    second.setArea(110101);
    // The second address is added through the API before the order screen opens, so the list below
    // holds two rows.
    ApiClient.create(UserApi.class).addConsignee(second).execute();
    BuyDetailActBinding buy = openBuyScreen(3);
    idleUntil(() -> buy.addressText.getText().length() > 0);
    assertEquals("张三   13800000001", buy.consigneeText.getText().toString());

    buy.addressBlock.performClick();
    Activity change = next(ChangeConsigneeAct.class).get();
    ChangeAddressActBinding list = binding(change);
    idleUntil(() -> list.recyclerView.getChildCount() == 2);
    // The address in use carries the check mark, and the other the empty one.
    assertEquals(R.mipmap.ic_check_address, tick(list, 0));
    assertEquals(R.mipmap.ic_uncheck_address, tick(list, 1));
    // Tapping a row picks it: the list screen finishes and the order screen takes that address.
    tap(list.recyclerView, list.recyclerView.getChildAt(1));
    idleUntil(() -> buy.consigneeText.getText().toString().equals("李雷   13900000000"));
    assertTrue(change.isFinishing());
    assertEquals("北京市北京市东城区长安街1号", buy.addressText.getText().toString());
  }

  @Test
  public void anEditedAddressShowsInTheList() {
    BuyDetailActBinding buy = openBuy("13800000001", 3);
    buy.addressBlock.performClick();
    ChangeAddressActBinding list = binding(next(ChangeConsigneeAct.class).get());
    idleUntil(() -> list.recyclerView.getChildCount() == 1);
    // The tap goes to the row's edit button rather than the row, so the form opens on that
    // address.
    tap(list.recyclerView, list.recyclerView.getChildAt(0).findViewById(R.id.edit_btn));

    NewAddressActBinding form = binding(next(NewAddressAct.class).get());
    // The form is filled from the server, so the wait covers the load.
    idleUntil(() -> form.nameInput.getText().toString().equals("张三"));
    assertEquals("13800000001", form.phoneInput.getText().toString());
    assertEquals("北京市 北京市 朝阳区", form.areaText.getText().toString());
    assertEquals("建国路88号", form.addressInput.getText().toString());
    form.nameInput.setText("张小三");
    click(form.titleBar, "保存");
    // The list stays open behind the form and updates after the save. Row 0's binding is read and
    // waited on.
    ChangeAddressItemBinding row = DataBindingUtil.getBinding(list.recyclerView.getChildAt(0));
    idleUntil(() -> row.title.getText().toString().equals("张小三"));
    assertEquals("北京市北京市朝阳区建国路88号", row.detail.getText().toString());
  }

  @Test
  public void anAddressNeedsANameUpToFiveLongAPhoneAStreetAndAnArea() {
    logIn("13800000002", "123456");
    ARouter.getInstance().build("/hubert/NewAddress").navigation();
    NewAddressActBinding form = binding(next(NewAddressAct.class).get());
    click(form.titleBar, "保存");
    assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
    // Six characters is one over the limit of five. The four-character name below passes.
    form.nameInput.setText("欧阳小明同学");
    click(form.titleBar, "保存");
    assertEquals("您输入的名字长度不能超过5位", ShadowToast.getTextOfLatestToast());
    form.nameInput.setText("欧阳小明");
    click(form.titleBar, "保存");
    assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
    form.phoneInput.setText("13800000002");
    click(form.titleBar, "保存");
    assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());

    // An edit whose address never loaded has no area to send.
    server.stop();
    ARouter.getInstance().build("/hubert/NewAddress").withInt("id", 1).navigation();
    NewAddressActBinding edit = binding(next(NewAddressAct.class).get());
    idleUntil(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    edit.nameInput.setText("欧阳小明");
    edit.phoneInput.setText("13800000002");
    edit.addressInput.setText("长安街1号");
    click(edit.titleBar, "保存");
    assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aVipPlanIsBoughtWhenItsPaymentGoesThrough() throws Exception {
    logIn("13800000002", "123456");
    ARouter.getInstance().build("/hubert/Vip").navigation();
    Activity screen = next(VipAct.class).get();
    VipActBinding vip = binding(screen);
    // The plan list is checked by its child views and the benefit list by its adapter's item
    // count.
    idleUntil(() -> vip.typeList.getChildCount() == 3 && vip.benefitList.getAdapter().getItemCount() == 4);
    VipItemBinding quarter = DataBindingUtil.getBinding(vip.typeList.getChildAt(1));
    assertEquals("季度会员", quarter.title.getText().toString());
    assertEquals("80.00", quarter.subtitle.getText().toString());
    assertEquals("立省70.00元", quarter.saveText.getText().toString());
    VipBottomItemBinding benefit = DataBindingUtil.getBinding(vip.benefitList.getChildAt(0));
    assertEquals("无限发布", benefit.title.getText().toString());
    assertEquals("畅享无限", benefit.colorText.getText().toString());
    vip.service.performClick();
    assertEquals("kefu_admin", started(ChatActivity.class).getStringExtra("targetId"));

    // Selecting the quarter plan moves the check icon onto its row.
    tap(vip.typeList, vip.typeList.getChildAt(1));
    // getCreatedFromResId gives the resource id that Robolectric recorded for the drawable.
    idleUntil(() -> shadowOf(quarter.checkIcon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_vip_check);
    EventBus.getDefault().register(this);
    vip.recharge.performClick();
    idleUntil(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(screen.isFinishing());

    PayTask.setPaid(true);
    vip.recharge.performClick();
    idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(screen.isFinishing());
    // The posted order_info names the plan being bought.
    assertTrue(orderInfo.contains("季度会员"));
    assertTrue(server.confirmPayment(orderInfo));
    // After confirmation, the server reports the user as VIP.
    assertEquals(1, ApiClient.create(UserApi.class).getUserInfo().execute().body().getData().getIs_vip());
  }

  @Test
  public void vipScreenAsksToWaitUntilThePlansAreIn() throws Exception {
    logIn("13800000002", "123456");
    JsonArray plans = (JsonArray) field(field(server, "seed"), "vip_types");
    while (plans.size() > 0) plans.remove(0);
    ARouter.getInstance().build("/hubert/Vip").navigation();
    VipActBinding none = binding(next(VipAct.class).get());
    idleUntil(() -> none.benefitList.getAdapter().getItemCount() == 4);
    none.recharge.performClick();
    // With no plan loaded, recharge is refused with a wait toast.
    assertEquals("请稍后，正在获取会员信息", ShadowToast.getTextOfLatestToast());

    // With the server down the plans never load, and recharge shows the same toast.
    server.stop();
    ARouter.getInstance().build("/hubert/Vip").navigation();
    VipActBinding vip = binding(next(VipAct.class).get());
    idleUntil(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    vip.recharge.performClick();
    assertEquals("请稍后，正在获取会员信息", ShadowToast.getTextOfLatestToast());
  }

  /** Logs in, and opens the order screen for goods id as the goods page's buy button does. */
  private BuyDetailActBinding openBuy(String phone, int goodsId) {
    logIn(phone, "123456");
    BuyDetailActBinding buy = openBuyScreen(goodsId);
    // Also waits for the address, which openBuyScreen does not, so callers can read it at once.
    idleUntil(() -> buy.addressText.getText().length() > 0);
    return buy;
  }

  private BuyDetailActBinding openBuyScreen(int goodsId) {
    ARouter.getInstance().build("/hubert/BuyDetail").withInt("id", goodsId).navigation();
    BuyDetailActBinding buy = binding(next(BuyDetailAct.class).get());
    idleUntil(() -> buy.goodsTitle.getText().length() > 0);
    return buy;
  }

  /** The tick a row of the address list shows. */
  private static int tick(ChangeAddressActBinding list, int row) {
    ChangeAddressItemBinding item = DataBindingUtil.getBinding(list.recyclerView.getChildAt(row));
    // The row's icon resource tells a checked row from an unchecked one.
    return shadowOf(item.icon.getDrawable()).getCreatedFromResId();
  }

  /** The logged-in user's orders in a status, as the stand-in keeps them. */
  private static List<OrderMo> orders(String status) throws Exception {
    OrderSub sub = new OrderSub();
    // The status is passed as a string, such as "0" or "3" in the tests above.
    sub.setStatus(status);
    return ApiClient.create(UserApi.class).getBuyOrders(sub).execute().body().getData().getList();
  }
}
