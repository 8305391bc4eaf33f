package com.teltevex.weiapplication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.teltevex.weiapplication.module.comm.ui.LoginAct;
import com.teltevex.weiapplication.module.good.ui.SearchAct;
import com.teltevex.weiapplication.module.user.dataModel.TokenMo;
import org.junit.Test;
import org.robolectric.Robolectric;
import unnamed.ActivityHolder;
import unnamed.DataStore;
import unnamed.LoginActBinding;
import unnamed.UserSession;

/** What the screens stand on: the stored login, the activity stack. */
public class FrameworkTest extends AppTestBase {

  @Test
  public void theLoginOutlastsARestartAndNeedsBothTheFlagAndTheToken() throws Exception {
    logIn("13800000001", "123456");
    clearStatic(DataStore.class, "instance");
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
