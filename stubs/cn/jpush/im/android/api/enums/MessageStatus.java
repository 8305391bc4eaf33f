// Stand-in for cn.jpush.im.android.api.enums.MessageStatus (JMessage IM, not rebuilt).
package cn.jpush.im.android.api.enums;

public enum MessageStatus {
    created, send_success, send_fail, receive_success
}
