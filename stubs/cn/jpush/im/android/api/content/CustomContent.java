// Stand-in for cn.jpush.im.android.api.content.CustomContent (JMessage IM, not rebuilt): content
// made of named values. No caller sets a value, so it has none.
package cn.jpush.im.android.api.content;

public class CustomContent extends MessageContent {
    public Boolean getBooleanValue(String key) {
        return null;
    }
}
