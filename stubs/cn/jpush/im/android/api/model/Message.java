// Stand-in for cn.jpush.im.android.api.model.Message (JMessage IM, not rebuilt): a message of a
// single conversation, as its owner sees it (sent or received).
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;

public class Message {
    private final Conversation conversation;
    private final MessageContent content;
    private final MessageDirect direct;
    private MessageStatus status;
    private long createTime;
    /** For a sent message: the receivers that have not read it yet. */
    private int unreceiptCnt;

    Message(Conversation conversation, MessageContent content, MessageDirect direct, MessageStatus status) {
        this.conversation = conversation;
        this.content = content;
        this.direct = direct;
        this.status = status;
        this.createTime = System.currentTimeMillis();
    }

    Conversation getConversation() {
        return conversation;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        if (content instanceof TextContent) return ContentType.text;
        if (content instanceof PromptContent) return ContentType.prompt;
        if (content instanceof CustomContent) return ContentType.custom;
        // Any other content, such as image or voice, gives unknown here, while JMessage reports
        // its actual type.
        return ContentType.unknown;
    }

    public long getCreateTime() {
        return createTime;
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public MessageStatus getStatus() {
        return status;
    }

    /** The other user of the conversation. */
    public Object getTargetInfo() {
        return conversation.getTargetInfo();
    }

    public ConversationType getTargetType() {
        return conversation.getType();
    }

    public int getUnreceiptCnt() {
        return unreceiptCnt;
    }

    void setStatus(MessageStatus status) {
        this.status = status;
    }

    void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    void setUnreceiptCnt(int unreceiptCnt) {
        this.unreceiptCnt = unreceiptCnt;
    }
}
