/*
 * An AlertDialog assembled in the constructor from texts and two listener interfaces. Each button
 * is added only when its text is non-empty. A click passes this dialog, not the raw
 * DialogInterface, to the matching listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Title, message and up to two buttons. A button is shown only when it has a text; a click hands
 * the dialog to its listener, which dismisses it (a cancel button without one just closes).
 */
public class ConfirmDialog extends AlertDialog {

    public interface AlertDialogListener {
        void onConfirm(ConfirmDialog dialog);
    }

    public interface CancelListener {
        void onCancel(ConfirmDialog dialog);
    }

    public ConfirmDialog(Context context, String title, String message,
                         String cancelText, final CancelListener cancelListener,
                         String confirmText, final AlertDialogListener confirmListener) {
        super(context);
        // A null or empty title leaves the title unset.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setMessage(message);
        if (!TextUtils.isEmpty(cancelText)) {
            setButton(BUTTON_NEGATIVE, cancelText, new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A cancel listener is optional. Without one the click only lets the dialog
                    // close.
                    if (cancelListener != null) {
                        cancelListener.onCancel(ConfirmDialog.this);
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(confirmText)) {
            setButton(BUTTON_POSITIVE, confirmText, new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The confirm listener is called without a null check, so a confirm text needs
                    // a listener.
                    confirmListener.onConfirm(ConfirmDialog.this);
                }
            });
        }
    }
}
