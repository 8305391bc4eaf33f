/*
 * Retrofit service for user orders, payments, refunds, records, notices, profile and account data.
 * Each method is a POST that sends a request object as the body, or nothing, and reads an
 * HttpResult. Its parameter names the data type read back, and a raw HttpResult means only the
 * result wrapper is used. Paged listings return ListData.
 */
package unnamed;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;
import com.teltevex.weiapplication.module.good.dataModel.OrderRedCountMo;
import com.teltevex.weiapplication.module.good.dataModel.ToPayMo;
import com.teltevex.weiapplication.module.msg.dataModel.MsgMo;
import com.teltevex.weiapplication.module.msg.dataModel.NotificationSub;
import com.teltevex.weiapplication.module.msg.dataModel.sub.JpushIsLoginSub;
import com.teltevex.weiapplication.module.user.dataModel.AuthInfoMo;
import com.teltevex.weiapplication.module.user.dataModel.BankMo;
import com.teltevex.weiapplication.module.user.dataModel.CardTypeMo;
import com.teltevex.weiapplication.module.user.dataModel.ConsigneeMo;
import com.teltevex.weiapplication.module.user.dataModel.ImAvatarMo;
import com.teltevex.weiapplication.module.user.dataModel.InvitMo;
import com.teltevex.weiapplication.module.user.dataModel.OrderDetailMo;
import com.teltevex.weiapplication.module.user.dataModel.OrderMo;
import com.teltevex.weiapplication.module.user.dataModel.RecordMo;
import com.teltevex.weiapplication.module.user.dataModel.TracesMo;
import com.teltevex.weiapplication.module.user.dataModel.UserDetailMo;
import com.teltevex.weiapplication.module.user.dataModel.VipRes;
import com.teltevex.weiapplication.module.user.dataModel.sub.AcceptRefundSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.AddConsigneeSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.ApplyRefundSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.ConsigneeDetailMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.DeliverSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.EvaSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.MyGoodSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.MybuyOrderSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.OrderSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.PageMoSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.RealNameSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.RechargeVipSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.SetInfoSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.WithdrawSub;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Call;

public interface UserApi {
    /**
     * Sell and buy order lists share the OrderSub request and the paged OrderMo reply. Only the
     * path differs.
     */
    @POST("sell_order_list")
    Call<HttpResult<ListData<OrderMo>>> getSellOrders(@Body OrderSub body);

    @POST("buy_order_list")
    Call<HttpResult<ListData<OrderMo>>> getBuyOrders(@Body OrderSub body);

    /**
     * MybuyOrderSub identifies one order. The same type is sent for detail, pay, cancel, receipt,
     * refund confirm, refund cancel and traces.
     */
    @POST("order_detail")
    Call<HttpResult<OrderDetailMo>> getOrderDetail(@Body MybuyOrderSub body);

    /**
     * The pay, receive and withdraw records all take PageMoSub and return paged RecordMo.
     */
    @POST("pay_record")
    Call<HttpResult<ListData<RecordMo>>> getPayRecords(@Body PageMoSub body);

    @POST("receive_record")
    Call<HttpResult<ListData<RecordMo>>> getReceiveRecords(@Body PageMoSub body);

    @POST("withdraw_record")
    Call<HttpResult<ListData<RecordMo>>> getWithdrawRecords(@Body PageMoSub body);

    /**
     * Sends no body; only the result wrapper is read.
     */
    @POST("is_can_add")
    Call<HttpResult> canAddGood();

    @POST("notices")
    Call<HttpResult<ListData<MsgMo>>> getNotices(@Body NotificationSub body);

    /**
     * Same path as GoodsApi.getUserDetail, but sent with no body.
     */
    @POST("user_detail")
    Call<HttpResult<UserDetailMo>> getUserInfo();

    /**
     * Returns a ToPayMo, as GoodsApi.createOrder and rechargeVip do.
     */
    @POST("pay_order")
    Call<HttpResult<ToPayMo>> payOrder(@Body MybuyOrderSub body);

    @POST("cancel_order")
    Call<HttpResult> cancelOrder(@Body MybuyOrderSub body);

    /**
     * Accept and reject go to one endpoint; AcceptRefundSub carries the choice.
     */
    @POST("accept_reject_refund")
    Call<HttpResult> acceptRefund(@Body AcceptRefundSub body);

    @POST("refund_order")
    Call<HttpResult> applyRefund(@Body ApplyRefundSub body);

    @POST("deliver")
    Call<HttpResult> deliver(@Body DeliverSub body);

    /**
     * Reuses DeliverSub, the same request type as deliver.
     */
    @POST("sales_return")
    Call<HttpResult> salesReturn(@Body DeliverSub body);

    @POST("sure_receipt")
    Call<HttpResult> confirmReceipt(@Body MybuyOrderSub body);

    @POST("sure_refund")
    Call<HttpResult> confirmRefund(@Body MybuyOrderSub body);

    @POST("order_rate")
    Call<HttpResult> rateOrder(@Body EvaSub body);

    @POST("cancel_refund_order")
    Call<HttpResult> cancelRefund(@Body MybuyOrderSub body);

    /**
     * Path carries a "good/" prefix, unlike the other user endpoints.
     */
    @POST("good/del_my_good")
    Call<HttpResult> deleteMyGood(@Body MyGoodSub body);

    @POST("set_info")
    Call<HttpResult> setInfo(@Body SetInfoSub body);

    @POST("auth_info")
    Call<HttpResult<AuthInfoMo>> getAuthInfo();

    @POST("share_info")
    Call<HttpResult<InvitMo>> getShareInfo();

    @POST("consignee_list")
    Call<HttpResult<List<ConsigneeMo>>> getConsignees();

    /**
     * Detail lookup takes AddConsigneeSub, the same type used by addConsignee.
     */
    @POST("consignee_detail")
    Call<HttpResult<ConsigneeDetailMo>> getConsigneeDetail(@Body AddConsigneeSub body);

    @POST("add_consignee")
    Call<HttpResult> addConsignee(@Body AddConsigneeSub body);

    @POST("realname_auth")
    Call<HttpResult> realNameAuth(@Body RealNameSub body);

    @POST("order_traces")
    Call<HttpResult<TracesMo>> getOrderTraces(@Body MybuyOrderSub body);

    /**
     * The only form-encoded call: it sends one im_username field instead of a JSON body.
     */
    @FormUrlEncoded
    @POST("im_avatar")
    Call<HttpResult<ImAvatarMo>> getImAvatar(@Field("im_username") String username);

    @POST("vip_types")
    Call<HttpResult<VipRes>> getVipTypes();

    /**
     * Returns a ToPayMo like payOrder, so the reply follows the same payment path.
     */
    @POST("recharge_vip")
    Call<HttpResult<ToPayMo>> rechargeVip(@Body RechargeVipSub body);

    @POST("card_type_list")
    Call<HttpResult<List<CardTypeMo>>> getCardTypes();

    @POST("banks")
    Call<HttpResult<List<BankMo>>> getBanks();

    /**
     * Sends JpushIsLoginSub and reads only the result wrapper.
     */
    @POST("islogin")
    Call<HttpResult> checkLogin(@Body JpushIsLoginSub body);

    @POST("withdraw")
    Call<HttpResult> withdraw(@Body WithdrawSub body);

    /**
     * Takes no body and returns OrderRedCountMo.
     */
    @POST("order_red_count")
    Call<HttpResult<OrderRedCountMo>> getOrderRedCount();
}
