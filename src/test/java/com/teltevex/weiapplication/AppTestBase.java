package com.teltevex.weiapplication;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ViewGroup;

import backend.ShopServer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltevex.weiapplication.module.comm.ui.LoginAct;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.ActivityHolder;
import unnamed.DataStore;
import unnamed.LoginActBinding;
import unnamed.UserSession;

/**
 * Shared base of the app's tests: each test gets a backend stand-in on a free port of 127.0.0.1,
 * with the app's base URL (system property shop.baseUrl) pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
  protected ShopServer server;

  @Before
  public void startServer() {
    server = new ShopServer(0);
    server.start();
    System.setProperty("shop.baseUrl", server.baseUrl());
  }

  @After
  public void stopServer() throws Exception {
    server.stop();
    System.clearProperty("shop.baseUrl");
    // Each test has its own Application; what the app keeps in statics is let go, so the next
    // test's App starts from scratch (the router inits again, the store opens its preferences).
    ARouter.openDebug();
    ARouter.getInstance().destroy();
    clearStatic(DataStore.class, "instance");
    clearStatic(EventBus.class, "defaultInstance");
    Field activities = ActivityHolder.class.getDeclaredField("activities");
    activities.setAccessible(true);
    ((List<?>) activities.get(null)).clear();
  }

  /**
   * Idles the main looper, where the app's request callbacks run, until done holds: the request
   * has come back and its result shows. Fails after about 10 seconds.
   */
  protected static void idleUntil(BooleanSupplier done) {
    for (int i = 0; i < 1000; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    fail("the app did not get there in time");
  }

  /** Logs in through the login screen, as a user does. */
  protected static void logIn(String phone, String password) {
    ActivityController<LoginAct> login = Robolectric.buildActivity(LoginAct.class).setup();
    LoginActBinding form = binding(login.get());
    form.username.setText(phone);
    form.password.setText(password);
    form.login.performClick();
    idleUntil(UserSession::isLoggedIn);
    login.destroy();
  }

  /** The binding of an activity's layout. */
  protected static <T extends ViewDataBinding> T binding(Activity activity) {
    ViewGroup content = activity.findViewById(android.R.id.content);
    return DataBindingUtil.getBinding(content.getChildAt(0));
  }

  private static void clearStatic(Class<?> type, String name) throws Exception {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, null);
  }
}
