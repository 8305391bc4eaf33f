package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The dialog shown when a service needs a VIP membership: cancel, or confirm to the listener.
 */
public class ConfirmDialog2 extends AlertDialog {

    public interface ConfirmDialogListener {
        void onConfirm(ConfirmDialog2 dialog);
    }

    private ConfirmDialog2(Context context, final ConfirmDialogListener listener) {
        super(context);
        setTitle("提示");
        setMessage("该服务需要开通会员");
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onConfirm(ConfirmDialog2.this);
                }
            }
        });
    }

    public static class ConfirmDialogBuilder {
        private final Context context;
        private ConfirmDialogListener listener;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        public ConfirmDialogBuilder setConfirmListener(ConfirmDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfirmDialog2 build() {
            return new ConfirmDialog2(context, listener);
        }
    }
}
