// Stand-in for cn.jpush.im.api.BasicCallback (JMessage IM, not rebuilt): the result of a call,
// responseCode 0 for success.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
