// Part of the JMessage IM stand-in (not an SDK class): the in-memory IM service behind
// JMessageClient and the model classes: users, who is logged in, each user's conversations, and
// delivery of sent messages to the receiver's conversation.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class ImServer {
    private static String appKey = "";
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, List<Conversation>> conversations = new HashMap<>();
    /** Received message -> the sender's copy, for read receipts. */
    private static final Map<Message, Message> sentCopies = new IdentityHashMap<>();
    private static UserInfo me;

    private ImServer() {
    }

    public static synchronized void setAppKey(String key) {
        appKey = key;
    }

    /**
     * Logs userName in; its first login registers it with that password. Returns null on success,
     * else what went wrong.
     */
    public static synchronized String login(String userName, String password) {
        String known = passwords.get(userName);
        if (known != null && !known.equals(password)) {
            return "invalid password";
        }
        // Any new name is accepted here and its password kept, while JMessage fails to log in a
        // user until JMessageClient.register has made it.
        passwords.put(userName, password);
        me = user(userName, appKey);
        return null;
    }

    public static synchronized void logout() {
        me = null;
    }

    public static synchronized UserInfo myInfo() {
        return me;
    }

    /** A copy of the owner's conversations, in the order they were started; null when owner is null. */
    public static synchronized List<Conversation> conversations(UserInfo owner) {
        return owner == null ? null : new ArrayList<>(listOf(owner));
    }

    /** The owner's conversation with userName, made if there is none; null when owner is null. */
    public static synchronized Conversation conversation(UserInfo owner, String userName, String targetAppKey) {
        if (owner == null) return null;
        String key = targetAppKey == null || targetAppKey.isEmpty() ? appKey : targetAppKey;
        for (Conversation c : listOf(owner)) {
            if (c.getTargetId().equals(userName) && key.equals(c.getTargetAppKey())) {
                return c;
            }
        }
        Conversation c = new Conversation(owner, user(userName, key));
        listOf(owner).add(c);
        return c;
    }

    /** Sends a message the logged-in user made; the receiver gets a copy in its conversation. */
    public static synchronized void send(Message message) {
        Conversation from = message.getConversation();
        if (me == null || from.owner != me) {
            message.setStatus(MessageStatus.send_fail);
            return;
        }
        // Delivery here is immediate and on the calling thread, while JMessage sends in the
        // background and reports the outcome later.
        long now = System.currentTimeMillis();
        message.setCreateTime(now);
        message.setStatus(MessageStatus.send_success);
        message.setUnreceiptCnt(1);
        UserInfo receiver = (UserInfo) from.getTargetInfo();
        Conversation to = conversation(receiver, me.getUserName(), me.getAppKey());
        Message received = new Message(to, message.getContent(), MessageDirect.receive, MessageStatus.receive_success);
        received.setCreateTime(now);
        to.messages.add(received);
        to.unReadMsgCnt++;
        sentCopies.put(received, message);
    }

    static synchronized void markRead(Conversation conversation) {
        for (Message m : conversation.messages) {
            Message sent = sentCopies.remove(m);
            if (sent != null) sent.setUnreceiptCnt(0);
        }
        conversation.unReadMsgCnt = 0;
    }

    private static UserInfo user(String userName, String key) {
        String id = key + "/" + userName;
        UserInfo u = users.get(id);
        if (u == null) {
            u = new UserInfo(userName, key);
            users.put(id, u);
        }
        return u;
    }

    private static List<Conversation> listOf(UserInfo owner) {
        String id = owner.getAppKey() + "/" + owner.getUserName();
        List<Conversation> list = conversations.get(id);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(id, list);
        }
        return list;
    }
}
