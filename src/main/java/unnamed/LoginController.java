/*
 * Drives a login screen with two modes that share one controller: password login through
 * passwordModel, and SMS registration through smsModel. An SMS code can only be requested after
 * the server issues a captcha image and its key. Click handlers flip loginMode, check input in a
 * fixed order and post Retrofit requests. A successful login or registration saves the returned
 * token in UserSession and finishes every activity in ActivityHolder. After an SMS is sent, a
 * one-second Timer counts down from 60 and pushes each value through countdownHandler to the
 * model, then reloads the captcha and enables sending again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.comm.dataModel.ImageCodeMo;
import com.teltevex.weiapplication.module.comm.dataModel.sub.AccountSub;
import com.teltevex.weiapplication.module.comm.dataModel.sub.SmsCodeSub;
import com.teltevex.weiapplication.module.user.dataModel.TokenMo;

import java.util.Timer;
import java.util.TimerTask;
import retrofit2.Call;
import retrofit2.Response;

public class LoginController {
    /**
     * true means password login mode; false shows the SMS registration form.
     */
    private boolean loginMode = true;

    public LoginTabModel passwordModel = new LoginTabModel();
    public SmsLoginModel smsModel = new SmsLoginModel();

    /**
     * Brings both models in line with the starting mode, so texts and visibility are right before
     * the first toggle.
     */
    public LoginController() {
        updateMode();
    }

    private void updateMode() {
        passwordModel.updateTexts(loginMode);
        smsModel.setVisible(!loginMode);
    }

    /**
     * Switching into SMS mode also fetches a fresh captcha, because sendSmsCode sends the key that
     * comes back with it.
     */
    public void onSwitchMode(View view) {
        loginMode = !loginMode;
        passwordModel.updateTexts(loginMode);
        smsModel.setVisible(!loginMode);
        if (!loginMode) loadImageCode();
    }

    public void onCloseClick(View view) {
        ActivityHolder.finishAll();
    }

    /**
     * Does nothing while the countdown runs, because sendEnabled is false then; otherwise a tap
     * fetches a new captcha and key.
     */
    public void onRefreshImageCode(View view) {
        if (smsModel.isSendEnabled())
            loadImageCode();
    }

    /**
     * Decodes the Base64 image of the response into the captcha bitmap and stores the matching
     * key. Both are overwritten on each call, so only the latest captcha's key is sent.
     */
    private void loadImageCode() {
        ApiClient.create(CommonApi.class).getImageCode()
                .enqueue(new BaseRequestCallback<HttpResult<ImageCodeMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<ImageCodeMo>> call, Response<HttpResult<ImageCodeMo>> response) {
                        ImageCodeMo data = response.body().getData();
                        smsModel.setCaptchaImage(Base64Utils.decode(data.getImg()));
                        smsModel.setKey(data.getKey());
                    }
                });
    }

    public void onSendSmsClick(View view) {
        // The phone is only checked for null, while the image code must also be non-empty. The key
        // is sent as stored, and it stays null until a captcha load succeeds.
        if (smsModel.getPhone() == null) {
            ToastUtil.show("请输入手机号");
        } else {
            if (smsModel.getImageCode() == null || smsModel.getImageCode().isEmpty()) {
                ToastUtil.show("请输入图形验证码");
            } else {
                sendSmsCode(smsModel.getPhone(), smsModel.getImageCode(), smsModel.getKey());
            }
        }
    }

    private void sendSmsCode(String phone, String code, String key) {
        SmsCodeSub form = new SmsCodeSub();
        form.setPhone(phone);
        form.setImage_code(code);
        form.setKey(key);
        ApiClient.create(CommonApi.class).sendSmsCode(form)
                .enqueue(new BaseRequestCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // Sending is locked only after the server accepts the request, so a failed
                        // request leaves the button usable.
                        startCountdown();
                        smsModel.setSendEnabled(false);
                    }
                });
    }

    /**
     * Opens the agreement page through the common web view route of ARouter, passing its address
     * as the "url" extra.
     */
    public void onUserAgreementClick(View view) {
        ARouter.getInstance().build("/hubert/common/webView")
                .withString("url", "https://api.shop.example/ptzc.html")
                .navigation();
    }

    public void onPrivacyClick(View view) {
        ARouter.getInstance().build("/hubert/common/webView")
                .withString("url", "https://api.shop.example/privacy.html")
                .navigation();
    }

    /**
     * agreed starts true in SmsLoginModel, so the first tap clears it.
     */
    public void onAgreeToggle(View view) {
        smsModel.setAgreed(!smsModel.isAgreed());
    }

    /**
     * Checks run in a fixed order and stop with a toast at the first failure: phone, password,
     * matching confirmation, length through PasswordValidator, SMS code, then agreement. Only
     * after all of them pass is the account form built.
     */
    public void onRegisterClick(View view) {
        if (smsModel.getPhone() == null) {
            ToastUtil.show("请输入手机号");
        } else {
            if (smsModel.getPassword() == null) {
                ToastUtil.show("请输入密码");
            } else {
                // equals is called on the password, already known to be non-null, so a null
                // confirmation simply counts as a mismatch.
                if (!smsModel.getPassword().equals(smsModel.getConfirmPassword())) {
                    ToastUtil.show("密码不一致");
                } else {
                    if (!PasswordValidator.isValidLength(smsModel.getPassword())) {
                        ToastUtil.show("请输入6-32位密码");
                    } else {
                        if (smsModel.getSmsCode() == null || smsModel.getSmsCode().isEmpty()) {
                            ToastUtil.show("请输入短信验证码");
                        } else {
                            if (!smsModel.isAgreed()) {
                                ToastUtil.show("请认真阅读并同意《平台服务协议》 和 《隐私协议》");
                            } else {
                                AccountSub form = new AccountSub();
                                // The JPush registration id is attached only when present;
                                // registration goes ahead without it.
                                String registrationId = JPushInterface.getRegistrationID(AppContext.getContext());
                                if (registrationId != null)
                                    form.setDevice_id(registrationId);

                                form.setUsername(smsModel.getPhone());
                                form.setCode(smsModel.getSmsCode());
                                // The form carries the lowercased MD5 hash from CryptoUtils
                                // instead of the typed password; onLoginClick hashes the same way,
                                // so both requests send the password in the same form.
                                form.setPassword(CryptoUtils.hash(CryptoUtils.HashAlgorithm.MD5, smsModel.getPassword()).toLowerCase());
                                ApiClient.create(CommonApi.class).register(form)
                                        .enqueue(new BaseRequestCallback<HttpResult<TokenMo>>() {
                                            @Override
                                            public void onSuccess(Call<HttpResult<TokenMo>> call, Response<HttpResult<TokenMo>> response) {
                                                // Shows the server message, stores the TokenMo
                                                // through UserSession and closes every tracked
                                                // activity, the same ending as password login.
                                                ToastUtil.show(response.body().getMsg());
                                                UserSession.saveLogin(response.body().getData());
                                                ActivityHolder.finishAll();
                                            }
                                        });
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * countdown is written by the timer thread and read by countdownHandler on the Looper of the
     * thread that created the controller.
     */
    private int countdown;
    private Timer countdownTimer;
    private TimerTask countdownTask;
    // Pushes the remaining seconds to the model on the main thread
    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            smsModel.setSeconds(countdown);
        };
    };

    private void startCountdown() {
        // The reset to 60 happens even if a timer exists, but a new timer is created only when
        // none is running; stopCountdown clears both references to allow the next one.
        countdown = 60;
        if (countdownTimer == null && countdownTask == null) {
            countdownTimer = new Timer();
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    // Example: the task is scheduled with delay 0 and period 1000 ms, so the first
                    // tick gives 59. The sixtieth tick, 59 seconds after the first, reaches 0,
                    // stops the timer, reloads the captcha and enables sending again.
                    countdown--;
                    if (countdown <= 0) {
                        stopCountdown();
                        loadImageCode();
                        smsModel.setSendEnabled(true);
                    }
                    // Also sent on the last tick, after sending is enabled again, so the model
                    // gets 0 and the label refreshes to the button text.
                    countdownHandler.sendEmptyMessage(1);
                }
            };
            countdownTimer.schedule(countdownTask, 0, 1000);
        }
    }

    /**
     * A second call does nothing because both references are nulled after cancel; nulling them is
     * also what lets startCountdown create a new timer.
     */
    public void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
    }

    public void onLoginClick(View view) {
        // Password login only requires both fields to be non-empty; the length and confirmation
        // rules apply only to registration.
        if (passwordModel.getUsername() == null || passwordModel.getUsername().isEmpty()) {
            ToastUtil.show("请输入手机号");
        } else {
            if (passwordModel.getPassword() == null || passwordModel.getPassword().isEmpty()) {
                ToastUtil.show("请输入密码");
            } else {
                AccountSub form = new AccountSub();
                String registrationId = JPushInterface.getRegistrationID(AppContext.getContext());
                if (registrationId != null)
                    form.setDevice_id(registrationId);

                form.setUsername(passwordModel.getUsername());
                form.setPassword(CryptoUtils.hash(CryptoUtils.HashAlgorithm.MD5, passwordModel.getPassword()).toLowerCase());
                ApiClient.create(CommonApi.class).login(form)
                        .enqueue(new BaseRequestCallback<HttpResult<TokenMo>>() {
                            @Override
                            public void onSuccess(Call<HttpResult<TokenMo>> call, Response<HttpResult<TokenMo>> response) {
                                ToastUtil.show(response.body().getMsg());
                                UserSession.saveLogin(response.body().getData());
                                ActivityHolder.finishAll();
                            }
                        });
            }
        }
    }

    public void onForgotClick(View view) {
        ARouter.getInstance().build("/app/Forgot").navigation();
    }
}
