/*
 * Checks what the screens stand on, all under Robolectric. The login kept in DataStore must
 * survive a cleared singleton and must need both a stored TokenMo and the isLand key. Closing the
 * login screen must finish every activity above MainAct on the ActivityHolder stack. The home list
 * and the notification list must fetch more pages when scrolled to their end. The server's
 * in-memory goods map and notice list are padded through reflection with Gson copies, so that more
 * than one page exists.
 */
package com.teltevex.weiapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.teltevex.weiapplication.module.comm.ui.LoginAct;
import com.teltevex.weiapplication.module.good.ui.SearchAct;
import com.teltevex.weiapplication.module.msg.ui.NotificationsAct;
import com.teltevex.weiapplication.module.user.dataModel.TokenMo;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import unnamed.ActivityHolder;
import unnamed.BannerRecyclerBinding;
import unnamed.DataStore;
import unnamed.LoginActBinding;
import unnamed.NotificationItemBinding;
import unnamed.NotificationsActBinding;
import unnamed.UserSession;

/** What the screens stand on: the stored login, the activity stack, the lists' paging. */
public class FrameworkTest extends AppTestBase {

  @Test
  public void theLoginOutlastsARestartAndNeedsBothTheFlagAndTheToken() throws Exception {
    logIn("13800000001", "123456");
    // Clearing the static instance field makes the next getInstance build a new store, so
    // isLoggedIn below must be answered by a store built anew rather than by the one logIn wrote
    // to.
    clearStatic(DataStore.class, "instance");
    assertTrue(UserSession.isLoggedIn());

    TokenMo token = UserSession.getCurrentUser();
    // Removing the token alone, restoring it, and then removing only the isLand key shows that
    // isLoggedIn needs both entries present.
    DataStore.getInstance().remove(TokenMo.class);
    assertFalse(UserSession.isLoggedIn());
    DataStore.getInstance().put(token);
    assertTrue(UserSession.isLoggedIn());
    DataStore.getInstance().remove("isLand");
    assertFalse(UserSession.isLoggedIn());
  }

  @Test
  public void closingTheLoginScreenFinishesTheScreensOverTheMainOne() {
    MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
    SearchAct search = Robolectric.buildActivity(SearchAct.class).setup().get();
    LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
    assertSame(login, ActivityHolder.getTopActivity());
    ((LoginActBinding) binding(login)).close.performClick();
    assertTrue(login.isFinishing());
    assertTrue(search.isFinishing());
    assertFalse(main.isFinishing());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void aListLoadsItsNextPageAtItsEndAndAPullGoesBackToPageOne() throws Exception {
    Map<Integer, Object> goods = (Map<Integer, Object>) field(server, "goods");
    List<Object> notices = (List<Object>) field(field(server, "seed"), "notices");
    // Six copies of goods 5 (ids 101 to 106) and eleven copies of notice 1 (ids 101 to 111) make
    // both lists span pages. The home list grows from 10 to 12 and notifications from 10 to 14, so
    // a page holds 10 and a pull back to page one returns to 10.
    for (int id = 101; id <= 106; id++) goods.put(id, copy(goods.get(5), id));
    for (int id = 101; id <= 111; id++) notices.add(copy(notices.get(1), id));
    MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
    BannerRecyclerBinding home = DataBindingUtil.getBinding(tab(main, 0));
    RecyclerView.Adapter list = home.getViewModel().getAdapter();
    idleUntil(() -> list.getItemCount() == 10);
    // Scrolling the enclosing ScrollView to its largest offset is what reaches the home list's end
    // and asks for its next page.
    views(home.getRoot(), ScrollView.class).get(0).scrollTo(0, Integer.MAX_VALUE);
    idleUntil(() -> list.getItemCount() == 12);
    home.getViewModel().getRefreshListener().refresh();
    idleUntil(() -> list.getItemCount() == 10);

    ARouter.getInstance().build("/hubert/Notifications").navigation();
    RecyclerView page = ((NotificationsActBinding) binding(next(NotificationsAct.class).get())).recyclerView;
    idleUntil(() -> page.getAdapter().getItemCount() == 10);
    page.scrollBy(0, Integer.MAX_VALUE);
    idleUntil(() -> page.getAdapter().getItemCount() == 14);
    page.scrollToPosition(13);
    assertEquals("平台上线公告", ((NotificationItemBinding) row(page, 13)).title.getText().toString());
  }

  /** A copy of one of the stand-in's goods or notices, under another id. */
  private static Object copy(Object item, int id) throws Exception {
    // Round-trips the item through Gson JSON to get a separate object of the same class, then sets
    // its private int id field by reflection; getDeclaredField or setInt throws if that class
    // declares no int field named id.
    Gson gson = new Gson();
    Object copy = gson.fromJson(gson.toJson(item), item.getClass());
    Field field = copy.getClass().getDeclaredField("id");
    field.setAccessible(true);
    field.setInt(copy, id);
    return copy;
  }
}
