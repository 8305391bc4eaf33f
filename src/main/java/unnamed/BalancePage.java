/*
 * Shows the user's balance: the constructor requests the user detail at once, and the asynchronous
 * success callback copies the returned balance into balanceInfo, which the layout binds to.
 */
package unnamed;

import android.view.View;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.user.dataModel.UserDetailMo;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 余额页控制器：加载并展示用户余额信息。
 */
public class BalancePage {
    /**
     * 绑定的余额数据
     */
    public AmountModel balanceInfo = new AmountModel();

    public BalancePage() {
        loadBalance();
    }

    /**
     * 返回按钮：关闭当前页面
     */
    public void onBackClick(View view) {
        ActivityHolder.finishCurrent();
    }

    /**
     * 加载用户详情（包含余额），更新到模型
     */
    public void loadBalance() {
        ApiClient.create(UserApi.class)
                .getUserInfo()
                .enqueue(new BaseRequestCallback<HttpResult<UserDetailMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<UserDetailMo>> call, Response<HttpResult<UserDetailMo>> response) {
                        UserDetailMo data = response.body().getData();
                        // This runs in the callback after the constructor has returned, so
                        // balanceInfo starts empty and is filled only once the request succeeds.
                        balanceInfo.setAmount(data.getBalance());
                    }
                });
    }

}
