// Stand-in for com.alipay.sdk.app.PayTask (Alipay payment, a billing service not rebuilt): payV2
// answers unpaid (resultStatus 6001, the user cancelled) unless a test has called setPaid(true);
// then it answers paid (9000) with the order it paid as the result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid = false;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payments succeed. */
    public static void setPaid(boolean paid) {
        PayTask.paid = paid;
    }

    /**
     * This stub returns at once and ignores showPayLoading, while Alipay's payV2 blocks while its
     * checkout is shown.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "用户中途取消");
        }
        return result;
    }
}
