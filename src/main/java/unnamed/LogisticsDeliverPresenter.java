/*
 * Drives a shipping form for one order. It loads the carrier list when constructed, lets the view
 * pick a carrier, and on submit sends the tracking number and carrier code, either as a new
 * delivery or as a return logistics update. The async load callback and the UI handlers share the
 * carrier list and the public form. selectShipper writes the chosen carrier's name and code into
 * the form; submit reads the tracking number from the form's hint and the carrier code from its
 * label. After a successful send it shows the server message and closes the current activity.
 */
package unnamed;

import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.user.dataModel.ShipperMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.DeliverSub;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class LogisticsDeliverPresenter {
    private int selectedIndex = 0;
    private List<ShipperMo> shippers = new ArrayList<>();
    private int orderId;
    private int deliverType; // 0: deliverOrder, 1: updateLogistic
    public AccountFormModel form = new AccountFormModel();
    /**
     * Passed to navigation in openLogisticChange as the request code for the opened screen's
     * result.
     */
    private int requestCode;

    public LogisticsDeliverPresenter(int orderId, int type, int requestCode) {
        this.deliverType = type;
        this.orderId = orderId;
        this.requestCode = requestCode;
        // The request starts in the constructor, so shippers stays empty until its callback fills
        // it; calling selectShipper before then throws IndexOutOfBoundsException.
        loadShippers();
    }

    /**
     * A blank tracking number shows a toast, while a blank carrier code returns without any
     * message.
     */
    public void submit(View view) {
        if (form.getHint() == null || form.getHint().isEmpty()) {
            ToastUtil.show("\u8bf7\u8f93\u5165\u5355\u53f7");
            return;
        }
        if (form.getLabel() == null || form.getLabel().isEmpty()) {
            return;
        }
        DeliverSub deliverSub = new DeliverSub();
        deliverSub.setOrder_id(orderId);
        deliverSub.setLogistic_code(form.getHint());
        deliverSub.setShipper_code(form.getLabel());
        // Any deliverType other than 0 or 1 builds the request but sends nothing.
        if (deliverType == 0) {
            deliverOrder(deliverSub);
        } else if (deliverType == 1) {
            updateLogistic(deliverSub);
        }
    }

    private void deliverOrder(DeliverSub deliverSub) {
        ApiClient.create(UserApi.class).deliver(deliverSub).enqueue(
                new BaseRequestCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.show(response.body().getMsg());
                        ActivityHolder.finishCurrent();
                    }
                }
        );
    }

    private void updateLogistic(DeliverSub deliverSub) {
        ApiClient.create(UserApi.class).salesReturn(deliverSub).enqueue(
                new BaseRequestCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.show(response.body().getMsg());
                        ActivityHolder.finishCurrent();
                    }
                }
        );
    }

    public void openLogisticChange(View view) {
        ARouter.getInstance().build("/hubert/LogisticChange").navigation(ActivityHolder.getTopActivity(), requestCode);
    }

    /**
     * index must be within the loaded list. The carrier name goes to the form's text for display,
     * and its code goes to the label, which submit sends as the shipper code.
     */
    public void selectShipper(int index) {
        this.selectedIndex = index;
        ShipperMo item = shippers.get(index);
        form.setText(item.getName());
        form.setLabel(item.getCode());
    }

    private List<String> extractShipperNames(List<ShipperMo> shippers) {
        List<String> names = new ArrayList<>();
        for (ShipperMo m : shippers) {
            names.add(m.getName());
        }
        return names;
    }

    private void loadShippers() {
        ApiClient.create(CommonApi.class).getShippers().
                enqueue(new BaseRequestCallback<HttpResult<List<ShipperMo>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<List<ShipperMo>>> call, Response<HttpResult<List<ShipperMo>>> response) {
                        shippers.addAll(response.body().getData());
                        // The first shipper, if any, is preselected once the list arrives, so submit
                        // has a code by default.
                        if (!shippers.isEmpty()) {
                            selectShipper(0);
                        }
                    }
                });
    }
}
