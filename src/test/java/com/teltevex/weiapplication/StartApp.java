/*
 * Starts ShopServer on a local port, then runs the nested Host test through JUnit in the same JVM,
 * so the app hosted by Robolectric can reach that server. Host launches the activity the manifest
 * marks as launcher and pumps the main looper while network replies arrive. It then prints every
 * visible text and renders the whole window to a PNG file. The server has to be running before
 * JUnitCore starts, and it is stopped only after the run returns; the process exit code carries
 * the test result.
 */
package com.teltevex.weiapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.ShopServer;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program: the backend stand-in on 127.0.0.1 (port 8080, the app's base_url, or the
 * port in system property shop.port) and, under Robolectric as the Android host, the activity the
 * manifest names as the launcher. Prints the texts the screen shows and saves it as
 * target/start-screen.png.
 */
public class StartApp {

  public static void main(String[] args) {
    // A shop.port value that is not a number makes Integer.parseInt on the next line throw
    // NumberFormatException before anything has started.
    String port = System.getProperty("shop.port");
    ShopServer server = new ShopServer(port != null ? Integer.parseInt(port) : 8080);
    server.start();
    // shop.baseUrl is set only when a custom port was given; with the default 8080 the property
    // stays unset.
    if (port != null) System.setProperty("shop.baseUrl", server.baseUrl());
    Result result = JUnitCore.runClasses(Host.class);
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    server.stop();
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** The host's part: launch the app as the home screen does, show what the user would see. */
  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Host {
    @Test
    public void launch() throws Exception {
      Context app = RuntimeEnvironment.getApplication();
      Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      // asSubclass throws ClassCastException if the launcher class is not an Activity. setup() on
      // the next line then drives it through create, start and resume, so the decor view is
      // attached and laid out.
      Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
      View screen = Robolectric.buildActivity(type, launcher).setup().get().getWindow().getDecorView();
      // Each of the 100 rounds runs the tasks posted to the main looper and then sleeps 20 ms, so
      // replies have at least about 2 seconds to come back from background threads and be handled.
      // Idling alone would not wait for requests still in flight.
      for (int i = 0; i < 100; i++) { // let the first pages arrive
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      printTexts(screen);
      // The bitmap takes the laid-out size of the decor view; a width or height of 0 makes
      // createBitmap throw IllegalArgumentException.
      Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
      screen.draw(new Canvas(bitmap));
      // The path is relative to the working directory, and the target directory must already exist
      // or FileOutputStream throws FileNotFoundException.
      try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screen saved as target/start-screen.png");
    }

    private static void printTexts(View view) {
      // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
      // skipped whole.
      if (!view.isShown()) return;
      // Buttons and edit fields are TextView subclasses, so their labels and contents print too;
      // empty texts print nothing.
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
        System.out.println(((TextView) view).getText());
      }
      if (view instanceof ViewGroup) {
        // Children are visited in index order and depth first, so the output follows the order of
        // the layout.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
