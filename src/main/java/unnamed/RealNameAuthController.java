/*
 * Real-name verification form. The constructor loads the ID type dictionary first and loads the
 * saved verification only afterwards, because restoring the saved type looks it up in cardTypes.
 * Status 0 and 1 lock the form: photo taps, type selection and submit all stop there, and submit's
 * messages tie 0 to pending review and 1 to approved. Photo taps check the storage permission and
 * post an Index event (1 front, 2 back). uploadImage stores the returned URL in the matching
 * field, and submit checks every field before sending.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.comm.dataModel.UploadMo;
import com.teltevex.weiapplication.module.user.dataModel.AuthInfoMo;
import com.teltevex.weiapplication.module.user.dataModel.CardTypeMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.RealNameSub;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 实名认证页控制器：加载认证信息、选择证件类型、选择照片、提交认证。
 */
public class RealNameAuthController {
    /**
     * The binding is held only so that statusText can show the status name when the loaded status
     * is 0.
     */
    private AuthActBinding binding;
    private List<CardTypeMo> cardTypes;
    /**
     * The selected position in cardTypes, passed to the popup to mark the current choice. cardType
     * holds the server type value of the same entry.
     */
    private int selectedTypeIndex = 0;

    /**
     * -1 means no type has been chosen yet, and submit refuses to send while it stays -1.
     */
    private int cardType = -1;

    /**
     * 绑定的表单数据
     */
    public IdCardAuthModel form = new IdCardAuthModel();

    public RealNameAuthController(AuthActBinding binding) {
        this.binding = binding;
        loadCardTypes();
    }

    /**
     * 加载已有的认证信息（回显）
     */
    public void loadAuthInfo() {
        ApiClient.create(UserApi.class)
                .getAuthInfo()
                .enqueue(new BaseRequestCallback<HttpResult<AuthInfoMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<AuthInfoMo>> call, Response<HttpResult<AuthInfoMo>> response) {
                        AuthInfoMo data = response.body().getData();
                        form.setBackImage(data.getBack_image());
                        form.setFrontImage(data.getHead_image());
                        form.setIdNumber(data.getCard_nu());
                        form.setRealName(data.getName());
                        form.setRejectReason(data.getRemark());
                        form.setStatus(data.getStatus());
                        // This needs cardTypes to be filled, which is why loadAuthInfo is called
                        // only from the card-type callback.
                        selectCardTypeByValue(data.getCard_type());
                        // Only status 0 replaces the status text with the server's status name.
                        // Other statuses leave statusText as it is.
                        if (data.getStatus() == 0) {
                            binding.statusText.setText(data.getStatus_name());
                        }
                    }
                });
    }

    /**
     * 返回按钮：关闭当前页面
     */
    public void onBackClick(View view) {
        ActivityHolder.finishCurrent();
    }

    /**
     * 正面照片点击：弹出照片选择器（待审核/已通过时不可点击）
     */
    public void onFrontImageClick(View view) {
        int status = form.getStatus();
        if (status == 0) {
            return;
        }
        if (status == 1) {
            return;
        }

        // Without the permission, the request is made and the tap ends. The user has to tap again
        // after granting it to open the picker.
        if (!PermissionChecker.getInstance().hasPermission(view.getContext(), storagePermission)) {
            PermissionChecker.getInstance().requestPermissions(ActivityHolder.getTopActivity(), new String[]{storagePermission});
            return;
        }

        //选择照片
        EventBus.getDefault().post(new Index(1));
    }

    /**
     * 反面照片点击：弹出照片选择器（待审核/已通过时不可点击）
     */
    public void onBackImageClick(View view) {
        int status = form.getStatus();
        if (status == 0) {
            return;
        }
        if (status == 1) {
            return;
        }

        if (!PermissionChecker.getInstance().hasPermission(view.getContext(), storagePermission)) {
            PermissionChecker.getInstance().requestPermissions(ActivityHolder.getTopActivity(), new String[]{storagePermission});
            return;
        }

        //选择照片
        EventBus.getDefault().post(new Index(2));
    }

    /**
     * 设置上传后的图片地址
     */
    private void setImage(String url, int type) {
        // Type codes 1 and 2 match the Index values posted by the photo taps. Any other type is
        // ignored, so its URL is dropped.
        switch (type) {
            case 1:
                form.setFrontImage(url);
                break;
            case 2:
                form.setBackImage(url);
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片到服务器，成功后设置图片 URL
     */
    public void uploadImage(Context context, String img, int type) {
        Map<String, Object> arg = new HashMap<>();
        // The local path img is wrapped as a File and sent under the part name file.
        arg.put("file", new File(img));

        // The dialog is shown before the request is queued and is passed to the callback. This
        // method never dismisses it itself.
        final Dialog loading = DialogUtil.createLoadingDialog(context);
        loading.show();

        ApiClient.create(CommonApi.class)
                .uploadFile(RequestBodies.create(arg))
                .enqueue(new BaseRequestCallback<HttpResult<UploadMo>>(loading) {
                    @Override
                    public void onSuccess(Call<HttpResult<UploadMo>> call, Response<HttpResult<UploadMo>> response) {
                        String url = response.body().getData().getUrl();
                        // type is captured from the parameter, so the URL lands in the field
                        // chosen at call time, even if another upload finishes first.
                        setImage(url, type);
                    }
                });
    }

    /**
     * 证件类型点击：弹出类型选择弹窗（已提交状态不可修改）
     */
    public void onCardTypeClick(View view) {
        int status = form.getStatus();
        if (status == 0) {
            return;
        }
        if (status == 1) {
            return;
        }

        // Until the dictionary has loaded, cardTypes is null and the tap does nothing.
        if (cardTypes != null) {
            final CardTypePopup cardTypePopup = new CardTypePopup(view.getContext(), toNameList(cardTypes), selectedTypeIndex);
            cardTypePopup.setOptionListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                }

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemClick(adapter, view, position);

                    // This updates the index, the displayed type name and cardType together, and
                    // only then dismisses the popup.
                    selectCardType(position);
                    cardTypePopup.dismiss();
                }
            });
            cardTypePopup.showAsDropDown(view, 0, 0, Gravity.CENTER);
        }
    }

    /**
     * 提交按钮：校验表单后调用接口提交认证
     */
    public void onSubmitClick(View view) {
        // The lock check comes first, so a locked form reports its status before any field
        // message.
        int status = form.getStatus();
        if (status == 0) {
            ToastUtil.show("审核中请勿重复提交");
            return;
        }
        if (status == 1) {
            ToastUtil.show("审核已通过请勿重复提交");
            return;
        }

        RealNameSub sub = new RealNameSub();

        // Checks run in a fixed order and stop at the first failure, so only one message is shown
        // per tap.
        if (cardType == -1) {
            ToastUtil.show("请选择证件类型");
            return;
        }
        sub.setCard_type(cardType);

        if (form.getRealName() == null || form.getRealName().isEmpty()) {
            ToastUtil.show("请输入证件姓名");
            return;
        } else if (form.getRealName().length() > 5) {
            ToastUtil.show("您输入的名字长度不能超过5位，请重新输入");
            return;
        }
        sub.setName(form.getRealName());

        if (form.getIdNumber() == null || form.getIdNumber().isEmpty()) {
            ToastUtil.show("请输入证件号码");
            return;
        }
        sub.setCard_nu(form.getIdNumber());

        if (form.getFrontImage() == null || form.getFrontImage().isEmpty()) {
            ToastUtil.show("请上次证件正面照片");
            return;
        }
        sub.setHead_image(form.getFrontImage());

        if (form.getBackImage() == null || form.getBackImage().isEmpty()) {
            ToastUtil.show("请上次证件反面照片");
            return;
        }
        sub.setBack_image(form.getBackImage());

        submitAuth(sub);
    }

    /**
     * 提交认证请求到服务器
     */
    private void submitAuth(RealNameSub sub) {
        ApiClient.create(UserApi.class)
                .realNameAuth(sub)
                .enqueue(new BaseRequestCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.show(response.body().getMsg());
                        // The page closes on any success callback, after showing the server's
                        // message.
                        ActivityHolder.finishCurrent();
                    }
                });
    }

    /**
     * 加载证件类型字典，然后加载认证信息
     */
    private void loadCardTypes() {
        ApiClient.create(UserApi.class)
                .getCardTypes()
                .enqueue(new BaseRequestCallback<HttpResult<List<CardTypeMo>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<List<CardTypeMo>>> call, Response<HttpResult<List<CardTypeMo>>> response) {
                        // A new list replaces any earlier one. The saved verification is then
                        // loaded so it can be matched against this list.
                        cardTypes = new ArrayList<>();
                        cardTypes.addAll(response.body().getData());
                        loadAuthInfo();
                    }
                });
    }

    /**
     * 将证件类型列表转换为名称字符串列表（用于弹窗显示）
     */
    private List<String> toNameList(List<CardTypeMo> types) {
        List<String> nameList = new ArrayList<>();
        for (CardTypeMo type : types) {
            nameList.add(type.getName());
        }
        return nameList;
    }

    /**
     * 选择证件类型
     */
    private void selectCardType(int position) {
        // position must lie within cardTypes. Both the popup and selectCardTypeByValue pass
        // indexes of that list.
        selectedTypeIndex = position;
        form.setIdType(cardTypes.get(position).getName());
        cardType = cardTypes.get(position).getType();
    }

    /**
     * 根据类型值回显已选中的证件类型
     */
    private void selectCardTypeByValue(int type) {
        // There is no break, so if several entries share the value, the last match wins. If none
        // match, the previous selection and cardType stay as they were (-1 on the first load).
        for (int i = 0; i < cardTypes.size(); i++) {
            if (cardTypes.get(i).getType() == type) {
                selectCardType(i);
            }
        }
    }


    /**
     * The single permission string is used for both the check and the request in the two photo
     * taps.
     */
    private static final String storagePermission = "android.permission.READ_EXTERNAL_STORAGE";
}
