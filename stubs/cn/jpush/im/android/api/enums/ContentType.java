// Stand-in for cn.jpush.im.android.api.enums.ContentType (JMessage IM, not rebuilt): the kind of a
// message's content.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image, voice, video, file, location, eventNotification, prompt, custom, unknown
}
