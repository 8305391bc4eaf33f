/*
 * Backs a refund request form for one order with up to four attached images. Picking an image
 * posts an Index event with a 1-based slot number over EventBus. uploadImage then uploads the
 * chosen file, and on success stores the returned URL in the matching images entry and shows it
 * through a field of the shared form model. For each slot, images records whether an image was
 * added and its uploaded URL, and submitRefund refuses to send while any added slot still has an
 * empty URL.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.comm.dataModel.UploadMo;
import com.teltevex.weiapplication.module.good.dataModel.IssueImageMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.ApplyRefundSub;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Response;

public class RefundApplyPresenter {
    private static final String READ_STORAGE_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * Fixed at four entries, one per slot, at indices 0..3; Arrays.asList gives a list whose size
     * cannot change, so slots are reset in place and never removed.
     */
    private List<IssueImageMo> images = Arrays.asList(new IssueImageMo(), new IssueImageMo(), new IssueImageMo(), new IssueImageMo());
    public FundSummaryModel form = new FundSummaryModel();
    private int orderId;

    /**
     * amount only goes to the form for display; the request uses only orderId.
     */
    public RefundApplyPresenter(int orderId, String amount) {
        this.orderId = orderId;
        form.setAmount(amount);
    }

    // index is 1-based: slot 1..4
    private void setImagePath(String url, int index) {
        // Each slot maps to one form field that holds the URL and one visibility flag that shows
        // its preview; indices outside 1..4 change nothing.
        switch (index) {
            case 1:
                form.setMonthExpense(url);
                form.setTipVisibility(View.VISIBLE);
                break;

            case 2:
                form.setPendingAmount(url);
                form.setEmptyVisibility(View.VISIBLE);
                break;

            case 3:
                form.setFrozenAmount(url);
                form.setLoadingVisibility(View.VISIBLE);
                break;

            case 4:
                form.setRemarkText(url);
                form.setContentVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * index is 1-based, so slot 1 is images.get(0). The slot is marked added with an empty URL
     * first, which makes submitRefund wait until this upload returns.
     */
    public void uploadImage(Context context, String url, final int index) {
        images.get(index - 1).setAdd(true);
        images.get(index - 1).setUrl("");
        Map<String, Object> params = new HashMap<>();
        params.put("file", new File(url));
        final Dialog dialog = DialogUtil.createLoadingDialog(context);
        dialog.show();
        ApiClient.create(CommonApi.class).uploadFile(RequestBodies.create(params))
                .enqueue(new BaseRequestCallback<HttpResult<UploadMo>>(dialog) {
                    @Override
                    public void onSuccess(Call<HttpResult<UploadMo>> call, Response<HttpResult<UploadMo>> response) {
                        String imageUrl = response.body().getData().getUrl();
                        // The URL goes to images first, which submitRefund checks, and then to the
                        // form for display.
                        images.get(index - 1).setUrl(imageUrl);
                        setImagePath(imageUrl, index);
                    }
                });
    }

    public void onPickImage(View view) {
        PermissionChecker checker = PermissionChecker.getInstance();

        // Without read storage permission the method requests it and ends, so the user must tap
        // again after granting it.
        if (!checker.hasPermission(view.getContext(), READ_STORAGE_PERMISSION)) {
            checker.requestPermissions(ActivityHolder.getTopActivity(), new String[]{READ_STORAGE_PERMISSION});
            return;
        }

        Index event;
        // Each preview view maps to a 1-based slot, from iv3 as slot 1 through iv6 as slot 4; any
        // other id posts nothing.
        switch (view.getId()) {
            case R.id.iv3:
                event = new Index(1);
                EventBus.getDefault().post(event);
                break;

            case R.id.iv4:
                event = new Index(2);
                EventBus.getDefault().post(event);
                break;

            case R.id.iv5:
                event = new Index(3);
                EventBus.getDefault().post(event);
                break;

            case R.id.iv6:
                event = new Index(4);
                EventBus.getDefault().post(event);
                break;
        }
    }

    public void onRemoveImage(View view) {
        // Remove buttons pass 0-based clearImage indices: iv_remove_1 clears images.get(0), which
        // is slot 1.
        switch (view.getId()) {
            case R.id.iv_remove_1:
                clearImage(0);
                form.setTipVisibility(View.GONE);
                form.setMonthExpense(null);
                break;

            case R.id.iv_remove_2:
                clearImage(1);
                form.setEmptyVisibility(View.GONE);
                form.setPendingAmount(null);
                break;

            case R.id.iv_remove_3:
                clearImage(2);
                form.setLoadingVisibility(View.GONE);
                form.setFrozenAmount(null);
                break;

            case R.id.iv_remove_4:
                clearImage(3);
                form.setContentVisibility(View.GONE);
                form.setRemarkText(null);
                break;
        }
    }

    /**
     * Zero-based, unlike setImagePath and uploadImage. With add false, submitRefund skips the
     * slot.
     */
    private void clearImage(int index) {
        images.get(index).setAdd(false);
        images.get(index).setUrl("");
    }

    public void submitRefund(View view) {
        ApplyRefundSub applyRefundSub = new ApplyRefundSub();
        applyRefundSub.setOrder_id("" + orderId);
        // The form's monthIncome value is sent as the remark and is required; if it is null or
        // empty, a toast is shown and nothing is sent.
        if (form.getMonthIncome() == null || form.getMonthIncome().isEmpty()) {
            ToastUtil.show("\u8bf7\u8f93\u5165\u9000\u6b3e\u539f\u56e0");
            return;
        } else {
            applyRefundSub.setRemark(form.getMonthIncome());
        }
        // Each added slot appends ",url", so two images give ",a,b" with a leading comma; slots
        // never added are skipped.
        StringBuffer images_s = new StringBuffer();
        for (IssueImageMo i : images) {
            if (i.isAdd()) {
                // An added slot with no URL means its upload has not returned yet, so nothing is
                // sent.
                if (i.getUrl() == null || i.getUrl().isEmpty()) {
                    ToastUtil.show("\u8bf7\u7a0d\u540e\uff0c\u56fe\u7247\u5904\u7406\u4e2d");
                    return;
                }
                images_s.append("," + i.getUrl());
            } else {
                continue;
            }
        }
        // With no images the field is left unset instead of being sent empty.
        if (!images_s.toString().isEmpty()) {
            applyRefundSub.setImages(images_s.toString());
        }
        postRefund(applyRefundSub);
    }

    private void postRefund(ApplyRefundSub applyRefundSub) {
        ApiClient.create(UserApi.class).applyRefund(applyRefundSub).enqueue(
                new BaseRequestCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.show(response.body().getMsg());
                        ActivityHolder.finishCurrent();
                    }
                }
        );
    }
}
