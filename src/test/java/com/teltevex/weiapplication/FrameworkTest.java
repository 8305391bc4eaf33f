package com.teltevex.weiapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.widget.TextView;
import com.teltevex.weiapplication.module.comm.ui.LoginAct;
import com.teltevex.weiapplication.module.good.ui.SearchAct;
import com.teltevex.weiapplication.module.user.dataModel.TokenMo;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import unnamed.ActivityHolder;
import unnamed.DataStore;
import unnamed.ItemBindingImpl;
import unnamed.LoginActBinding;
import unnamed.PublishItemModel;
import unnamed.UserSession;

/** What the screens stand on: a row binding and its model, the stored login, the activity stack. */
public class FrameworkTest extends AppTestBase {

  @Test
  public void aRowBindingShowsItsModelAndRebindsWhenTheModelChanges() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ViewDataBinding row = DataBindingUtil.inflate(host.getLayoutInflater(), R.layout.home_good_in_item, null, false);
    assertTrue(row instanceof ItemBindingImpl);
    host.setContentView(row.getRoot());
    PublishItemModel model = new PublishItemModel();
    model.setTitle("求购大米");
    model.setSubtitle("上海市");
    row.setVariable(42, model);
    row.executePendingBindings();
    List<TextView> texts = views(row.getRoot(), TextView.class);
    assertEquals("求购大米", texts.get(0).getText().toString());
    assertEquals("上海市", texts.get(1).getText().toString());
    assertEquals("0浏览", texts.get(2).getText().toString());

    model.setTitle("求购小米");
    model.setViewCount(13);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("求购小米", texts.get(0).getText().toString());
    assertEquals("13浏览", texts.get(2).getText().toString());
  }

  @Test
  public void theLoginOutlastsARestartAndNeedsBothTheFlagAndTheToken() throws Exception {
    logIn("13800000001", "123456");
    Field instance = DataStore.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    assertTrue(UserSession.isLoggedIn());

    TokenMo token = UserSession.getCurrentUser();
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
}
