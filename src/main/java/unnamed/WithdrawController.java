/*
 * Collects a withdrawal. The constructor seeds the cardholder name and balance it is given, then
 * refreshes the balance from the user info request. setBankInfo records the bank picked from the
 * bank list route. onSubmitClick checks the inputs, caps the amount at the balance and submits a
 * WithdrawSub, closing the screen on success.
 */
package unnamed;

import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.user.dataModel.UserDetailMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.WithdrawSub;
import retrofit2.Call;
import retrofit2.Response;

/**
 * WithdrawController - validates and submits a withdrawal request
 */
public class WithdrawController {

    public BankCardViewModel model;
    /**
     * Upper limit for a withdrawal. It is set from the constructor argument and then replaced by
     * the server balance when loadBalance succeeds.
     */
    private float balance;

    public WithdrawController(String name, float balance) {
        model = new BankCardViewModel();
        model.setCardholder(name);
        // Shows the passed float as text; for example, 12.5f appears as "12.5" until loadBalance
        // replaces it with the server string.
        model.setMaxWithdrawAmount(balance+"");
        this.balance = balance;
        loadBalance();
    }

    public void onBankListClick(View view) {
        ARouter.getInstance().build("/hubert/BankList").navigation();
    }

    /**
     * The bank goes into bankHint and the number into bankBranch, and onSubmitClick later sends
     * bankBranch as the bank code.
     */
    public void setBankInfo(String bank, String bankNum) {
        model.setBankHint(bank);
        model.setBankBranch(bankNum);
    }

    /**
     * Checks run in order: bank chosen, card number, then amount, and the first one missing shows
     * its toast and stops. The amount comes from the model's bankName field. A value above balance
     * is refused: with balance 100, input 150 stops here, while 100 exactly passes.
     */
    public void onSubmitClick(View view) {
        WithdrawSub withdrawSub = new WithdrawSub();
        if (model.getBankBranch() == null || model.getBankBranch().isEmpty()) {
            ToastUtil.show("请选择银行");
            return;
        }
        withdrawSub.setBank_code(model.getBankBranch());
        if (model.getCardNo() == null || model.getCardNo().isEmpty()) {
            ToastUtil.show("请输入银行卡号");
            return;
        }
        withdrawSub.setBank_nu(model.getCardNo());
        if (model.getBankName() == null || model.getBankName().isEmpty()) {
            ToastUtil.show("请输入提现金额");
            return;
        }
        float t = MoneyUtil.parseAmount(model.getBankName());
        if (t > balance) {
            ToastUtil.show("大于可提现金额");
            return;
        }
        withdrawSub.setMoney(t);
        withdrawSub.setWithdraw_name(model.getCardholder());

        submitWithdraw(withdrawSub);
    }

    private void submitWithdraw(WithdrawSub params) {
        ApiClient.create(UserApi.class).withdraw(params)
                .enqueue(new BaseRequestCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // Shows the server's message and closes the current screen only when the
                        // request succeeds.
                        ToastUtil.show(response.body().getMsg());
                        ActivityHolder.finishCurrent();
                    }
                });
    }

    public void loadBalance() {
        ApiClient.create(UserApi.class).getUserInfo()
                .enqueue(new BaseRequestCallback<HttpResult<UserDetailMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<UserDetailMo>> call, Response<HttpResult<UserDetailMo>> response) {
                        UserDetailMo data = response.body().getData();
                        // Updates both the limit used by onSubmitClick and the displayed maximum
                        // from the same response.
                        balance = MoneyUtil.parseAmount(data.getBalance());
                        model.setMaxWithdrawAmount(data.getBalance());
                    }
                });
    }


}
