// Stand-in for the Baidu ad SDK's ad-config store (com.baidu.mobads.sdk.internal.c; the SDK ships
// this class under that short name), which Maven Central does not serve.
package com.baidu.mobads.sdk.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ad configs by ad code. No config reaches the stand-in, so every lookup finds nothing.
 */
public class c {
    private static final c instance = new c();
    private final Map<String, Object> configs = new ConcurrentHashMap<>();

    public static c getInstance() {
        return instance;
    }

    public Entry getEntry(String adCode) {
        return new Entry(configs.get(adCode));
    }

    public static class Entry {
        private final Object value;

        Entry(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
