/*
 * End-to-end tests of browsing that run real screens against the server's seed data and check what
 * they show and which screens they open. Most waits go through shows, which looks for visible,
 * non-input text under an activity or a view. Taps on list rows go through the one-argument tap,
 * which climbs to the enclosing RecyclerView and sends touch events. assertOpened, started and
 * next each pop one started intent, so every test checks screens in the order the app opened them.
 * Two tests change the server's seed through field and show that a refresh brings the change to
 * the screen.
 */
package com.teltevex.weiapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodInfoSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodsSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.StarSub;
import com.teltevex.weiapplication.module.good.ui.AreaAct;
import com.teltevex.weiapplication.module.good.ui.GoodsInAct;
import com.teltevex.weiapplication.module.good.ui.GoodsListAct;
import com.teltevex.weiapplication.module.good.ui.SearchAct;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import unnamed.ApiClient;
import unnamed.BannerRecyclerBinding;
import unnamed.DataStore;
import unnamed.GoodsApi;
import unnamed.SearchActBinding;

/** Browsing: the home tab, collections, purchase requests, search and its history, the area filter. */
public class BrowseTest extends AppTestBase {

  @Test
  public void theHomeTabShowsTheBannersAndTheGoodsAndOpensThem() throws Exception {
    MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
    // Both texts come from the server's reply, so their showing means the home data has loaded.
    idleUntil(() -> shows(main, "东北大米 25kg") && shows(main, "求购有机蔬菜 长期合作"));
    ViewPager banners = views(main.getWindow().getDecorView(), ViewPager.class).get(0);
    // Only two of the three banner pages have views. ViewPager keeps the current page and one
    // neighbour by default, so at page 0 only pages 0 and 1 are built.
    idleUntil(() -> banners.getAdapter().getCount() == 3 && banners.getChildCount() == 2);

    // Each click is matched by one assertOpened. Page 0 opens goods 1, and page 1 opens the VIP
    // screen with no id, which reads back as 0.
    banners.getChildAt(0).performClick();
    assertOpened("GoodInfoAct", 1);
    banners.getChildAt(1).performClick();
    assertOpened("..user.ui.VipAct", 0);
    tap(row(main, "求购有机蔬菜 长期合作"));
    assertOpened("GoodInDetailAct", 6);
    ((View) row(main, "搜索商品").getParent()).performClick();
    next(SearchAct.class).get();

    // A view of goods 1 counts on the stand-in; a refresh (what a pull runs) shows the new count.
    GoodInfoSub viewed = new GoodInfoSub();
    viewed.setGood_id(1);
    // execute runs the call on the test thread and waits for the reply, so the view is counted
    // before the refresh below reloads the page.
    ApiClient.create(GoodsApi.class).getGoodDetail(viewed).execute();
    // findBinding returns the binding of the row or of its nearest bound ancestor, whose view
    // model holds the refresh listener.
    BannerRecyclerBinding home = DataBindingUtil.findBinding(row(main, "搜索商品"));
    home.getViewModel().getRefreshListener().refresh();
    idleUntil(() -> shows(main, "13浏览"));
  }

  @Test
  public void collectionsListTheUsersGoodsAndShopsReloadOnReturnAndDropAShop() throws Exception {
    logIn("13800000002", "123456");
    ActivityController<MainAct> app = Robolectric.buildActivity(MainAct.class).setup();
    MainAct main = app.get();
    click(main.getWindow().getDecorView(), "收藏");
    idleUntil(() -> shows(main, "iPhone 12 128G 九成新") && shows(main, "张三"));
    // The text must be absent before the collect below, so its later showing can only come from
    // the reload.
    assertFalse(shows(main, "东北大米 25kg"));
    ApiClient.create(GoodsApi.class).collectGood(new StarSub().setGood_id(5).setType(1)).execute();
    // Pausing, stopping, restarting and resuming the same activity acts as leaving the screen and
    // coming back. The collections reload on that return and pick up the goods collected through
    // the API.
    app.pause().stop().restart().resume();
    idleUntil(() -> shows(main, "东北大米 25kg"));

    click(main.getWindow().getDecorView(), "店铺");
    // A shop row has its rating link and its name as separate touch targets, each opening its own
    // screen for shop 1.
    tap(row(main, "评价"));
    assertOpened("ShopEvaAct", 1);
    tap(row(main, "张三"));
    assertOpened("ShopAct", 1);
    tap(main.findViewById(R.id.cancel_star_img));
    idleUntil(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()) && !shows(main, "张三"));
    // The server's own list confirms that the shop was dropped on the server, not only from the
    // screen.
    assertTrue(ApiClient.create(GoodsApi.class).getCollectedShops(new GoodsSub()).execute().body().getData().getList().isEmpty());
  }

  @Test
  public void theHomeCategoryGridShowsTheServersCategoriesAndOpensACategorysGoods() throws Exception {
    MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
    idleUntil(() -> shows(main, "手机数码") && shows(main, "食品生鲜"));
    ((JsonArray) field(field(server, "seed"), "categories")).add(new Gson().fromJson("{\"id\": 6, \"name\": \"图书音像\"}", JsonObject.class));
    BannerRecyclerBinding home = DataBindingUtil.findBinding(row(main, "搜索商品"));
    home.getViewModel().getRefreshListener().refresh();
    idleUntil(() -> shows(main, "图书音像"));

    tap(row(main, "手机数码"));
    // started checks the class and pops the intent, which then opens the list with the extras the
    // app set.
    Intent opened = started(GoodsListAct.class);
    assertEquals("手机数码", opened.getStringExtra("name"));
    Activity list = Robolectric.buildActivity(GoodsListAct.class, opened).setup().get();
    idleUntil(() -> shows(list, "iPhone 12 128G 九成新") && shows(list, "上海市"));
    assertFalse(shows(list, "东北大米 25kg"));
    assertFalse(shows(list, "求购有机蔬菜 长期合作"));
    tap(row(list, "上海市"));
    // Tapping an area in the strip filters the loaded list and drops goods outside that area.
    idleUntil(() -> !shows(list, "iPhone 12 128G 九成新"));
  }

  @Test
  public void purchaseRequestsFromTheHomeCategoryGridListTheRequestsAndOpenOne() {
    MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
    idleUntil(() -> shows(main, "求购"));
    tap(row(main, "求购"));
    // next checks that the category tap started the purchase-request list, and opens it with that
    // intent.
    Activity requests = next(GoodsInAct.class).get();
    idleUntil(() -> shows(requests, "求购有机蔬菜 长期合作"));
    assertTrue(shows(requests, "求购二手笔记本电脑 20台"));
    assertFalse(shows(requests, "纯棉T恤 批发"));

    tap(row(requests, "求购有机蔬菜 长期合作"));
    assertOpened("GoodInDetailAct", 6);
  }

  @Test
  public void aSearchListsTheMatchingGoodsAndIsKeptInTheHistory() {
    SearchActBinding search = binding(Robolectric.buildActivity(SearchAct.class).setup().get());
    search.searchInput.setText("求购");
    click(search.getRoot(), "搜索");
    Activity list = next(GoodsListAct.class).get();
    idleUntil(() -> shows(list, "求购有机蔬菜 长期合作"));
    assertTrue(shows(list, "求购二手笔记本电脑 20台"));
    assertFalse(shows(list, "东北大米 25kg"));

    SearchActBinding again = binding(Robolectric.buildActivity(SearchAct.class).setup().get());
    // Searches again from the first screen's input with the same keyword. The history still holds
    // it once, as the keyword followed by a comma.
    search.searchInput.setText("求购");
    click(search.getRoot(), "搜索");
    assertEquals("求购,", DataStore.getInstance().get("historySearch", String.class));
    // Tapping a history entry copies it into the second screen's input.
    tap(row(again.getRoot(), "求购"));
    assertEquals("求购", again.searchInput.getText().toString());
    click(again.getRoot(), "清空");
    assertEquals("", DataStore.getInstance().get("historySearch", String.class));
    idleUntil(() -> !shows(again.getRoot(), "求购"));
  }

  @Test
  public void aBlankKeywordAsksForOne() {
    SearchActBinding search = binding(Robolectric.buildActivity(SearchAct.class).setup().get());
    // A keyword of spaces only counts as blank.
    search.searchInput.setText("  ");
    click(search.getRoot(), "搜索");
    assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void theAreaStripAndTheAreaPickerFilterTheList() {
    // Opens the list through the router with the extras a search sets, skipping the search screen.
    ARouter.getInstance().build("/hubert/GoodsList").withBoolean("search", true).withString("name", "求购").navigation();
    Activity list = next(GoodsListAct.class).get();
    idleUntil(() -> shows(list, "上海市") && shows(list, "求购二手笔记本电脑 20台"));
    tap(row(list, "上海市"));
    idleUntil(() -> !shows(list, "求购二手笔记本电脑 20台"));
    assertTrue(shows(list, "求购有机蔬菜 长期合作"));

    tap(row(list, "选择地区"));
    // The area picker is started for a result, so it is read from the for-result queue rather than
    // with next.
    ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
    assertEquals(9, pick.requestCode);
    Activity areas = Robolectric.buildActivity(AreaAct.class, pick.intent).setup().get();
    idleUntil(() -> shows(areas, "杭州市"));
    ((TextView) areas.findViewById(R.id.searchCard)).setText("朝阳");
    idleUntil(() -> !shows(areas, "东城区"));
    tap(row(areas, "朝阳区"));
    assertTrue(areas.isFinishing());
    // The picker was built apart from the list, so its result code and intent are handed to the
    // list by hand. The list then filters by the picked area and shows its name.
    shadowOf(list).receiveResult(pick.intent, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
    idleUntil(() -> shows(list, "求购二手笔记本电脑 20台"));
    assertFalse(shows(list, "求购有机蔬菜 长期合作"));
    assertTrue(shows(list, "朝阳区"));
  }

  /** The app started the screen (of module.good.ui, or the path given from module) on that id. */
  static void assertOpened(String screen, int id) {
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // A name starting with ".." is placed under module, so "..user.ui.VipAct" becomes
    // "module.user.ui.VipAct". Any other name is placed under module.good.ui.
    String name = screen.startsWith("..") ? "module" + screen.substring(1) : "module.good.ui." + screen;
    assertEquals("com.teltevex.weiapplication." + name, opened.getComponent().getClassName());
    // An intent with no id extra reads as 0.
    assertEquals(id, opened.getIntExtra("id", 0));
  }

  /** Whether a view under root shows text. */
  static boolean shows(Object root, String text) {
    return row(root, text) != null;
  }

  /** The shown TextView (not an input) under root, an activity or a view, whose text is text. */
  static TextView row(Object root, String text) {
    // An activity is searched from its window's decor view, so views in other windows, such as
    // dialogs, are not seen.
    View view = root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root;
    List<TextView> found = views(view, TextView.class);
    for (TextView textView : found) {
      // isShown requires the view and all its ancestors to be visible, so text on hidden pages
      // does not count. Inputs are skipped so that typed text is not taken for shown text. The
      // first match in tree order is returned.
      if (text.contentEquals(textView.getText()) && textView.isShown() && !(textView instanceof EditText)) return textView;
    }
    return null;
  }

  /** A finger's tap on view, in the innermost list that holds it (rows take taps as touches). */
  static void tap(View view) {
    View list = view;
    while (!(list instanceof RecyclerView)) list = (View) list.getParent();
    tap((RecyclerView) list, view);
  }
}
