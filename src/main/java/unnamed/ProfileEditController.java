/*
 * Backs a profile editing screen. A ContactViewModel holds the name, shop description and avatar
 * URL, filled by loadUserInfo when the controller is constructed. Edits come back through
 * updateName, updateShopDes or uploadAvatar, and each of these writes the model and then calls
 * saveUserInfo, which posts all three fields together. The click handlers open editor routes,
 * request storage permission or post an image-pick event.
 */
package unnamed;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.comm.dataModel.UploadMo;
import com.teltevex.weiapplication.module.user.dataModel.UserDetailMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.SetInfoSub;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Response;

/**
 * ProfileEditController - loads and saves the user's name, shop description and avatar
 */
public class ProfileEditController {
    private static final String STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;

    public ContactViewModel profileModel;

    public ProfileEditController() {
        profileModel = new ContactViewModel();
        // Stores the app version with a "V" prefix; for example, version name 1.2 becomes "V1.2".
        profileModel.setZipCode("V" + AppInfoUtil.getVersionName(AppContext.getContext()));
        loadUserInfo();
    }

    public void onAvatarClick(View view) {
        UserSession.confirmLogout(ActivityHolder.getTopActivity());
    }

    /**
     * Starts the name editor for a result under request code 11, passing the current name and type
     * true. The shop editor below uses code 12 and type false.
     */
    public void onNameClick(View view) {
        ARouter.getInstance()
                .build("/hubert/ModifyName")
                .withString("name", profileModel.getName())
                .withBoolean("type", true)
                .navigation(ActivityHolder.getTopActivity(), 11);
    }

    public void onShopClick(View view) {
        ARouter.getInstance()
                .build("/hubert/ModifyShop")
                .withString("name", profileModel.getNote())
                .withBoolean("type", false)
                .navigation(ActivityHolder.getTopActivity(), 12);
    }

    /**
     * Without read-storage permission this only asks for it, so the user must tap again after
     * granting. With permission, it posts Index(1) on the default EventBus for a subscriber to act
     * on.
     */
    public void onPickImageClick(View view) {
        if (!PermissionChecker.getInstance().hasPermission(view.getContext(), STORAGE_PERMISSION)) {
            PermissionChecker.getInstance().requestPermissions(ActivityHolder.getTopActivity(), new String[]{STORAGE_PERMISSION});
        } else {
            EventBus.getDefault().post(new Index(1));
        }
    }

    /**
     * The loading dialog is handed to the callback. On success, the returned URL goes into the
     * model's phone field, which this class uses for the avatar, and the whole profile is then
     * saved.
     */
    public void uploadAvatar(Context context, String filePath) {
        Map<String, Object> params = new HashMap<>();
        params.put("file", new File(filePath));
        Dialog dialog = DialogUtil.createLoadingDialog(context);
        dialog.show();
        ApiClient.create(CommonApi.class).uploadFile(RequestBodies.create(params))
                .enqueue(new BaseRequestCallback<HttpResult<UploadMo>>(dialog) {
                    @Override
                    public void onSuccess(Call<HttpResult<UploadMo>> call, Response<HttpResult<UploadMo>> response) {
                        HttpResult<UploadMo> body = response.body();
                        profileModel.setPhone(body.getData().getUrl());
                        saveUserInfo();
                    }
                });
    }

    public void loadUserInfo() {
        ApiClient.create(UserApi.class).getUserInfo()
                .enqueue(new BaseRequestCallback<HttpResult<UserDetailMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<UserDetailMo>> call, Response<HttpResult<UserDetailMo>> response) {
                        // Maps the server's name, avatar and shop description into the model's
                        // name, phone and note fields; saveUserInfo reads the same three fields
                        // back.
                        UserDetailMo data = response.body().getData();
                        profileModel.setName(data.getName());
                        profileModel.setPhone(data.getAvatar());
                        profileModel.setNote(data.getShop_des());
                    }
                });
    }

    /**
     * Sends all three fields on every call, so a single edit also resends the other two values the
     * model currently holds.
     */
    private void saveUserInfo() {
        SetInfoSub params = new SetInfoSub();
        params.setAvatar(profileModel.getPhone());
        params.setName(profileModel.getName());
        params.setShop_des(profileModel.getNote());
        ApiClient.create(UserApi.class).setInfo(params)
                .enqueue(new BaseRequestCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    }
                });
    }

    /**
     * Writes the model first because saveUserInfo builds its request from the model, not from the
     * argument. updateShopDes follows the same order.
     */
    public void updateName(String name) {
        profileModel.setName(name);
        saveUserInfo();
    }

    public void updateShopDes(String shopDes) {
        profileModel.setNote(shopDes);
        saveUserInfo();
    }
}
