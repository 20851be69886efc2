// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.commons.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's key-value state, kept in memory for the life of the process.
 */
public class SharedStore {
    private static final SharedStore instance = new SharedStore();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static SharedStore getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    private <T> T read(String key, T defaultValue) {
        Object value = values.get(key);
        return value != null ? (T) value : defaultValue;
    }

    private void write(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public String get(String key, String defaultValue) {
        return read(key, defaultValue);
    }

    public long get(String key, long defaultValue) {
        return read(key, defaultValue);
    }

    public int get(String key, int defaultValue) {
        return read(key, defaultValue);
    }

    public void put(String key, String value) {
        write(key, value);
    }

    public void put(String key, long value) {
        write(key, value);
    }

    public void put(String key, int value) {
        write(key, value);
    }
}
