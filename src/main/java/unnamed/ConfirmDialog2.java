/*
 * A ConfirmDialog with a fixed title, message and button texts, built through
 * ConfirmDialogBuilder. The builder's listener receives the confirm click, with the dialog cast
 * back to ConfirmDialog2.
 */
package unnamed;

import android.content.Context;

/**
 * The dialog shown when a service needs a VIP membership: cancel, or confirm to the listener.
 */
public class ConfirmDialog2 extends ConfirmDialog {

    public interface ConfirmDialogListener {
        void onConfirm(ConfirmDialog2 dialog);
    }

    private ConfirmDialog2(Context context, final ConfirmDialogListener listener) {
        // The cancel button has no listener, so it only closes the dialog.
        super(context, "提示", "该服务需要开通会员", "取消", null, "确定", new AlertDialogListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                // The cast holds because the dialog handed to this listener is always this
                // ConfirmDialog2 instance.
                listener.onConfirm((ConfirmDialog2) dialog);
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
            // Creates the dialog but does not show it; the caller calls show().
            return new ConfirmDialog2(context, listener);
        }
    }
}
