/*
 * Exercises the account screens against the local server's seeded accounts: MainAct's user tab,
 * settings with the name, shop and avatar editors, logout, real-name verification, the invitation
 * page, and withdrawal ending in the funds list. Tests log in where needed, build activities
 * directly with Robolectric and click views through their data bindings. They then wait with
 * idleUntil for server replies to reach the views. Results between activities are handed over by
 * hand with receiveResult, because separately built activities do not pass results to one another.
 * Helpers at the end read the server's record of the current user and supply picked image files.
 */
package com.teltevex.weiapplication.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.teltevex.weiapplication.AppTestBase;
import com.teltevex.weiapplication.MainAct;
import com.teltevex.weiapplication.R;
import com.teltevex.weiapplication.module.comm.ui.LoginAct;
import com.teltevex.weiapplication.module.msg.ui.ChatActivity;
import com.teltevex.weiapplication.module.user.dataModel.UserDetailMo;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.ApiClient;
import unnamed.AuthActBinding;
import unnamed.BankItemBinding;
import unnamed.BankListActBinding;
import unnamed.DetailBindingImpl;
import unnamed.FundActBinding;
import unnamed.FundFragBinding;
import unnamed.FundItemBinding;
import unnamed.HomeFragment;
import unnamed.MainActBinding;
import unnamed.ModifyNameActBinding;
import unnamed.ModifyShopActBinding;
import unnamed.SettingActBinding;
import unnamed.UserApi;
import unnamed.UserFragBinding;
import unnamed.UserSession;
import unnamed.WithdrawActBinding;

/** The user tab, settings, real-name verification, invitations, funds and withdrawals. */
public class AccountTest extends AppTestBase {

  @Test
  public void userTabShowsTheAccountAndOpensItsEntries() {
    logIn("13800000001", "123456");
    UserFragBinding tab = openUserTab();
    // The nickname is filled only after the user-info reply arrives, so the wait comes before any
    // field check. The VIP and verification lines are then read without waiting, as filled from
    // that same reply.
    idleUntil(() -> "张三".equals(tab.nickname.getText().toString()));
    assertEquals("会员到期时间:2099-12-31 23:59:59", tab.vipText.getText().toString());
    assertEquals("已认证", tab.verifyText.getText().toString());

    tab.setting.performClick();
    started(SettringAct.class);
    tab.invite.performClick();
    started(InvitAct.class);
    tab.fund.performClick();
    // The balance travels as a float extra; 0 is the default when it is missing, and the delta of
    // 0 requires an exact match.
    assertEquals(398f, started(FundAct.class).getFloatExtra("balance", 0), 0);
    tab.withdraw.performClick();
    Intent withdraw = started(WithdrawAct.class);
    assertEquals("张三", withdraw.getStringExtra("name"));
    assertEquals(398f, withdraw.getFloatExtra("balance", 0), 0);
    tab.getRoot().findViewById(R.id.mybuy_pay).performClick();
    // The purchases entry, found by its resource id, opens MyBuyAct with type 1.
    assertEquals(1, started(MyBuyAct.class).getIntExtra("type", -1));
    tab.verifyText.performClick();
    assertEquals("已认证", ShadowToast.getTextOfLatestToast());
    tab.call.performClick();
    // The service entry opens a chat with a fixed IM target id rather than a user from the seed.
    assertEquals("kefu_admin", started(ChatActivity.class).getStringExtra("targetId"));
  }

  @Test
  public void aLoggedOutUserIsSentToLogin() {
    MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
    ((MainActBinding) binding(main)).tabBar.getChildAt(4).performClick();
    started(LoginAct.class);
  }

  @Test
  public void anUnverifiedUserIsSentToVerificationNotToWithdraw() {
    logIn("13800000002", "123456");
    UserFragBinding tab = openUserTab();
    idleUntil(() -> "李四".equals(tab.nickname.getText().toString()));
    assertEquals("未实名认证", tab.verifyText.getText().toString());
    tab.withdraw.performClick();
    assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    tab.verifyText.performClick();
    started(AuthAct.class);
  }

  @Test
  public void settingsChangeTheNicknameShopAndAvatar() throws Exception {
    logIn("13800000001", "123456");
    // launch puts SettringAct's component on the empty intent; the name arrives asynchronously, so
    // the test waits for it.
    SettingActBinding settings = binding(launch(SettringAct.class, new Intent()));
    idleUntil(() -> "张三".equals(settings.name.getText().toString()));
    assertEquals("V1.0", settings.version.getText().toString());

    settings.nameRow.performClick();
    Intent edit = started(ModifyNameAct.class);
    assertEquals("张三", edit.getStringExtra("name"));
    ModifyNameAct nameAct = launch(ModifyNameAct.class, edit);
    ModifyNameActBinding name = binding(nameAct);
    name.input.setText("张小三");
    // Child 1 of the title bar is the save action. It sets result code 1 and puts the new name in
    // the result intent.
    name.titleBar.getChildAt(1).performClick();
    assertEquals(1, shadowOf(nameAct).getResultCode());
    // The editor's result is delivered to the settings screen by hand, with the original request
    // intent and code 1, as if the editor had returned to it.
    shadowOf(activity(settings)).receiveResult(edit, 1, shadowOf(nameAct).getResultIntent());

    settings.shopRow.performClick();
    Intent shop = started(ModifyShopAct.class);
    ModifyShopAct shopAct = launch(ModifyShopAct.class, shop);
    ModifyShopActBinding shopForm = binding(shopAct);
    shopForm.input.setText("二手数码");
    shopForm.titleBar.getChildAt(1).performClick();
    shadowOf(activity(settings)).receiveResult(shop, 1, shadowOf(shopAct).getResultIntent());

    // Storage permission is granted before the tap so the avatar row starts the picker directly;
    // started(null) accepts whatever activity was started, here the ACTION_PICK intent.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    settings.avatarRow.performClick();
    Intent pick = started(null);
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    shadowOf(activity(settings)).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image())));
    // The picked file is uploaded after the result arrives. The wait polls the server until the
    // stored avatar path ends in files/u, digits and .png.
    idleUntil(() -> me().getAvatar().matches(".*/files/u\\d+\\.png"));
    // Name and shop description are read back from the server, so both edits must have been saved
    // there and not only shown.
    assertEquals("张小三", me().getName());
    assertEquals("二手数码", me().getShop_des());
    SettingActBinding again = binding(launch(SettringAct.class, new Intent()));
    // A freshly launched settings screen loads the new name from the server.
    idleUntil(() -> "张小三".equals(again.name.getText().toString()));
  }

  @Test
  public void theNameAndShopEditorsRefuseWhatTheCodeChecks() {
    ModifyNameActBinding name = binding(launch(ModifyNameAct.class, new Intent().putExtra("name", "张三")));
    // Clearing the field and saving trips the empty check. Eight characters then trip the length
    // check, whose message gives 7 as the limit.
    name.clear.performClick();
    name.titleBar.getChildAt(1).performClick();
    assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
    name.input.setText("一二三四五六七八");
    name.titleBar.getChildAt(1).performClick();
    assertEquals("您输入的名字不能超过7位，请重新输入", ShadowToast.getTextOfLatestToast());

    // The shop editor receives its current text through the "name" extra; with an empty one,
    // saving is refused at once.
    ModifyShopActBinding shop = binding(launch(ModifyShopAct.class, new Intent().putExtra("name", "")));
    shop.titleBar.getChildAt(1).performClick();
    assertEquals("店铺简介不能为空", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void logoutAsksFirstThenClosesTheScreenAndShowsTheHomePage() {
    logIn("13800000001", "123456");
    MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
    ((UserFragBinding) DataBindingUtil.getBinding(tab(main, 4))).setting.performClick();
    SettringAct settings = next(SettringAct.class).get();
    ((SettingActBinding) binding(settings)).logout.performClick();
    // Logout asks first through an AlertDialog, and only its positive button logs out.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The session ends asynchronously, so the checks that the settings screen is finishing and
    // MainAct was started come after the wait.
    idleUntil(() -> !UserSession.isLoggedIn());
    assertTrue(settings.isFinishing());
    started(MainAct.class);
    shadowOf(Looper.getMainLooper()).idle();
    for (Fragment page : main.getSupportFragmentManager().getFragments()) {
      // Once the main looper has run, every fragment of the original MainAct is hidden except
      // HomeFragment.
      assertEquals(page instanceof HomeFragment, !page.isHidden());
    }
  }

  @Test
  public void realNameVerificationIsSubmittedAndThenUnderReview() throws Exception {
    logIn("13800000002", "123456");
    AuthActBinding auth = binding(launch(AuthAct.class, new Intent()));
    // Waits until the form's back image has been set by the screen's loading, so that the
    // validation checks start from a settled form.
    idleUntil(() -> auth.getViewCtrl().form.getBackImage() != null);
    auth.submit.performClick();
    // Each submit stops at the first failing check. The toasts show the order: id type, then name
    // length (six characters are refused), then front photo.
    assertEquals("请选择证件类型", ShadowToast.getTextOfLatestToast());
    auth.idType.performClick();
    PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ((ViewGroup) ((ViewGroup) types.getContentView()).getChildAt(0)).getChildAt(0).performClick();
    idleUntil(() -> "身份证".equals(auth.idType.getText().toString()));
    auth.realName.setText("李四四四四四");
    auth.submit.performClick();
    assertEquals("您输入的名字长度不能超过5位，请重新输入", ShadowToast.getTextOfLatestToast());
    auth.realName.setText("李四");
    auth.idNumber.setText("110101199202021234");
    auth.submit.performClick();
    assertEquals("请上次证件正面照片", ShadowToast.getTextOfLatestToast());

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    auth.frontAdd.performClick();
    // Each add button starts the picker and pickImage answers it; the matching preview turns
    // visible once the picked image is handled.
    pickImage(activity(auth));
    idleUntil(() -> auth.frontImage.getVisibility() == View.VISIBLE);
    auth.backAdd.performClick();
    pickImage(activity(auth));
    idleUntil(() -> auth.backImage.getVisibility() == View.VISIBLE);
    auth.submit.performClick();
    // A successful submit finishes the screen, and only then is its toast read.
    idleUntil(() -> activity(auth).isFinishing());
    assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

    AuthActBinding review = binding(launch(AuthAct.class, new Intent()));
    idleUntil(() -> "审核中".equals(review.statusText.getText().toString()));
    // Relaunching reloads the status from the server: under review, the form part is hidden and
    // another submit is refused with a toast.
    assertEquals(View.GONE, review.formPart.getVisibility());
    review.submit.performClick();
    assertEquals("审核中请勿重复提交", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void inviteShowsTheCodeCountAndMoneyAndCopiesTheCode() {
    logIn("13800000001", "123456");
    DetailBindingImpl invite = binding(launch(InvitAct.class, new Intent()));
    // arrow, code, copy, people count, money, share
    ViewGroup page = (ViewGroup) ((ViewGroup) invite.getRoot()).getChildAt(0);
    // Waits for the invite code; the people count and money texts come from the same reply, so
    // they are then read directly.
    idleUntil(() -> "100001".equals(text(page, 1)));
    assertEquals("2人", text(page, 3));
    assertEquals("10.00元", text(page, 4));
    // Child 2 copies the code to the clipboard, and child 5 opens a sharing dialog.
    page.getChildAt(2).performClick();
    ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("100001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    page.getChildAt(5).performClick();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void withdrawToAChosenBankLowersTheBalanceAndIsRecorded() {
    logIn("13800000001", "123456");
    WithdrawActBinding form = binding(launch(WithdrawAct.class,
        new Intent().putExtra("name", "张三").putExtra("balance", 398f)));
    // The amount hint shows the balance extra with two decimals, so 398 becomes 398.00.
    idleUntil(() -> "最多提现398.00".equals(String.valueOf(form.amount.getHint())));
    // Submit checks in order: bank, card number, amount, then amount against the balance. 500
    // exceeds 398 and is refused; 100 passes.
    form.submit.performClick();
    assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());

    form.bank.performClick();
    ActivityController<BankListAct> banks = next(BankListAct.class);
    RecyclerView list = ((BankListActBinding) binding(banks.get())).recyclerView;
    BankItemBinding bank = row(list, 1);
    assertEquals("中国建设银行", bank.name.getText().toString());
    tap(list, bank.getRoot());
    // Tapping a bank finishes the list. The list is then destroyed, and the chosen bank name
    // reaches the form while the looper idles.
    assertTrue(banks.get().isFinishing());
    banks.destroy();
    idleUntil(() -> "中国建设银行".equals(form.bank.getText().toString()));

    form.submit.performClick();
    assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
    form.cardNo.setText("6227000000000000");
    form.submit.performClick();
    assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
    form.amount.setText("500");
    form.submit.performClick();
    assertEquals("大于可提现金额", ShadowToast.getTextOfLatestToast());
    form.amount.setText("100");
    form.submit.performClick();
    idleUntil(() -> activity(form).isFinishing());
    assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

    FundAct fundAct = launch(FundAct.class, new Intent());
    FundActBinding fund = binding(fundAct);
    // The funds screen reads the new balance from the server: 398 − 100 = 298.00.
    idleUntil(() -> "298.00".equals(fund.balance.getText().toString()));
    // Selecting page 2 lets the pager create that page's fragment, which records() finds by its
    // type argument 3.
    fund.viewPager.setCurrentItem(2);
    FundItemBinding record = row(records(fundAct, 2), 0);
    assertEquals("100.00", record.money.getText().toString());
    assertEquals("提现成功", record.status.getText().toString());
  }

  // ---------------------------------------------------------------- helpers

  private static UserFragBinding openUserTab() {
    // Builds a fresh MainAct each call and returns the binding of its user tab's view.
    return DataBindingUtil.getBinding(tab(Robolectric.buildActivity(MainAct.class).setup().get(), 4));
  }

  /** The list of the FundAct tab at position, once its fragment has its view. */
  private static RecyclerView records(FundAct act, int position) {
    // Only fragments that already have a view are checked. The type argument is one above the page
    // position, so position 2 matches type 3, and the result is null when no such fragment has a
    // view yet.
    for (Fragment page : act.getSupportFragmentManager().getFragments()) {
      if (page.getView() != null && page.getArguments().getInt("type") == position + 1) {
        FundFragBinding tab = DataBindingUtil.getBinding(page.getView());
        return tab.recyclerView;
      }
    }
    return null;
  }

  private static <T extends Activity> T launch(Class<T> type, Intent intent) {
    // setClass changes the caller's intent, so an intent returned by started can be launched as it
    // is.
    return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
  }

  private static Activity activity(ViewDataBinding binding) {
    // The cast holds only when the binding was inflated with its activity as context.
    return (Activity) binding.getRoot().getContext();
  }

  private static String text(ViewGroup parent, int index) {
    // The child at index must be a TextView, or the cast fails.
    return ((TextView) parent.getChildAt(index)).getText().toString();
  }

  private static UserDetailMo me() {
    try {
      // Runs the user-info request synchronously on the test thread under the app's current
      // session; an IOException becomes an AssertionError, so the test fails instead of needing a
      // throws clause.
      return ApiClient.create(UserApi.class).getUserInfo().execute().body().getData();
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }

  /** Answers the gallery the screen opened with a picture file. */
  private static void pickImage(Activity screen) throws Exception {
    // The screen's last action must have started a gallery pick; the file then comes back as
    // RESULT_OK data, as a real pick would.
    Intent pick = started(null);
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image())));
  }

  private static File image() throws Exception {
    // Each call creates a new temporary .png file and writes a few fixed bytes to it; nothing
    // deletes these files.
    File file = File.createTempFile("pick", ".png");
    Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
    return file;
  }
}
