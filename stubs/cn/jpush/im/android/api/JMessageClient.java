// Stand-in for cn.jpush.im.android.api.JMessageClient (JMessage IM, not rebuilt): logs users in
// and out of the in-memory IM service (ImServer), lists the logged-in user's conversations and
// sends messages. Callbacks are answered at once, on the calling thread.
package cn.jpush.im.android.api;

import android.content.Context;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.util.List;

public class JMessageClient {

    /** The app's package name serves as its app key. */
    public static void init(Context context) {
        ImServer.setAppKey(context.getPackageName());
    }

    public static void login(String userName, String password, BasicCallback callback) {
        String error = ImServer.login(userName, password);
        if (callback != null) {
            // Every failure gives code 1 here, while JMessage reports a distinct nonzero code for
            // each error.
            callback.gotResult(error == null ? 0 : 1, error == null ? "Success" : error);
        }
    }

    public static void logout() {
        ImServer.logout();
    }

    public static UserInfo getMyInfo() {
        return ImServer.myInfo();
    }

    /** A new list of the logged-in user's conversations; null when logged out. */
    public static List<Conversation> getConversationList() {
        return ImServer.conversations(ImServer.myInfo());
    }

    public static void sendMessage(Message message) {
        ImServer.send(message);
    }
}
