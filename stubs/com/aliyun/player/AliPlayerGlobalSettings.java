// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer): Maven Central does not
// serve it and its native decoder cannot load on the JVM.
package com.aliyun.player;

/**
 * The stand-in downloads no media, so it has no cache to set up.
 */
public class AliPlayerGlobalSettings {
    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
    }

    public static void setCacheFileClearConfig(long expireMin, long maxCapacityMB, long freeStorageMB) {
    }
}
