/*
 * Holds the SDK's runtime state and settings, keeping the persisted part in SharedStore and the
 * transient flags in memory. updateConfig is the single entry that writes state from a Bundle, key
 * by key; the getters read back either stored values, with empty or zero defaults, or the atomic
 * flags. Server time is kept as the server's value paired with the local clock at the moment it
 * arrived, and toServerSeconds uses that offset to turn a local time into server seconds.
 * sendAction and reportData tag an outgoing Bundle or JSON object and hand it to Dispatcher;
 * reportData also stamps it with the current server time.
 */
package cn.jiguang.commons.manager;

import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.commons.config.SdkEnvironment;
import cn.jiguang.commons.dispatch.Dispatcher;
import cn.jiguang.commons.log.Logger;
import cn.jiguang.commons.storage.SharedStore;
import cn.jpush.android.local.JPushConstants;

import helpers.LogHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class SDKStateManager {

    /**
     * Cached result of the reflective version lookup; volatile so that a value set on one thread
     * is seen by others.
     */
    private volatile String sdkVersionName;
    private AtomicBoolean foreground = new AtomicBoolean();
    private AtomicBoolean connected = new AtomicBoolean();
    /**
     * Starts as true, so isAuthenticated reports true until an update with the auth key sets it
     * otherwise.
     */
    private AtomicBoolean authenticated = new AtomicBoolean(true);
    /**
     * These two hold the first nonzero server and login times read from the store, letting later
     * offset calculations skip the store.
     */
    private volatile long serverTimeBase;
    private volatile long loginTimeBase;
    private AtomicBoolean serverTimeReceived = new AtomicBoolean(false);
    /**
     * Platform type is kept only in memory, unlike the platform registration id, which is
     * persisted.
     */
    private AtomicReference platformType = new AtomicReference();

    private SDKStateManager() {
    }


    /**
     * The instance is created when the JVM initialises this holder class, which happens once, on
     * first use of getInstance.
     */
    public static abstract class Holder {
        private static final SDKStateManager instance = new SDKStateManager();

        public static SDKStateManager getInstance() {
            return instance;
        }
    }

    public String getChannel() {
        return SharedStore.getInstance().get("KEY_CHANNEL", "");
    }

    /**
     * Only keys present in the bundle are touched. Each one is read and stored inside its own try,
     * so a value of the wrong type is logged and skipped while the remaining keys are still
     * applied.
     */
    public void updateConfig(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // Only the keys are logged, the bundle may carry credentials
        Logger.debug("SDKStateManager", "updateConfig: " + bundle.keySet());
        if (bundle.containsKey("uid")) {
            try {
                long value = bundle.getLong("uid");
                SharedStore.getInstance().put("uid", value);
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_UID: "), "SDKStateManager");
            }
        }
        if (bundle.containsKey("regId")) {
            try {
                String string = bundle.getString("regId");
                SharedStore.getInstance().put("regId", string);
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_REG_ID: "), "SDKStateManager");
            }
        }

        if (bundle.containsKey("KEY_PLATFORM_TYPE")) {
            try {
                platformType.set(bundle.getByte("KEY_PLATFORM_TYPE"));
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_PLATFORM_TYPE: "), "SDKStateManager");
            }
        }

        if (bundle.containsKey("KEY_PLATFORM_REGID")) {
            try {
                String string = bundle.getString("KEY_PLATFORM_REGID");
                SharedStore.getInstance().put("KEY_PLATFORM_REGID", string);
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_PLATFORM_REGID: "), "SDKStateManager");
            }
        }

        if (bundle.containsKey("serverTime")) {
            try {
                // The received flag is set before the value is read, so it stays true even if
                // reading or storing the value fails.
                serverTimeReceived.set(true);
                long value = bundle.getLong("serverTime");
                SharedStore.getInstance().put("serverTime", value);
                // The local clock is stored alongside the server time so the two can later be
                // subtracted to get the offset between them.
                SharedStore.getInstance().put("loginTime", System.currentTimeMillis());
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_SERVER_TIME: "), "SDKStateManager");
            }
        }

        if (bundle.containsKey("password")) {
            try {
                String string = bundle.getString("password");
                SharedStore.getInstance().put("password", string);
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_PASSWORD: "), "SDKStateManager");
            }
        }
        if (bundle.containsKey("appKey")) {
            try {
                String string = bundle.getString("appKey");
                SharedStore.getInstance().put("appKey", string);
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_APP_KEY: "), "SDKStateManager");
            }
        }
        if (bundle.containsKey("jversion")) {
            try {
                int i = bundle.getInt("jversion");
                SharedStore.getInstance().put("jversion", i);
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_JCORE_VERSION: "), "SDKStateManager");
            }
        }
        if (bundle.containsKey("jversion_name")) {
            try {
                String string = bundle.getString("jversion_name");
                SharedStore.getInstance().put("jversion_name", string);
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_JCORE_VERSION_NAME: "), "SDKStateManager");
            }
        }
        if (bundle.containsKey("jpush_version")) {
            try {
                String string = bundle.getString("jpush_version");
                SharedStore.getInstance().put("jpush_version", string);
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_JPUSH_VERSION: "), "SDKStateManager");
            }
        }

        // Foreground, connection and auth states are held only in the atomic flags and are never
        // written to the store, so they start from the field defaults.
        if (bundle.containsKey("isForeground")) {
            try {
                boolean value = bundle.getBoolean("isForeground");
                foreground.set(value);
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_FOREGROUND: "), "SDKStateManager");
            }
        }
        if (bundle.containsKey("connected")) {
            try {
                boolean value = bundle.getBoolean("connected");
                connected.set(value);
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_CONNECTED: "), "SDKStateManager");
            }
        }

        if (bundle.containsKey("KEY_CHANNEL")) {
            try {
                String string = bundle.getString("KEY_CHANNEL");
                SharedStore.getInstance().put("KEY_CHANNEL", string);
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_CHANNEL: "), "SDKStateManager");
            }
        }

        if (bundle.containsKey("auth")) {
            try {
                boolean value = bundle.getBoolean("auth");
                authenticated.set(value);
            } catch (Exception e) {
                LogHelper.logWarn(e, new StringBuilder("Error processing KEY_AUTH: "), "SDKStateManager");
            }
        }
    }

    /**
     * The action name is written into the caller's bundle, so a passed-in bundle is changed as
     * well as dispatched. A null bundle is replaced by a new one holding only the action.
     */
    public void sendAction(Bundle bundle, String str) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("action", str);
        Dispatcher.dispatch(bundle);
    }

    public void reportData(JSONObject json, String str) {
        if (json == null) {
            return;
        }
        try {
            json.put("type", str);
            // App-list reports carry the timestamp under "it" and all other types under "itime";
            // the object passed in is modified in place before being reported.
            json.put(TextUtils.equals(str, "app_list") ? "it" : "itime", getServerTime());
            Logger.debug("SDKStateManager", "report data: " + json.toString());
            Dispatcher.report(json);
        } catch (Throwable t) {
            Logger.error("SDKStateManager", "report failed: " + t.getMessage());
        }
    }

    /**
     * Adds the offset to the local time and divides by 1000 with integer truncation. With a stored
     * server time of 10,000 and a login time of 7,000, an input of 5,000 gives (3,000 + 5,000) /
     * 1000 = 8. Without both values stored, the offset is 0 and the result is just the local time
     * in seconds.
     */
    public long toServerSeconds(long millis) {
        return (getServerTimeOffset() + millis) / 1000;
    }

    public static SDKStateManager getInstance() {
        return Holder.getInstance();
    }

    // Difference between server time and local time at login, cached once both are known
    private long getServerTimeOffset() {
        if (this.serverTimeBase != 0 && this.loginTimeBase != 0) {
            return serverTimeBase - loginTimeBase;
        }
        SharedStore store = SharedStore.getInstance();
        long serverTime = store.get("serverTime", 0L);
        long loginTime = store.get("loginTime", 0L);
        // A missing value in either key leaves the fields unset, so the store is consulted again
        // on the next call.
        if (loginTime == 0 || serverTime == 0) {
            return 0;
        }
        this.serverTimeBase = serverTime;
        this.loginTimeBase = loginTime;
        return serverTimeBase - this.loginTimeBase;
    }

    public long getRtime() {
        return SharedStore.getInstance().get("rtime", 0L);
    }

    public String getAppKey() {
        return SharedStore.getInstance().get("appKey", "");
    }

    public int getJversion() {
        return SharedStore.getInstance().get("jversion", 0);
    }

    public String getJversionName() {
        return SharedStore.getInstance().get("jversion_name", "");
    }

    public String getSdkVersionName() {
        // An empty cached value counts as not cached, so after a failed or empty lookup the
        // reflection is tried again on the next call.
        if (!TextUtils.isEmpty(this.sdkVersionName)) {
            return this.sdkVersionName;
        }
        try {
            if (!SdkEnvironment.getInstance().isJPushAvailable()) {
                return "";
            }
            // The constant is read reflectively as a static field, hence the null target; a
            // missing field or a non-string value ends in the catch.
            String str = (String) JPushConstants.class.getField("SDK_VERSION_NAME").get(null);
            this.sdkVersionName = str == null ? "" : str;
            return this.sdkVersionName;
        } catch (Exception e) {
            LogHelper.logError(e, new StringBuilder("get jpush sdk version name failed: "), "SDKStateManager");
            this.sdkVersionName = "";
            return "";
        }
    }

    public String getPassword() {
        return SharedStore.getInstance().get("password", "");
    }

    /**
     * Current server-adjusted time in seconds, derived from the local clock through
     * toServerSeconds.
     */
    public long getServerTime() {
        return toServerSeconds(System.currentTimeMillis());
    }

    public long getUid() {
        return SharedStore.getInstance().get("uid", 0L);
    }

    public boolean isAuthenticated() {
        return this.authenticated.get();
    }

    public boolean isForeground() {
        return this.foreground.get();
    }

    public boolean isServerTimeReceived() {
        return this.serverTimeReceived.get();
    }

}
