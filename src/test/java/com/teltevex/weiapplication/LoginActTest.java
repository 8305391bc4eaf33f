/*
 * Tests password login, a wrong password, an empty phone, registration with image and SMS codes,
 * and password reset. Each drives the data-bound login or forgot screen and reads the outcome from
 * toasts and UserSession. The codes are never guessed: the test server issues them, and the tests
 * read them back by the image key the screen obtained or by phone number. Each login activity
 * opened by openLogin is kept in loginAct so the @After method can destroy it.
 */
package com.teltevex.weiapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.teltevex.weiapplication.module.comm.ui.ForgotAct;
import com.teltevex.weiapplication.module.comm.ui.LoginAct;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import unnamed.ForgotActBinding;
import unnamed.LoginActBinding;
import unnamed.UserSession;

public class LoginActTest extends AppTestBase {
  private ActivityController<LoginAct> loginAct;

  @After
  public void closeLogin() {
    // Null when the test never called openLogin.
    if (loginAct != null) loginAct.destroy();
  }

  private LoginActBinding openLogin() {
    loginAct = Robolectric.buildActivity(LoginAct.class).setup();
    return binding(loginAct.get());
  }

  @Test
  public void passwordLoginStoresTheSession() {
    logIn("13800000001", "123456");
    assertEquals(1, UserSession.getUid());
    assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void wrongPasswordShowsTheServersMessage() {
    LoginActBinding login = openLogin();
    login.username.setText("13800000001");
    login.password.setText("654321");
    login.login.performClick();
    idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    assertFalse(UserSession.isLoggedIn());
  }

  @Test
  public void emptyPhoneIsAskedFor() {
    openLogin().login.performClick();
    assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void registersWithTheIssuedCodes() {
    LoginActBinding login = openLogin();
    login.switchMode.performClick();
    // switchMode brings up the registration form, which fetches an image-code key; the code for
    // that key can only be read back once the key has arrived.
    idleUntil(() -> login.getViewCtrl().smsModel.getKey() != null);
    login.phone.setText("13900000009");
    login.imageCode.setText(server.imageCode(login.getViewCtrl().smsModel.getKey()));
    login.sendSms.performClick();
    // Waits for the send button to turn disabled, the sign that the SMS request went through,
    // before the code is read back for this phone.
    idleUntil(() -> !login.sendSms.isEnabled());
    login.smsCode.setText(server.smsCode("13900000009"));
    login.smsPassword.setText("abcdef");
    login.confirmPassword.setText("abcdef");
    login.register.performClick();
    idleUntil(UserSession::isLoggedIn);
    assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void resetPasswordThenLogsIn() {
    ActivityController<ForgotAct> forgotAct = Robolectric.buildActivity(ForgotAct.class).setup();
    ForgotActBinding forgot = binding(forgotAct.get());
    idleUntil(() -> forgot.getViewCtrl().smsModel.getKey() != null);
    forgot.phone.setText("13800000002");
    forgot.imageCode.setText(server.imageCode(forgot.getViewCtrl().smsModel.getKey()));
    forgot.sendSms.performClick();
    // Here the server's record of the code is polled instead of the button state.
    idleUntil(() -> server.smsCode("13800000002") != null);
    forgot.smsCode.setText(server.smsCode("13800000002"));
    forgot.password.setText("newpass1");
    forgot.confirmPassword.setText("newpass1");
    forgot.reset.performClick();
    idleUntil(() -> forgotAct.get().isFinishing());
    assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());
    // Destroyed by hand, since closeLogin only handles loginAct.
    forgotAct.destroy();

    logIn("13800000002", "newpass1");
    // Logging in as user 2 with the new password shows that the reset changed that account's
    // password on the server.
    assertEquals(2, UserSession.getUid());
  }
}
