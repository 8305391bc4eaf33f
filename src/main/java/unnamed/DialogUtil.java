/*
 * Static helpers that create dialogs. showAlert builds and shows a ConfirmDialog with the
 * requested cancelability, and showConfirmDialog resolves string resources and delegates to it.
 * createLoadingDialog builds an untitled, transparent spinner dialog and leaves showing it to the
 * caller.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Confirm dialogs and the loading dialog.
 */
public class DialogUtil {

    /**
     * Shows a confirm dialog whose message and button texts are string resources.
     */
    public static ConfirmDialog showConfirmDialog(Context context, int messageRes,
                                                  int cancelTextRes, ConfirmDialog.CancelListener cancelListener,
                                                  int confirmTextRes, ConfirmDialog.AlertDialogListener confirmListener,
                                                  boolean cancelable) {
        // The title passed is null, so these dialogs never show a title.
        return showAlert(context, null, context.getString(messageRes),
                context.getString(cancelTextRes), cancelListener,
                context.getString(confirmTextRes), confirmListener, cancelable);
    }

    /**
     * Shows a confirm dialog. A null button text leaves that button out.
     */
    public static ConfirmDialog showAlert(Context context, String title, String message,
                                          String cancelText, ConfirmDialog.CancelListener cancelListener,
                                          String confirmText, ConfirmDialog.AlertDialogListener confirmListener,
                                          boolean cancelable) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, message,
                cancelText, cancelListener, confirmText, confirmListener);
        // Decides whether the back key can close the dialog; the buttons work either way.
        dialog.setCancelable(cancelable);
        // The dialog is shown before it is returned, so the caller gets a visible dialog to
        // dismiss later.
        dialog.show();
        return dialog;
    }

    /**
     * A spinner that cannot be cancelled by the user; the caller shows and dismisses it.
     */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // A transparent window background leaves only the progress bar visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses do not close it, so the caller must always dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }
}
