/*
 * Base class for the Robolectric tests. Before each test it starts a ShopServer and publishes its
 * base URL as a system property. After each test it stops the server and empties the static state
 * the app keeps from one Application to the next. In between, tests drive real screens through
 * helpers that idle the main looper until a condition holds, read an activity's binding, pop the
 * intents the app started, and find, click or tap views by type or text. Every wait goes through
 * idleUntil, so a condition that never holds fails the test instead of hanging it.
 */
package com.teltevex.weiapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.ShopServer;
import cn.jpush.im.android.api.model.ImServer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltevex.weiapplication.module.comm.ui.LoginAct;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.ActivityHolder;
import unnamed.DataStore;
import unnamed.LoginActBinding;
import unnamed.MainActBinding;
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
    clearStatic(ImServer.class, "me");
    // Every ImServer field whose value is a Map is emptied, whatever its name. The null just left
    // in me fails the instanceof test and is skipped.
    for (Field field : ImServer.class.getDeclaredFields()) {
      field.setAccessible(true);
      if (field.get(null) instanceof Map) ((Map<?, ?>) field.get(null)).clear();
    }
  }

  /**
   * Idles the main looper, where the app's request callbacks run, until done holds: the request
   * has come back and its result shows. Fails after about 10 seconds.
   */
  protected static void idleUntil(BooleanSupplier done) {
    // Each round idles the looper before checking, so queued callbacks run at least once even when
    // done already holds. A thousand rounds with a 10 ms sleep give the cap of about ten seconds,
    // plus whatever the idling itself takes.
    for (int i = 0; i < 1000; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      try {
        // The sleep gives work on other threads, such as a request in flight, time to post its
        // callback to the main looper.
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    fail("the app did not get there in time");
  }

  /** Idles the main looper for millis, so that requests still on their way land. */
  protected static void idleFor(long millis) {
    // The deadline is fixed once, before the first round. idleFor(300) returns normally after
    // about 30 rounds, while a wait much beyond ten seconds hits idleUntil's cap and fails.
    long end = System.currentTimeMillis() + millis;
    idleUntil(() -> System.currentTimeMillis() > end);
  }

  /** Logs in through the login screen, as a user does. */
  protected static void logIn(String phone, String password) {
    // setup takes the screen through create, start and resume, so its views and binding exist
    // before the form is filled.
    ActivityController<LoginAct> login = Robolectric.buildActivity(LoginAct.class).setup();
    LoginActBinding form = binding(login.get());
    form.username.setText(phone);
    form.password.setText(password);
    form.login.performClick();
    idleUntil(UserSession::isLoggedIn);
    // The login screen is destroyed once the session is in, so it does not stay open under the
    // screens the test opens next.
    login.destroy();
  }

  /** The binding of an activity's layout. */
  protected static <T extends ViewDataBinding> T binding(Activity activity) {
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The first child of the content frame is the root of the layout that was set. getBinding
    // gives null when that root was not inflated through data binding.
    return DataBindingUtil.getBinding(content.getChildAt(0));
  }

  /** The screen the app started last, opened with the intent it was started with. */
  protected static <T extends Activity> ActivityController<T> next(Class<T> type) {
    // started pops the next intent from the queue, so successive calls consume the started screens
    // in the order the app opened them.
    return Robolectric.buildActivity(type, started(type)).setup();
  }

  /** The intent of the screen the app started last, checked to be of type (when given). */
  protected static Intent started(Class<? extends Activity> type) {
    // getNextStartedActivity removes the intent it returns and gives null when none is left. A
    // null intent throws in the check below when a type is given, and is returned as is otherwise.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    if (type != null) assertEquals(type.getName(), intent.getComponent().getClassName());
    return intent;
  }

  /** The view of the main screen's page at tab index, chosen on its tab bar, once it shows. */
  protected static View tab(MainAct main, int index) {
    ((MainActBinding) binding(main)).tabBar.getChildAt(index).performClick();
    // A one-slot array lets the lambda below record the view it finds.
    View[] shown = new View[1];
    idleUntil(() -> {
      for (Fragment page : main.getSupportFragmentManager().getFragments()) {
        // If several pages are visible with views, the last one in the fragment manager's list is
        // kept.
        if (!page.isHidden() && page.getView() != null) shown[0] = page.getView();
      }
      return shown[0] != null;
    });
    return shown[0];
  }

  /** The binding of a list's row, once the list has laid it out. */
  protected static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
    // The holder for position is null until the list has laid out that row, hence the wait.
    idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
    return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
  }

  /** A finger's tap on view, in list (whose rows take taps through touch listeners). */
  protected static void tap(RecyclerView list, View view) {
    int[] at = new int[2];
    int[] origin = new int[2];
    view.getLocationInWindow(at);
    list.getLocationInWindow(origin);
    // The tap point is the view's centre in the list's own coordinates. A view at (100, 400) in
    // the window, a list at (0, 300) and a 200 by 80 view give x = 200 and y = 140.
    float x = at[0] - origin[0] + view.getWidth() / 2f;
    float y = at[1] - origin[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    // DOWN and UP carry the same time and point, so the list sees a quick tap with no movement,
    // not a drag or a long press.
    list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
  }

  /** The views of a type in root's tree. */
  protected static <T extends View> List<T> views(View root, Class<T> type) {
    List<T> found = new ArrayList<>();
    // The search is depth-first and includes the root itself, so results come in tree order.
    if (type.isInstance(root)) found.add(type.cast(root));
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
    }
    return found;
  }

  /** Clicks the views in root's tree that show text. */
  protected static void click(View root, String text) {
    for (TextView view : views(root, TextView.class)) {
      // contentEquals compares the characters of any CharSequence, styled text included. Every
      // matching view is clicked, hidden ones too.
      if (text.contentEquals(view.getText())) view.performClick();
    }
  }

  /** The value of owner's field name, private or not: the stand-in's state, for a test to change. */
  protected static Object field(Object owner, String name) throws Exception {
    // getDeclaredField looks only at the owner's own class, so a field declared in a superclass
    // throws NoSuchFieldException.
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  /**
   * Sets type's static field name to null, private or not. Only fields the class itself declares
   * are found.
   */
  protected static void clearStatic(Class<?> type, String name) throws Exception {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, null);
  }
}
