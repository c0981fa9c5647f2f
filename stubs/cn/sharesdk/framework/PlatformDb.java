/* Stand-in for MobTech's ShareSDK, a sharing and sign-in service that no registry here serves. */
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The account signed in to a platform's app, as keys and values; empty when nobody is. */
public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    synchronized boolean isEmpty() {
        return values.isEmpty();
    }

    public synchronized String exportData() {
        return new JSONObject(values).toString();
    }
}
