/*
 * Callers pass only the text; the Context comes from AppContext, so none of them needs its own.
 */
package unnamed;

import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
