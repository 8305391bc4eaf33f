// Stand-in for cn.jpush.im.android.api.content.CustomContent (JMessage IM, not rebuilt): content
// made of named values.
package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

public class CustomContent extends MessageContent {
    private final Map<String, Boolean> booleanValues = new HashMap<>();

    public void setBooleanValue(String key, Boolean value) {
        booleanValues.put(key, value);
    }

    public Boolean getBooleanValue(String key) {
        return booleanValues.get(key);
    }
}
