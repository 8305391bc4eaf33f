// Stand-in for cn.jpush.im.android.api.enums.ConversationType (JMessage IM, not rebuilt).
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    /**
     * This stub has no group value, which JMessage's ConversationType has.
     */
    single, chatroom
}
