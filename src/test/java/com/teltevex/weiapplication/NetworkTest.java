/*
 * Calls the app's Retrofit API interfaces, built by ApiClient, against the test server and checks
 * what the shared callback layer does with the answers. A success reaches
 * BaseRequestCallback.onSuccess, and the sent URL carries the session token, a time in seconds and
 * a 32-hex-digit sign. Failures end in dialogs instead of onSuccess: a token replaced by a second
 * login gives a login-broken dialog that leads to logout, and a fourth purchase request gives the
 * VIP offer. MainAct is set up before each failing call, which gives the dialogs a foreground
 * activity.
 */
package com.teltevex.weiapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.comm.dataModel.sub.AccountSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.IssueInSub;
import com.teltevex.weiapplication.module.user.dataModel.UserDetailMo;
import com.teltevex.weiapplication.module.user.ui.VipAct;
import java.util.ArrayList;
import java.util.List;
import okhttp3.HttpUrl;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.ApiClient;
import unnamed.BaseRequestCallback;
import unnamed.CommonApi;
import unnamed.ConfirmDialog2;
import unnamed.CryptoUtils;
import unnamed.GoodsApi;
import unnamed.UserApi;
import unnamed.UserSession;

/**
 * ApiClient and the app's API interfaces against the stand-in: the signed query, onSuccess, and
 * the failure codes that HttpResultHandler turns into dialogs (code 1 and the network error are
 * shown by LoginActTest and BuyAndPayTest).
 */
public class NetworkTest extends AppTestBase {

  @Test
  public void aRequestIsSignedWithTheTokenAndItsAnswerReachesOnSuccess() {
    logIn("13800000001", "123456");
    List<Response<HttpResult<UserDetailMo>>> answers = new ArrayList<>();
    // The callback adds each response to a list because enqueue answers asynchronously; the test
    // then waits for the list to fill.
    ApiClient.create(UserApi.class).getUserInfo().enqueue(new BaseRequestCallback<HttpResult<UserDetailMo>>() {
      @Override
      public void onSuccess(Call<HttpResult<UserDetailMo>> call, Response<HttpResult<UserDetailMo>> response) {
        answers.add(response);
      }
    });
    idleUntil(() -> !answers.isEmpty());
    assertEquals("张三", answers.get(0).body().getData().getName());
    HttpUrl sent = answers.get(0).raw().request().url();
    assertEquals(UserSession.getToken(), sent.queryParameter("token"));
    // The time parameter is compared with the test clock in seconds, allowing 60 seconds of slack
    // for a slow run.
    assertEquals(System.currentTimeMillis() / 1000, Long.parseLong(sent.queryParameter("time")), 60);
    // Only the sign's shape, 32 lowercase hex digits, is checked, not its value.
    assertTrue(sent.queryParameter("sign").matches("[0-9a-f]{32}"));
  }

  @Test
  public void aTokenEndedByALoginElsewhereShowsTheLoginBrokenDialog() throws Exception {
    logIn("13800000001", "123456");
    AccountSub again = new AccountSub();
    again.setUsername("13800000001");
    // Logs in again synchronously with the same account, hashing the password as lowercase MD5.
    // This gives the account a new token and leaves the token the session holds out of date.
    again.setPassword(CryptoUtils.hash(CryptoUtils.HashAlgorithm.MD5, "123456").toLowerCase());
    ApiClient.create(CommonApi.class).login(again).execute();
    Robolectric.buildActivity(MainAct.class).setup();
    ApiClient.create(UserApi.class).getUserInfo().enqueue(unexpectedSuccess());
    idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    AlertDialog broken = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("登录状态出错", shadowOf(broken).getTitle().toString());
    assertEquals("登录已失效，请重新登录", shadowOf(broken).getMessage().toString());

    // Confirming leads to a second dialog with the logout message; the main looper is idled so
    // that dialog is shown before it is read.
    broken.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog logout = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.logout_message), shadowOf(logout).getMessage().toString());
  }

  @Test
  public void publishingPastTheFreeLimitOffersTheVipScreen() throws Exception {
    logIn("13800000002", "123456");
    IssueInSub post = new IssueInSub();
    post.setDes("求购大米 100袋");
    post.setImages(server.baseUrl() + "files/g1.png");
    post.setProvince(110000);
    post.setMobile("13800000002");
    // Three synchronous posts in the same session use up the free allowance, so the fourth, sent
    // asynchronously, fails.
    for (int i = 0; i < 3; i++) ApiClient.create(GoodsApi.class).addBuyGood(post).execute();
    Robolectric.buildActivity(MainAct.class).setup();
    ApiClient.create(GoodsApi.class).addBuyGood(post).enqueue(unexpectedSuccess());
    // Waits for the latest dialog to be a ConfirmDialog2, the VIP offer, rather than any dialog.
    idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof ConfirmDialog2);
    AlertDialog vip = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("该服务需要开通会员", shadowOf(vip).getMessage().toString());

    vip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Confirming the offer starts VipAct.
    next(VipAct.class);
  }

  private static <T> BaseRequestCallback<T> unexpectedSuccess() {
    // Fails the test if onSuccess is reached; the failure itself is left to BaseRequestCallback's
    // own handling, which is what shows the dialogs.
    return new BaseRequestCallback<T>() {
      @Override
      public void onSuccess(Call<T> call, Response<T> response) {
        fail("the request was to fail");
      }
    };
  }
}
