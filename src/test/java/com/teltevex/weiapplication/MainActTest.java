package com.teltevex.weiapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import com.teltevex.weiapplication.module.comm.ui.CommonWebViewAct;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.HomeFragment;
import unnamed.MainActBinding;
import unnamed.UserSession;

public class MainActTest extends AppTestBase {

  @Test
  public void logoutReturnsToTheMainScreen() {
    logIn("13800000001", "123456");
    ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
    MainActBinding tabs = binding(main.get());
    tabs.tabBar.getChildAt(4).performClick();
    CommonWebViewAct screen = Robolectric.buildActivity(CommonWebViewAct.class).setup().get();
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

    UserSession.logoutToMain(screen);
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MainAct.class.getName(), opened.getComponent().getClassName());
    assertTrue(screen.isFinishing());
    assertFalse(UserSession.isLoggedIn());
    main.newIntent(opened);
    shadowOf(Looper.getMainLooper()).idle();
    for (Fragment page : main.get().getSupportFragmentManager().getFragments()) {
      assertEquals(page instanceof HomeFragment, !page.isHidden());
    }
  }
}
