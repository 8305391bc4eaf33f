// Stand-in for cn.jpush.im.android.api.content.MessageContent (JMessage IM, not rebuilt): the
// content of a message. No caller sets string extras, so a message has none.
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
    public String getStringExtra(String key) {
        return null;
    }
}
