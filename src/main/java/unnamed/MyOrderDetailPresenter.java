/*
 * Loads one order's details from the server and fills a shared OrderViewModel, then turns the
 * user's button clicks into dialogs, network requests or routed screens. loadOrderDetail copies
 * the response into detailView. It then uses the server status and the role to call one setup
 * method, which writes a local status code from 1 to 11 and sets the button labels and
 * visibilities. The three click handlers read that code back from detailView, so they only pick an
 * action once a load has stored a code. Requests started from the handlers show the server's
 * message in a toast and do not reload the details.
 */
package unnamed;

import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.good.dataModel.ToPayMo;
import com.teltevex.weiapplication.module.user.dataModel.OrderDetailMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.MybuyOrderSub;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;

public class MyOrderDetailPresenter {
    /**
     * Written by the load callback and by the setup methods, and read by the click handlers for
     * the status code, the price, the IM usernames and the order number. It is created in the
     * constructor and this class never reassigns it.
     */
    public OrderViewModel detailView;

    /**
     * Every request sends it as a string, so 42 becomes "42". Route extras pass it as an int,
     * except the logistics route, which passes it as a string.
     */
    private int orderId;
    /**
     * Only the value 0 selects the buyer branches. Any other value, such as 1 or -1, is handled as
     * the seller.
     */
    private int role; // 0 = buyer, otherwise seller

    /**
     * The constructor starts no request. loadOrderDetail must be called before the view model
     * holds any order data or status code.
     */
    public MyOrderDetailPresenter(int nId, int nRole) {
        orderId = nId;
        role = nRole;
        detailView = new OrderViewModel();
    }

    public void loadOrderDetail() {
        MybuyOrderSub request = new MybuyOrderSub();
        request.setOrder_id(orderId + "");
        // The request is enqueued, so the view model stays unchanged until onSuccess runs later.
        ApiClient.create(UserApi.class).getOrderDetail(request).enqueue(new BaseRequestCallback<HttpResult<OrderDetailMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<OrderDetailMo>> call, Response<HttpResult<OrderDetailMo>> response) {
                OrderDetailMo mo = response.body().getData();
                // The view model setters do not line up with the server field names: the icon
                // image goes into the amount text, the address into the buyer name, and the shop
                // name into the receiver address. Check the layout bindings before renaming either
                // side.
                detailView.setAmountText(mo.getIcon_image());
                detailView.setBuyerName(mo.getAddress());
                // Consignee and mobile are joined with three spaces, so "A" and "B" become "A
                // B".
                detailView.setBuyerPhone(mo.getConsignee() + "   " + mo.getMobile());
                detailView.setReceiverAddress(mo.getShopname());
                detailView.setShippingNote(mo.getGood_title());
                detailView.setStatus(mo.getStatus_name());
                detailView.setPrice(mo.getReal_total_money());
                detailView.setShopImUsername(mo.getShop_im_username());
                detailView.setSellerImUsername(mo.getSell_im_username());
                detailView.setBuyerImUsername(mo.getBuy_im_username());
                detailView.setTotalAmount(mo.getPrice());
                detailView.setCreateTime(mo.getCreated_at());
                detailView.setOrderNo(mo.getOrder_nu());
                detailView.setQuantity(mo.getGood_nu());

                // Buyer mapping from server status to UI code: 0→1, 3→2, 6→3, 9→4, 15→5, 12→6,
                // 13→7. Seller mapping: 3→11, 6→8, 12→9, 14→10. Any other status only hides the
                // three steps and writes no code, so the handlers keep acting on the code from an
                // earlier load.
                int nStatus = mo.getStatus();
                if (role == 0) { // as buyer
                    if (nStatus == 0) {
                        setupUnpaidActions();
                    } else if (nStatus == 3) {
                        setupRefundRequestActions();
                    } else if (nStatus == 6) {
                        setupShippedActions();
                    } else if (nStatus == 9) {
                        setupPendingReviewActions();
                    } else if (nStatus == 15) {
                        setupReviewedActions();
                    } else if (nStatus == 12) {
                        setupCancelRefundActions();
                    } else if (nStatus == 13) {
                        setupReturnActions();
                    } else {
                        detailView.setStepThreeVisibility(View.GONE);
                        detailView.setStepOneVisibility(View.GONE);
                        detailView.setStepTwoVisibility(View.GONE);
                    }
                    // This is set after the status branch, so every buyer status gets the "contact
                    // seller" label, whichever setup ran.
                    detailView.setDeliveryTime("联系卖家");
                } else { // as seller
                    if (nStatus == 3) {
                        setupSellerShipActions();
                    } else if (nStatus == 6) {
                        setupSellerLogisticsActions();
                    } else if (nStatus == 12) {
                        setupSellerRefundDetailActions();
                    } else if (nStatus == 14) {
                        setupSellerRefundDoneActions();
                    } else {
                        detailView.setStepThreeVisibility(View.GONE);
                        detailView.setStepOneVisibility(View.GONE);
                        detailView.setStepTwoVisibility(View.GONE);
                    }
                    // The same applies to the seller, who always gets the "contact buyer" label.
                    detailView.setDeliveryTime("联系买家");
                }
            }
        });
    }

    // ---- State configuration methods (buyer role) ----

    /** UI state 1: unpaid, cancel or pay */
    private void setupUnpaidActions() {
        // The code is the presenter's own numbering, not the server status; server status 0
        // becomes 1 here. For code 1, the primary click opens the cancel-order dialog and the
        // action click starts payment.
        detailView.setStatusCode(1);
        detailView.setProductSpec("取消订单");
        detailView.setProductName("我要付款");
        detailView.setStepTwoVisibility(View.VISIBLE);
        detailView.setStepThreeVisibility(View.VISIBLE);
        detailView.setStepOneVisibility(View.GONE);
    }

    /** UI state 2: refund can be requested */
    private void setupRefundRequestActions() {
        // Only step three is shown, so only onActionClick can fire. For code 2 it opens the refund
        // application screen.
        detailView.setStatusCode(2);
        detailView.setProductName("申请退款");
        detailView.setStepThreeVisibility(View.VISIBLE);
        detailView.setStepOneVisibility(View.GONE);
        detailView.setStepTwoVisibility(View.GONE);
    }

    /** UI state 3: shipped, awaiting receipt */
    private void setupShippedActions() {
        detailView.setStatusCode(3);
        // The product title holds the refund button label. onApplyRefundClick only acts on codes 3
        // and 4, which are the only setups that write this title.
        detailView.setProductTitle("申请退款");
        detailView.setProductSpec("查看物流");
        detailView.setProductName("确认收货");
        // The red border and red text mark the confirm-receipt button. These are read from the
        // application context's resources, not from an activity.
        detailView.setProductIcon(AppContext.getContext().getResources().getDrawable(R.drawable.shape_red_border));
        detailView.setProductColor(AppContext.getContext().getResources().getColor(R.color.text_red));
        // All three steps are shown: refund through onApplyRefundClick, logistics through
        // onPrimaryActionClick, and confirm receipt through onActionClick.
        detailView.setStepOneVisibility(View.VISIBLE);
        detailView.setStepTwoVisibility(View.VISIBLE);
        detailView.setStepThreeVisibility(View.VISIBLE);
    }

    /** UI state 4: pending review */
    private void setupPendingReviewActions() {
        // Same layout as code 3, but the action click opens the evaluate screen instead of
        // confirming receipt.
        detailView.setStatusCode(4);
        detailView.setProductTitle("申请退款");
        detailView.setProductSpec("查看物流");
        detailView.setProductName("我要评价");
        detailView.setStepOneVisibility(View.VISIBLE);
        detailView.setStepTwoVisibility(View.VISIBLE);
        detailView.setStepThreeVisibility(View.VISIBLE);
    }

    /** UI state 5: all action buttons hidden */
    private void setupReviewedActions() {
        // Every step is hidden, yet onActionClick still maps code 5 to the evaluate screen if a
        // click arrives.
        detailView.setStatusCode(5);
        detailView.setProductName("我要评价");
        detailView.setStepThreeVisibility(View.GONE);
        detailView.setStepOneVisibility(View.GONE);
        detailView.setStepTwoVisibility(View.GONE);
    }

    /** UI state 6: refund can be cancelled */
    private void setupCancelRefundActions() {
        // For code 6, only the action button is shown, and it leads to the cancel-refund
        // confirmation.
        detailView.setStatusCode(6);
        detailView.setProductName("取消退款");
        detailView.setStepThreeVisibility(View.VISIBLE);
        detailView.setStepOneVisibility(View.GONE);
        detailView.setStepTwoVisibility(View.GONE);
    }

    /** UI state 7: goods to be returned */
    private void setupReturnActions() {
        // For code 7, the action click routes to the add-logistics screen with type 1.
        detailView.setStatusCode(7);
        detailView.setProductName("退货");
        detailView.setStepThreeVisibility(View.VISIBLE);
        detailView.setStepOneVisibility(View.GONE);
        detailView.setStepTwoVisibility(View.GONE);
    }

    // ---- State configuration methods (seller role) ----

    /** UI state 8: logistics info */
    private void setupSellerLogisticsActions() {
        // The seller setups only switch steps on. Steps one and two keep whatever visibility the
        // view model already held.
        detailView.setStatusCode(8);
        detailView.setProductName("物流信息");
        detailView.setStepThreeVisibility(View.VISIBLE);
    }

    /** UI state 9: refund details */
    private void setupSellerRefundDetailActions() {
        // For code 9, the action click opens the refund detail screen for this order.
        detailView.setStatusCode(9);
        detailView.setProductName("退款详情");
        detailView.setStepThreeVisibility(View.VISIBLE);
    }

    /** UI state 10: complete the return */
    private void setupSellerRefundDoneActions() {
        // For code 10, step two shows the logistics label, and onPrimaryActionClick routes code 10
        // to the logistics screen. The action click completes the return.
        detailView.setStatusCode(10);
        detailView.setProductName("完成退货");
        detailView.setStepThreeVisibility(View.VISIBLE);
        detailView.setProductSpec("查看物流");
        detailView.setStepTwoVisibility(View.VISIBLE);
    }

    /** UI state 11: ship the goods */
    private void setupSellerShipActions() {
        // Highlighted the same way as the buyer's confirm receipt. For code 11, the action click
        // routes to add-logistics with type 0.
        detailView.setStatusCode(11);
        detailView.setProductName("发货");
        detailView.setProductIcon(AppContext.getContext().getResources().getDrawable(R.drawable.shape_red_border));
        detailView.setProductColor(AppContext.getContext().getResources().getColor(R.color.text_red));
        detailView.setStepThreeVisibility(View.VISIBLE);
    }

    // ---- UI event handlers ----

    public void onContactClick(View view) {
        // The buyer chats with the seller (sell_im_username), the seller with the buyer
        // (buy_im_username).
        if (role == 0) {
            // Passes the seller IM username stored at load time. Before any load, this passes
            // whatever the view model holds by default.
            PhoneDialer.dial(ActivityHolder.getTopActivity(), detailView.getSellerImUsername());
        } else {
            PhoneDialer.dial(ActivityHolder.getTopActivity(), detailView.getBuyerImUsername());
        }
    }

    /**
     * Only codes 3 and 4 show the title step, so clicks in any other state are ignored here.
     */
    public void onApplyRefundClick(View view) {
        int nStatus = detailView.getStatusCode();
        if (nStatus == 3 || nStatus == 4) {
            navigateApplyBack();
        }
    }

    /**
     * Code 1 uses this button for cancelling, while codes 3, 4 and 10 use it for logistics. Other
     * codes do nothing.
     */
    public void onPrimaryActionClick(View view) {
        int nStatus = detailView.getStatusCode();
        if (nStatus == 1) {
            confirmCancelOrder();
        } else if (nStatus == 3 || nStatus == 4 || nStatus == 10) {
            navigateLogistic();
        }
    }

    /**
     * Covers every code from 1 to 11. Codes 4 and 5 both open the evaluate screen, and an unknown
     * code does nothing.
     */
    public void onActionClick(View view) {
        int nStatus = detailView.getStatusCode();
        if (nStatus == 1) {
            payOrder();
        } else if (nStatus == 2) {
            navigateApplyBack();
        } else if (nStatus == 3) {
            confirmReceive();
        } else if (nStatus == 4) {
            navigateEvaluate();
        } else if (nStatus == 5) {
            navigateEvaluate();
        } else if (nStatus == 6) {
            confirmCancelRefund();
        } else if (nStatus == 7) {
            navigateAddLogistic();
        } else if (nStatus == 8) {
            navigateLogistic();
        } else if (nStatus == 9) {
            navigateBackDetail();
        } else if (nStatus == 10) {
            confirmCompleteReturn();
        } else if (nStatus == 11) {
            navigateAddLogisticSeller();
        }
    }

    // ---- Action methods ----

    private void navigateEvaluate() {
        ARouter.getInstance().build("/hubert/Eva").withInt("id", orderId).navigation();
    }

    private void navigateApplyBack() {
        // The money extra is the price string filled from real_total_money during the load.
        ARouter.getInstance().build("/hubert/ApplyBack").withInt("id", orderId).withString("money", detailView.getPrice()).navigation();
    }

    private void confirmCancelRefund() {
        // The request is sent only from the confirm listener. The cancel listener just closes the
        // dialog.
        DialogUtil.showConfirmDialog(ActivityHolder.getTopActivity(), R.string.sure_cancel_refund,
                R.string.cancel, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }, R.string.confirm, new ConfirmDialog.AlertDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        // The request is only enqueued before the dismiss, so the dialog closes
                        // without waiting for the response.
                        cancelRefundRequest();
                        dialog.dismiss();
                    }
                }, false);
    }

    private void cancelRefundRequest() {
        MybuyOrderSub request = new MybuyOrderSub();
        request.setOrder_id(orderId + "");
        ApiClient.create(UserApi.class).cancelRefund(request).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Only a toast follows. The stored status code stays the same until
                // loadOrderDetail runs again.
                ToastUtil.show(response.body().getMsg());
            }
        });
    }

    private void payOrder() {
        MybuyOrderSub request = new MybuyOrderSub();
        request.setOrder_id(orderId + "");
        // Split out so that the request building and the call are separate steps.
        requestPayment(request);
    }

    private void requestPayment(MybuyOrderSub request) {
        ApiClient.create(UserApi.class).payOrder(request).enqueue(new BaseRequestCallback<HttpResult<ToPayMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<ToPayMo>> call, Response<HttpResult<ToPayMo>> response) {
                // The order_info string from the response is wrapped in a TextHolder and posted to
                // subscribers on the default EventBus. Nothing else is done with it here.
                EventBus.getDefault().post(new TextHolder(response.body().getData().getOrder_info()));
            }
        });
    }

    private void confirmCancelOrder() {
        // Same dialog pattern as the cancel-refund dialog, but with the cancel-order prompt.
        DialogUtil.showConfirmDialog(ActivityHolder.getTopActivity(), R.string.sure_cancel_order,
                R.string.cancel, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }, R.string.confirm, new ConfirmDialog.AlertDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        cancelOrder();
                        dialog.dismiss();
                    }
                }, false);
    }

    private void cancelOrder() {
        MybuyOrderSub request = new MybuyOrderSub();
        request.setOrder_id(orderId + "");
        ApiClient.create(UserApi.class).cancelOrder(request).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
            }
        });
    }

    private void confirmReceive() {
        DialogUtil.showConfirmDialog(ActivityHolder.getTopActivity(), R.string.sure_receive,
                R.string.cancel, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }, R.string.confirm, new ConfirmDialog.AlertDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        receiveGoods();
                        dialog.dismiss();
                    }
                }, false);
    }

    private void receiveGoods() {
        MybuyOrderSub request = new MybuyOrderSub();
        request.setOrder_id(orderId + "");
        // Sent after confirming receipt, and only a toast follows.
        ApiClient.create(UserApi.class).confirmReceipt(request).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
            }
        });
    }

    private void navigateLogistic() {
        // This route takes the id as a string, unlike the int id the other routes use.
        ARouter.getInstance().build("/hubert/Logistic").withString("id", orderId + "").navigation();
    }

    private void navigateAddLogistic() {
        // Type 1 is used here for the buyer's return shipment. The seller's shipment uses type 0.
        ARouter.getInstance().build("/hubert/AddLogistic").withInt("id", orderId).withInt("type", 1).navigation();
    }

    private void navigateBackDetail() {
        ARouter.getInstance().build("/hubert/BackDetail").withInt("id", orderId).navigation();
    }

    private void confirmCompleteReturn() {
        // Reuses the confirm-receipt prompt string for completing a return.
        DialogUtil.showConfirmDialog(ActivityHolder.getTopActivity(), R.string.sure_receive,
                R.string.cancel, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }, R.string.confirm, new ConfirmDialog.AlertDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        completeReturn();
                        dialog.dismiss();
                    }
                }, false);
    }

    private void completeReturn() {
        MybuyOrderSub request = new MybuyOrderSub();
        request.setOrder_id(orderId + "");
        // Completing a return calls the confirmRefund endpoint.
        ApiClient.create(UserApi.class).confirmRefund(request).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
            }
        });
    }

    private void navigateAddLogisticSeller() {
        ARouter.getInstance().build("/hubert/AddLogistic").withInt("id", orderId).withInt("type", 0).navigation();
    }

    public void copyOrderNo(View view) {
        // Copies whatever order number the last completed load stored.
        ClipboardUtil.copyToClipboard(detailView.getOrderNo());
        ToastUtil.show("已复制");
    }
}
