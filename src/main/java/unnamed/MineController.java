/*
 * Backs the "mine" page. A MemberViewModel is filled asynchronously by loadUserInfo with profile,
 * VIP and balance data, and by loadOrderRedCount with per-status order counts. Click handlers read
 * that model to decide what to open and which extras to pass through ARouter routes.
 * Authentication gates withdrawal, and the customer service name saved by loadUserInfo is what
 * onCallClick dials.
 */
package unnamed;

import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.good.dataModel.OrderRedCountMo;
import com.teltevex.weiapplication.module.user.dataModel.UserDetailMo;

import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

/**
 * MineController - "mine" page: navigation, user info and order badge counts
 */
public class MineController {

    /**
     * Written only from the request callbacks below. The click handlers read its balance,
     * authentication flag and card number, so before a load succeeds they see the model's initial
     * values.
     */
    public MemberViewModel mineModel;
    /**
     * Set only when loadUserInfo succeeds. Until then it is null, and onCallClick passes null to
     * the dialer.
     */
    private String customerImUsername;

    public MineController() {
        mineModel = new MemberViewModel();
    }

    public void onSettingClick(View view) {
        ARouter.getInstance().build("/hubert/Setting").navigation();
    }

    /**
     * Passes the balance held in the model, which reflects the last successful loadUserInfo.
     */
    public void onFundClick(View view) {
        ARouter.getInstance().build("/hubert/Fund")
                .withFloat("balance", mineModel.getBalance())
                .navigation();
    }

    /**
     * Withdrawal requires real-name authentication. Without it, a toast is shown and nothing
     * opens. The "name" extra carries the model's card number field, which loadUserInfo fills from
     * the user's realname.
     */
    public void onWithdrawClick(View view) {
        if (!mineModel.isAuthenticated()) {
            ToastUtil.show("请先完成实名认证");
            return;
        }
        ARouter.getInstance().build("/hubert/Withdraw")
                .withString("name", mineModel.getCardNo())
                .withFloat("balance", mineModel.getBalance())
                .navigation();
    }

    /**
     * Opens the authentication page only for unverified users; verified users get a toast instead.
     */
    public void onAuthClick(View view) {
        if (!mineModel.isAuthenticated()) {
            ARouter.getInstance().build("/hubert/Auth").navigation();
        } else {
            ToastUtil.show("已认证");
        }
    }

    public void onVipClick(View view) {
        ARouter.getInstance().build("/hubert/Vip").navigation();
    }

    public void onCallClick(View view) {
        PhoneDialer.dial(ActivityHolder.getTopActivity(), customerImUsername);
    }

    public void onInviteClick(View view) {
        ARouter.getInstance().build("/hubert/Invit").navigation();
    }


    /**
     * The clicked view id is compared with the tab ids. An id that matches none of them opens
     * MyBuy with type 0.
     */
    public void onBuyOrderTabClick(View view) {
        // For example, tapping mybuy_pay sends type 1, mybuy_send sends 2 and mybuy_eva sends 4.
        int tabType = 0;
        switch (view.getId()) {
            case R.id.mybuy_eva:
                tabType = 4;
                break;
            case R.id.mybuy_in:
                tabType = 3;
                break;
            case R.id.mybuy_pay:
                tabType = 1;
                break;
            case R.id.mybuy_send:
                tabType = 2;
                break;
        }
        ARouter.getInstance().build("/hubert/MyBuy").withInt("type", tabType).navigation();
    }

    public void onOtherOrderClick(View view) {
        // Follows the same pattern as onBuyOrderTabClick, but an unmatched id sends 0. For
        // example, all_orders sends 5 and order_sending sends 2.
        int statusType = 0;
        switch (view.getId()) {
            case R.id.all_orders:
                statusType = 5;
                break;
            case R.id.order_publish:
                statusType = 1;
                break;
            case R.id.order_sale:
                statusType = 4;
                break;
            case R.id.order_sended:
                statusType = 3;
                break;
            case R.id.order_sending:
                statusType = 2;
                break;
        }
        // Unlike the buy tabs, the type goes out as a string, so status 5 is sent as "5".
        ARouter.getInstance().build("/hubert/OtherOrder").withString("type", statusType + "").navigation();
    }

    /**
     * Asynchronous: the model changes only when the request succeeds. The authenticated and VIP
     * flags become true only when the server sends exactly 1, and any other value makes them
     * false.
     */
    public void loadUserInfo() {
        ApiClient.create(UserApi.class).getUserInfo()
                .enqueue(new BaseRequestCallback<HttpResult<UserDetailMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<UserDetailMo>> call, Response<HttpResult<UserDetailMo>> response) {
                        UserDetailMo data = response.body().getData();
                        mineModel.setNickname(data.getName());
                        mineModel.setAuthenticated(data.getIs_auth() == 1);
                        mineModel.setVip(data.getIs_vip() == 1);
                        mineModel.setExpireDate(data.getVip_end_at());
                        mineModel.setCardNo(data.getRealname());
                        // Converts the server's balance string to the float that the fund and
                        // withdraw routes receive.
                        mineModel.setBalance(MoneyUtil.parseAmount(data.getBalance()));
                        mineModel.setAvatarUrl(data.getAvatar());
                        customerImUsername = data.getCustomer_im_username();
                    }
                });
    }

    /**
     * Each list entry carries a status code and a count string. Known codes are copied into the
     * matching model field and unknown codes are ignored. If a code appears twice, the later entry
     * wins.
     */
    public void loadOrderRedCount() {
        ApiClient.create(UserApi.class).getOrderRedCount()
                .enqueue(new BaseRequestCallback<HttpResult<OrderRedCountMo>>(){
                    @Override
                    public void onSuccess(Call<HttpResult<OrderRedCountMo>> call, Response<HttpResult<OrderRedCountMo>> response) {
                        OrderRedCountMo redMo = response.body().getData();
                        List<OrderRedCountMo.OrderBean> buyOrders = redMo.getBuy_order_list();
                        List<OrderRedCountMo.OrderBean> sellOrders = redMo.getSell_order_list();

                        for(OrderRedCountMo.OrderBean b : buyOrders) {
                            int status = b.getStatus();
                            String nu = b.getNu();

                            // Buy-side mapping: status 0, 3, 6, 9 and 12 fill five separate model
                            // fields.
                            if(status == 0){
                                mineModel.setRechargeAmount(nu);
                            }else if(status == 3){
                                mineModel.setWithdrawAmount(nu);
                            }else if(status == 6){
                                mineModel.setFrozenAmount(nu);
                            }else if(status == 9){
                                mineModel.setPendingAmount(nu);
                            }else if(status == 12){
                                mineModel.setTotalAmount(nu);
                            }
                        }
                        for(OrderRedCountMo.OrderBean b : sellOrders) {
                            int status = b.getStatus();
                            String nu = b.getNu();
                            // The sell side uses only status 3, 6 and 12, each mapped to a
                            // different field than on the buy side.
                            if(status == 3){
                                mineModel.setRefundAmount(nu);
                            }else if(status == 6){
                                mineModel.setPaidAmount(nu);
                            }else if(status == 12){
                                mineModel.setCommissionAmount(nu);
                            }
                        }

                    }
                });
    }
}
