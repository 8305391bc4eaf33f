/*
 * Drives the order rating form. The two buttons set form's selected index to 1 or 2, and submit
 * sends that index as is_good together with the text and the order id. The page closes after the
 * server replies.
 */
package unnamed;

import android.view.View;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.user.dataModel.sub.EvaSub;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 订单评价页控制器：处理好评/差评选择和评价提交。
 */
public class EvaluateController {
    private int orderId;
    /**
     * 绑定的评价表单数据
     */
    public CheckableOptionModel form = new CheckableOptionModel();

    public EvaluateController(int orderId) {
        this.orderId = orderId;
    }

    /**
     * 好评按钮点击：选中好评
     */
    public void onGoodClick(View view) {
        // The values 1 and 2 are sent as is_good. If neither button was pressed, the form's
        // initial index is sent unchanged.
        form.setSelectedIndex(1);
    }

    /**
     * 差评按钮点击：选中差评
     */
    public void onBadClick(View view) {
        form.setSelectedIndex(2);
    }

    /**
     * 提交评价按钮点击：校验评价内容后调用接口提交评价
     */
    public void onSubmitClick(View view) {
        // Text made only of spaces passes this check, because only null and empty are rejected.
        if (form.getText() == null || form.getText().isEmpty()) {
            ToastUtil.show("请输入评价");
            return;
        }

        EvaSub evaSub = new EvaSub();
        evaSub.setIs_good(form.getSelectedIndex());
        evaSub.setRate_des(form.getText());
        evaSub.setOrder_id(orderId);

        submitEvaluation(evaSub);
    }

    /**
     * 提交评价请求到服务器
     */
    private void submitEvaluation(EvaSub evaSub) {
        ApiClient.create(UserApi.class)
                .rateOrder(evaSub)
                .enqueue(new BaseRequestCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.show(response.body().getMsg());
                        ActivityHolder.finishCurrent();
                    }
                });
    }
}
