// Stand-in for cn.jpush.im.android.api.model.Conversation (JMessage IM, not rebuilt): a single
// conversation of the logged-in user with another user, with its messages and unread count.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Conversation {
    private final String id = UUID.randomUUID().toString();
    final UserInfo owner;
    private final UserInfo target;
    final List<Message> messages = new ArrayList<>();
    int unReadMsgCnt;

    Conversation(UserInfo owner, UserInfo target) {
        this.owner = owner;
        this.target = target;
    }

    /** The logged-in user's conversation with userName, made if there is none; null when logged out. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return ImServer.conversation(ImServer.myInfo(), userName, appKey);
    }

    public Message createSendTextMessage(String text) {
        Message message = new Message(this, new TextContent(text), MessageDirect.send, MessageStatus.created);
        synchronized (ImServer.class) {
            messages.add(message);
        }
        return message;
    }

    public String getId() {
        return id;
    }

    public ConversationType getType() {
        // Always single here, while JMessage returns the conversation's own type.
        return ConversationType.single;
    }

    public String getTargetId() {
        return target.getUserName();
    }

    public String getTargetAppKey() {
        return target.getAppKey();
    }

    public Object getTargetInfo() {
        return target;
    }

    public String getTitle() {
        return target.getUserName();
    }

    /** The conversation's messages, oldest first. */
    public List<Message> getAllMessage() {
        synchronized (ImServer.class) {
            return new ArrayList<>(messages);
        }
    }

    public Message getLatestMessage() {
        synchronized (ImServer.class) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /** Time of the latest message, 0 when there is none. */
    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest == null ? 0 : latest.getCreateTime();
    }

    public int getUnReadMsgCnt() {
        synchronized (ImServer.class) {
            return unReadMsgCnt;
        }
    }

    /** Marks the received messages read, which clears their senders' unreceipt counts. */
    public void resetUnreadCount() {
        ImServer.markRead(this);
    }

    /** No caller sets a conversation's extra, so it is always empty. */
    public String getExtra() {
        return "";
    }
}
