/*
 * Starts ChatActivity for an IM user, and can first send that user a text through JMessage.
 * sendMessage builds a single conversation, sends the text and then reuses dial to open the chat.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import com.teltevex.weiapplication.module.msg.ui.ChatActivity;

/**
 * Opens the app's chat with an IM user, the one its callers name (a seller, a buyer or customer
 * service), as the messages tab opens it.
 */
public class PhoneDialer {

    /**
     * Opens the chat with the IM user userName.
     */
    public static void dial(Context context, String userName) {
        Intent intent = new Intent(context, ChatActivity.class);
        // The user name doubles as the chat title.
        intent.putExtra("targetId", userName);
        intent.putExtra("conv_title", userName);
        context.startActivity(intent);
    }

    /**
     * Sends text to the IM user userName as a message, then opens the chat with that user.
     */
    public static void sendMessage(Context context, String userName, String text) {
        Conversation conversation = Conversation.createSingleConversation(userName, null);
        // No send result is checked; the chat opens as soon as the send call returns.
        JMessageClient.sendMessage(conversation.createSendTextMessage(text));
        dial(context, userName);
    }
}
