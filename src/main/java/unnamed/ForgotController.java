/*
 * Drives password reset on top of the login controller's SMS state. It switches to the register
 * panel on construction, and on a reset tap it checks the form held in smsModel and posts it to
 * the server. The checks run in a fixed order and stop at the first failure with a toast, so a tap
 * shows at most one message.
 */
package unnamed;

import android.view.View;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.comm.dataModel.sub.AccountSub;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forgot password: the register panel of the login screen (phone, image code, SMS code with its
 * countdown, password twice) serves the reset too; the constructor opens it, which loads the first
 * image code. The new password goes to `reset`, then the screen closes.
 */
public class ForgotController extends LoginController {

    public ForgotController() {
        onSwitchMode(null);
    }

    public void onResetClick(View view) {
        // Null and empty both count as missing. Only the phone and the SMS code are checked for
        // presence; the image code is not checked before sending.
        if (smsModel.getPhone() == null || smsModel.getPhone().isEmpty()) {
            ToastUtil.show("请输入手机号");
        } else if (smsModel.getSmsCode() == null || smsModel.getSmsCode().isEmpty()) {
            ToastUtil.show("请输入短信验证码");
        } else if (!PasswordValidator.isValidLength(smsModel.getPassword())) {
            ToastUtil.show("请输入6-32位密码");
        } else if (!smsModel.getPassword().equals(smsModel.getConfirmPassword())) {
            ToastUtil.show("密码不一致");
        } else {
            // The phone number is sent as the username, and the confirm field stays local.
            AccountSub form = new AccountSub();
            form.setUsername(smsModel.getPhone());
            form.setCode(smsModel.getSmsCode());
            form.setPassword(CryptoUtils.hash(CryptoUtils.HashAlgorithm.MD5, smsModel.getPassword()));
            ApiClient.create(CommonApi.class).resetPassword(form)
                    .enqueue(new BaseRequestCallback<HttpResult>() {
                        @Override
                        public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                            ToastUtil.show(response.body().getMsg());
                            // The screen closes only in onSuccess, after the server's message is
                            // shown.
                            ActivityHolder.finishCurrent();
                        }
                    });
        }
    }
}
