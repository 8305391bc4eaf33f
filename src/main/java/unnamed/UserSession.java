/*
 * Static helpers for the login session, which DataStore stores as an isLand flag plus a TokenMo. A
 * user counts as logged in only when the flag is true and a token object exists. saveLogin writes
 * both and starts a login to the JMessage IM client. logout removes both, logs out of IM and posts
 * a LogoutEvent that carries a code. confirmLogout leads to logoutToMain, which calls logout and
 * then navigates to the main route.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.weiapplication.module.user.dataModel.TokenMo;
import org.greenrobot.eventbus.EventBus;

public class UserSession {

    private static final int DEFAULT_CODE = 6;

    public static boolean isLoggedIn() {
        // Defaults to false when the flag was never stored or has been removed by logout.
        boolean isLand = (boolean) DataStore.getInstance().get("isLand",false);
        TokenMo tokenMo = DataStore.getInstance().get(TokenMo.class);
        return (isLand && tokenMo != null);
    }

    public static String getToken() {
        TokenMo tokenMo = DataStore.getInstance().get(TokenMo.class);
        if (tokenMo != null) {
            return tokenMo.getToken();
        }
        // Returns an empty string, not null, when no token object is stored.
        return "";
    }

    public static TokenMo getCurrentUser(){
        return DataStore.getInstance().get(TokenMo.class);
    }

    public static int getUid() {
        TokenMo tokenMo = DataStore.getInstance().get(TokenMo.class);
        if (tokenMo != null) {
            return tokenMo.getUid();
        }
        // Returns -1 when no token object is stored.
        return -1;
    }

    /**
     * The IM result is only logged; a failure does not change the stored session.
     */
    public static void loginImClient(TokenMo tokenMo){
        JMessageClient.login(tokenMo.getIm_username(), tokenMo.getIm_password(), new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                Log.d("JIm_i:",i + "");
                Log.d("JIm_s:",s);
            }
        });
    }

    public static void saveLogin(TokenMo tokenMo) {
        // The IM login runs asynchronously, and the session is stored right away without waiting
        // for its result.
        JMessageClient.login(tokenMo.getIm_username(), tokenMo.getIm_password(), new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                Log.d("JIm_i:",i + "");
                Log.d("JIm_s:",s);
            }
        });
        DataStore.getInstance().put("isLand", true);
        DataStore.getInstance().put(tokenMo);
    }

    /**
     * The code travels in the LogoutEvent so subscribers can tell logouts apart; logoutToMain
     * passes 2.
     */
    public static void logout(int code) {
        JMessageClient.logout();
        DataStore.getInstance().remove("isLand");
        DataStore.getInstance().remove(TokenMo.class);
        EventBus.getDefault().post(new LogoutEvent(code));
    }

    public static void logoutToMain(Activity activity) {
        logout(2);
        // Navigation to the main route is requested before the passed activity is finished.
        ARouter.getInstance().build("/app/main").navigation();
        activity.finish();
    }

    public static void confirmLogout(final Activity activity) {
        // On confirm, the session is cleared and the activity finished before the dialog is
        // dismissed; cancel only dismisses the dialog.
        DialogUtil.showConfirmDialog(activity, R.string.logout_message, R.string.cancel, new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel(ConfirmDialog dialog) {
                dialog.dismiss();
            }
        }, R.string.btn_confirm, new ConfirmDialog.AlertDialogListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                logoutToMain(activity);
                dialog.dismiss();
            }
        }, false);
    }
}
