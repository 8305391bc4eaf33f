/*
 * Refund detail screen for one order. The constructor requests the order detail and fills form
 * with the refund remark, the total and up to four refund image addresses, each with its own
 * visibility flag. Image taps open a preview route with the order id and an image index. Accept
 * asks for confirmation and reject asks for a reason; both send the decision (1 accept, 2 reject)
 * and close the page when the server answers.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.user.dataModel.OrderDetailMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.AcceptRefundSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.MybuyOrderSub;

import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 退款详情页控制器：加载退款信息、图片预览、同意/拒绝退款。
 */
public class RefundDetailController {
    /**
     * The form's field names are reused: monthIncome holds the refund remark, amount holds the
     * order total, and four other fields hold the image addresses.
     */
    public FundSummaryModel form = new FundSummaryModel();
    private int orderId;

    public RefundDetailController(int orderId) {
        this.orderId = orderId;
        loadRefundDetail();
    }

    /**
     * 加载退款详情，并根据图片数量决定显示模式
     */
    private void loadRefundDetail() {
        MybuyOrderSub sub = new MybuyOrderSub();
        // The order id is sent as a string here, while submitRefundDecision sends it as an int.
        sub.setOrder_id(orderId + "");

        ApiClient.create(UserApi.class)
                .getOrderDetail(sub)
                .enqueue(new BaseRequestCallback<HttpResult<OrderDetailMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<OrderDetailMo>> call, Response<HttpResult<OrderDetailMo>> response) {
                        OrderDetailMo entity = response.body().getData();
                        form.setMonthIncome(entity.getRefund_remark());
                        form.setAmount(entity.getReal_total_money());

                        List<String> images = entity.getRefund_images();
                        // hasData records whether at least one image came back.
                        if (images.size() > 0) {
                            // Every index is passed on, but setRefundImage handles only 0 to 3, so
                            // a fifth image or later is not shown.
                            for (int i = 0; i < images.size(); i++) {
                                setRefundImage(images.get(i), i);
                            }
                            form.setHasData(true);
                        } else {
                            form.setHasData(false);
                        }
                    }
                });
    }

    private void setRefundImage(String img, int currentImageIndex) {
        // Example: three images fill monthExpense, pendingAmount and frozenAmount and make the
        // tip, empty and loading views visible. The fourth slot stays at its default.
        switch (currentImageIndex) {
            case 0:
                form.setMonthExpense(img);
                form.setTipVisibility(View.VISIBLE);
                break;
            case 1:
                form.setPendingAmount(img);
                form.setEmptyVisibility(View.VISIBLE);
                break;
            case 2:
                form.setFrozenAmount(img);
                form.setLoadingVisibility(View.VISIBLE);
                break;
            case 3:
                form.setRemarkText(img);
                form.setContentVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 图片点击：跳转到图片预览页
     */
    public void onImageClick(View view) {
        // Tapping refund_image1 gives 1, refund_image2 gives 2 and refund_image3 gives 3. Any
        // other view id keeps 0.
        int currentImageIndex = 0;
        switch (view.getId()) {
            case R.id.refund_image1:
                currentImageIndex = 1;
                break;
            case R.id.refund_image2:
                currentImageIndex = 2;
                break;
            case R.id.refund_image3:
                currentImageIndex = 3;
                break;
        }
        // The preview route receives the order id, a fixed type of 3, and the image index under
        // the key content.
        ARouter.getInstance()
                .build("/hubert/ViewPager")
                .withInt("id", orderId)
                .withInt("type", 3)
                .withInt("content", currentImageIndex)
                .navigation();
    }

    /**
     * 同意退款按钮：弹出确认对话框，确认后调用接口
     */
    public void onAcceptClick(View view) {
        DialogUtil.showConfirmDialog(
                ActivityHolder.getTopActivity(),
                R.string.sure_refund,
                R.string.cancel,
                new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                },
                R.string.confirm,
                new ConfirmDialog.AlertDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        // Accept sends type 1 with a null reason, so no reject reason is set on
                        // the request.
                        submitRefundDecision(1, null);
                        dialog.dismiss();
                    }
                },
                false);
    }

    /**
     * 拒绝退款按钮：弹出输入框，输入拒绝理由后调用接口
     */
    public void onRejectClick(View view) {
        final EditText editText = new EditText(view.getContext());
        new AlertDialog.Builder(view.getContext())
                .setTitle("请输入拒绝退款理由")
                .setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The reason is trimmed. An empty reason is still sent as type 2, since
                        // nothing checks it.
                        String input = editText.getText().toString().trim();
                        submitRefundDecision(2, input);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 提交退款决定（type=1 同意，type=2 拒绝）
     */
    private void submitRefundDecision(int type, String reason) {
        AcceptRefundSub sub = new AcceptRefundSub();
        sub.setOrder_id(orderId);
        sub.setType(type);
        // A null reason leaves the field unset. The reject path always passes a non-null string,
        // which may be empty.
        if (reason != null) {
            sub.setReject_reason(reason);
        }

        ApiClient.create(UserApi.class)
                .acceptRefund(sub)
                .enqueue(new BaseRequestCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.show(response.body().getMsg());
                        // Both decisions close the page after showing the server's message.
                        ActivityHolder.finishCurrent();
                    }
                });
    }
}
