/*
 * Turns a server result into user feedback according to its code. The result is a centered toast,
 * a membership confirm dialog, a login-error alert that logs out on confirm, or a plain toast for
 * every other code. Both dialogs attach to whichever activity ActivityHolder reports as topmost.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Toast;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.network.entity.HttpResult;
import retrofit2.Call;

final class HttpResultHandler {

    static void handle(HttpResult result, Call call, BaseRequestCallback requestCallback) {

        int code = result.getCode();
        // Only 1, 2 and -1 have branches. Any other code, 0 included, falls to default and shows
        // the message through ToastUtil.
        switch (code) {

            case 1:
                Toast toast1 = Toast.makeText(AppContext.getContext(), result.getMsg(), Toast.LENGTH_SHORT);
                // Centers the toast vertically instead of using the default toast position.
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.show();
                break;
            case 2://需要会员的服务
                ConfirmDialog2.ConfirmDialogBuilder dialogBuilder = new ConfirmDialog2.ConfirmDialogBuilder(ActivityHolder.getTopActivity());
                ConfirmDialog2.ConfirmDialogListener ml = new ConfirmDialog2.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog2 dialog) {
                        // Navigates first and then dismisses, so the dialog closes after the route
                        // request is made.
                        ARouter.getInstance().build("/hubert/Vip").navigation();
                        dialog.dismiss();
                    }
                };
                dialogBuilder.setConfirmListener(ml);
                ConfirmDialog2 dialog1 = dialogBuilder.build();
                dialog1.show();
                break;
            case -1: //登录状态出错
                DialogUtil.showAlert(ActivityHolder.getTopActivity(),
                        "登录状态出错",
                        result.getMsg(),
                        null,
                        null,
                        "确定",
                        new ConfirmDialog.AlertDialogListener() {
                            @Override
                            public void onConfirm(ConfirmDialog dialog) {
                                // Looks up the top activity again when the button is pressed, so
                                // logout runs against whichever activity is topmost at that
                                // moment.
                                UserSession.confirmLogout(ActivityHolder.getTopActivity());
                                dialog.dismiss();
                            }
                        },
                        true);
                break;

            default:
                ToastUtil.show(result.getMsg());
                break;
        }
    }
}
