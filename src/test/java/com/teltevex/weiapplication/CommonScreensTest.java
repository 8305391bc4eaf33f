/*
 * Drives two shared screens through Robolectric. The login screen's agreement link must open the
 * web view screen on the agreement page, and that page's web client must hand mail links to an
 * outside app. The image viewer, started with id, type and content extras, must page a goods
 * item's two images.
 */
package com.teltevex.weiapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.teltevex.weiapplication.module.comm.ui.CommonWebViewAct;
import com.teltevex.weiapplication.module.comm.ui.LoginAct;
import com.teltevex.weiapplication.module.comm.ui.ViewPagerAct;
import org.junit.Test;
import org.robolectric.Robolectric;
import unnamed.CommonWebViewActBinding;
import unnamed.LoginActBinding;
import unnamed.ViewpagerActBinding;

public class CommonScreensTest extends AppTestBase {

  @Test
  public void agreementLinkOpensTheWebViewOnItsUrlAndAMailLinkInAMailApp() {
    LoginActBinding login = binding(Robolectric.buildActivity(LoginAct.class).setup().get());
    login.userAgreement.performClick();
    CommonWebViewActBinding web = binding(next(CommonWebViewAct.class).get());
    assertEquals("https://api.shop.example/ptzc.html", shadowOf(web.webView).getLastLoadedUrl());
    // Calls the client's shouldOverrideUrlLoading directly, as a tapped link inside the page
    // would, so the test can check that the mail address leaves the app through an intent started
    // without a target class.
    shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "mailto:kefu@shop.example");
    assertEquals("mailto:kefu@shop.example", started(null).getDataString());
  }

  @Test
  public void mediaViewerPagesTheGoodsImages() {
    Intent intent = new Intent().putExtra("id", 1).putExtra("type", 2).putExtra("content", 1);
    ViewpagerActBinding viewer = binding(Robolectric.buildActivity(ViewPagerAct.class, intent).setup().get());
    // The page count arrives only after loading, so the check waits for both images before reading
    // the current item; the assertion below expects the content extra of 1 to be the page shown
    // first.
    idleUntil(() -> viewer.viewPager.getAdapter().getCount() == 2);
    assertEquals(1, viewer.viewPager.getCurrentItem());
  }
}
