// Stand-in for ShareSDK (cn.sharesdk): a platform's signed-in account; the stand-in signs no one in, so it stays empty.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public String exportData() {
        return new JSONObject(values).toString();
    }

    void clear() {
        values.clear();
    }
}
