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
import com.teltevex.weiapplication.module.user.dataModel.sub.RealNmaeSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.RechargeVIpSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.SetInfoSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.WithdrawSub;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {
    @POST("sell_order_list")
    ApiCall<HttpResult<ListData<OrderMo>>> getSellOrders(@Body OrderSub body);

    @POST("buy_order_list")
    ApiCall<HttpResult<ListData<OrderMo>>> getBuyOrders(@Body OrderSub body);

    @POST("order_detail")
    ApiCall<HttpResult<OrderDetailMo>> getOrderDetail(@Body MybuyOrderSub body);

    @POST("pay_record")
    ApiCall<HttpResult<ListData<RecordMo>>> getPayRecords(@Body PageMoSub body);

    @POST("receive_record")
    ApiCall<HttpResult<ListData<RecordMo>>> getReceiveRecords(@Body PageMoSub body);

    @POST("withdraw_record")
    ApiCall<HttpResult<ListData<RecordMo>>> getWithdrawRecords(@Body PageMoSub body);

    @POST("is_can_add")
    ApiCall<HttpResult> canAddGood();

    @POST("notices")
    ApiCall<HttpResult<ListData<MsgMo>>> getNotices(@Body NotificationSub body);

    @POST("user_detail")
    ApiCall<HttpResult<UserDetailMo>> getUserInfo();

    @POST("pay_order")
    ApiCall<HttpResult<ToPayMo>> payOrder(@Body MybuyOrderSub body);

    @POST("cancel_order")
    ApiCall<HttpResult> cancelOrder(@Body MybuyOrderSub body);

    @POST("accept_reject_refund")
    ApiCall<HttpResult> acceptRefund(@Body AcceptRefundSub body);

    @POST("refund_order")
    ApiCall<HttpResult> applyRefund(@Body ApplyRefundSub body);

    @POST("deliver")
    ApiCall<HttpResult> deliver(@Body DeliverSub body);

    @POST("sales_return")
    ApiCall<HttpResult> salesReturn(@Body DeliverSub body);

    @POST("sure_receipt")
    ApiCall<HttpResult> confirmReceipt(@Body MybuyOrderSub body);

    @POST("sure_refund")
    ApiCall<HttpResult> confirmRefund(@Body MybuyOrderSub body);

    @POST("order_rate")
    ApiCall<HttpResult> rateOrder(@Body EvaSub body);

    @POST("cancel_refund_order")
    ApiCall<HttpResult> cancelRefund(@Body MybuyOrderSub body);

    @POST("good/del_my_good")
    ApiCall<HttpResult> deleteMyGood(@Body MyGoodSub body);

    @POST("set_info")
    ApiCall<HttpResult> setInfo(@Body SetInfoSub body);

    @POST("auth_info")
    ApiCall<HttpResult<AuthInfoMo>> getAuthInfo();

    @POST("share_info")
    ApiCall<HttpResult<InvitMo>> getShareInfo();

    @POST("consignee_list")
    ApiCall<HttpResult<List<ConsigneeMo>>> getConsignees();

    @POST("consignee_detail")
    ApiCall<HttpResult<ConsigneeDetailMo>> getConsigneeDetail(@Body AddConsigneeSub body);

    @POST("add_consignee")
    ApiCall<HttpResult> addConsignee(@Body AddConsigneeSub body);

    @POST("realname_auth")
    ApiCall<HttpResult> realNameAuth(@Body RealNmaeSub body);

    @POST("order_traces")
    ApiCall<HttpResult<TracesMo>> getOrderTraces(@Body MybuyOrderSub body);

    @FormUrlEncoded
    @POST("im_avatar")
    ApiCall<HttpResult<ImAvatarMo>> getImAvatar(@Field("im_username") String username);

    @POST("vip_types")
    ApiCall<HttpResult<VipRes>> getVipTypes();

    @POST("recharge_vip")
    ApiCall<HttpResult<ToPayMo>> rechargeVip(@Body RechargeVIpSub body);

    @POST("card_type_list")
    ApiCall<HttpResult<List<CardTypeMo>>> getCardTypes();

    @POST("banks")
    ApiCall<HttpResult<List<BankMo>>> getBanks();

    @POST("islogin")
    ApiCall<HttpResult> checkLogin(@Body JpushIsLoginSub body);

    @POST("withdraw")
    ApiCall<HttpResult> withdraw(@Body WithdrawSub body);

    @POST("order_red_count")
    ApiCall<HttpResult<OrderRedCountMo>> getOrderRedCount();
}
