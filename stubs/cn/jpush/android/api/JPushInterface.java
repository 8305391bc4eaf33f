// Stand-in for cn.jpush.android.api.JPushInterface (JPush push service, not rebuilt): init gives
// this installation a registration id, which getRegistrationID returns ("" before init).
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {
    private static String registrationId = "";

    public static synchronized void init(Context context) {
        if (registrationId.isEmpty()) {
            // This stub makes the id at once from a random UUID, while JPush gets it later from
            // its server.
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        }
    }

    public static synchronized String getRegistrationID(Context context) {
        return registrationId;
    }
}
