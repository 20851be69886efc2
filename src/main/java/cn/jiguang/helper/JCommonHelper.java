/*
 * Static gateway that turns typed helper calls into numbered events sent through one dispatcher
 * and converts the untyped replies back into Java types. Most getters call getData or
 * getDataWithFlag with a numeric data id, check the reply's type, and fall back to a fixed default
 * ("", "0", "0*0", null, false or a caller value) on a wrong type or any Throwable, logging a
 * warning either way. The sync and lifecycle methods pack a few named values into a Bundle and
 * send them as events. initServerConfig runs the one-time setup: it registers a callback and then
 * sends the init event. DataCollector is a process-wide singleton whose persisted flag decides
 * whether three getters use the plain or the flagged data request.
 */
package cn.jiguang.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.commons.event.EventCallback;
import cn.jiguang.commons.event.EventDispatcher;
import cn.jiguang.log.Logger;
import cn.jiguang.sdk.SdkVersion;
import cn.jiguang.store.Store;
import cn.jiguang.store.StoreItem;
import cn.jiguang.util.AppKeyUtils;
import cn.jiguang.util.ContextUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * No instances are needed: every member is static, and each call goes through EventBridge, so
 * callers never touch EventDispatcher directly.
 */
public class JCommonHelper {
    /**
     * These key strings are public and non-final, so any code can reassign them; syncChannel reads
     * channelKey at call time, so a reassignment changes the Bundle key it sends.
     */
    public static String disableDataKey = "DISABLE_DATA";
    public static String enableDataKey = "ENABLE_DATA";
    public static String channelKey = "KEY_CHANNEL";
    public static String platformTypeKey = "KEY_PLATFORM_TYPE";
    public static String platformRegIdKey = "KEY_PLATFORM_REGID";
    /**
     * Process-wide once-only guard for initServerConfig; it starts false and is switched to true
     * by compareAndSet, and no method here sets it back.
     */
    private static AtomicBoolean serverConfigInited = new AtomicBoolean();

    /**
     * Sends event 17 with the package name and flags as arguments and casts the reply; a reply of
     * another type throws ClassCastException, which is caught and turns into null, like any
     * dispatch failure.
     */
    public static PackageInfo getPackageInfo(String packageName, int flags) {
        try {
            return (PackageInfo) JCommonHelper.EventBridge.dispatch(17,
                    null, null, packageName, flags);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getPackageInfo: " + throwable);
            return null;
        }
    }

    /**
     * Like the other "2" getters, it reads one data id through getData and accepts only a String
     * reply; a null or non-String reply and a thrown error both give "".
     */
    public static String getModel2() {
        try {
            Object result = getData(1013);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getModel() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getModel: " + throwable);
            return "";
        }
    }

    public static String getModelApi() {
        try {
            // Same data id as getModel2, but sent with the extra true flag, so the dispatcher
            // receives two arguments instead of one; on failure it also yields "".
            Object result = getDataWithFlag(1013, true);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getModel() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getModel: " + throwable);
            return "";
        }
    }

    /**
     * 未在充电时返回 -1，否则返回 plugged 字段
     *
     * @param defaultValue 默认返回值
     */
    public static int getChargedStatus2(int defaultValue) {
        try {
            // Event 17-style direct dispatch with no arguments; the reply is expected to be a
            // JSONObject with "isCharging" and "plugged" fields.
            Object result = EventBridge.dispatch(27, null, null);

            if (result instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) result;

                boolean isCharging = jsonObject.optBoolean("isCharging");
                // A missing "isCharging" reads as false, so the method returns -1 whatever
                // defaultValue is. For example {"isCharging":false} gives -1,
                // {"isCharging":true,"plugged":2} gives 2, and {"isCharging":true} with no
                // "plugged" gives -1.
                if (!isCharging) {
                    return -1;
                }
                return jsonObject.optInt("plugged", -1);
            }

            // Only a non-JSONObject reply or an exception returns the caller's defaultValue; a
            // JSONObject reply never does.
            Logger.warn("JCommonHelper", "getChargedStatus() returned non-Integer object: " + result);
            return defaultValue;
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getChargedStatus: " + throwable);
            return defaultValue;
        }
    }

    public static String getLocalSsid2() {
        try {
            Object result = getData(1608);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getLocalSsid() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getLocalSsid: " + throwable);
            return "";
        }
    }

    /**
     * Reads the config object for prefType through getConfig and takes its "sc" value. A null
     * config gives 0, and so does a config without "sc" or with a non-numeric "sc", because
     * optLong returns 0 in those cases.
     */
    public static long getConfigSc(int prefType) {
        JSONObject preference = getConfig(prefType);
        if (preference != null) {
            return preference.optLong("sc");
        }
        return 0L;
    }

    public static long getDefaultLong(String s) {
        return 0;
    }

    public static String getFingerprint2() {
        try {
            Object result = getData(1007);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getFingerprint() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getFingerprint: " + throwable);
            return "";
        }
    }

    /**
     * Single choke point for all outgoing events: it logs the action id and name, then forwards
     * unchanged to EventDispatcher, so adding logging or tracing here covers every helper above.
     */
    public static class EventBridge {
        /**
         * The varargs are passed on as one array, so primitive arguments such as ints and booleans
         * reach the dispatcher boxed.
         */
        public static Object dispatch(int actionId, String action, Bundle data, Object... args) {
            Logger.debug("JCommonHelper", "onEvent: " + actionId + ", action:" + action);
            return EventDispatcher.onEvent(actionId, action, data, args);
        }

        /**
         * Variant that also hands a Context to the dispatcher; in the code shown only initSdk uses
         * it.
         */
        public static Object dispatchWithContext(Context context, int actionId, String action, Bundle data, Object... args) {
            Logger.debug("JCommonHelper", "onEvent c: " + actionId + ", action:" + action);
            return EventDispatcher.onEvent(context, actionId, action, data, args);
        }

        /**
         * Callbacks are added to EventDispatcher directly; duplicate registration is prevented
         * only by the caller, as initServerConfig does with its atomic flag.
         */
        public static void registerCallback(EventCallback callback) {
            EventDispatcher.addCallback(callback);
        }
    }

    public static String getLocalBssid2() {
        try {
            Object result = getData(1601);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getLocalBssid() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getLocalBssid: " + throwable);
            return "";
        }
    }

    public static String getResolution() {
        try {
            Object result = getData(1017);
            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getResolutione() returned non-String object: " + result);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getResolutione: " + throwable);
        }
        // Shared fallback for both the wrong-type and the exception paths, so callers that parse
        // "W*H" always get a string with the same shape.
        return "0*0";
    }

    /**
     * Central reader for most getters: it sends event 14 with the requested data id as its only
     * argument and returns the raw reply, converting any Throwable into null so callers only need
     * type checks.
     */
    public static Object getData(int actionId) {
        try {
            return EventBridge.dispatch(14, null, null, actionId);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getData: " + throwable);
            return null;
        }
    }

    /**
     * Unlike the no-argument getters, this one returns the caller's defaultValue instead of ""
     * when the reply is missing or not a String.
     */
    public static String getImsi2(String defaultValue) {
        try {
            Object result = getData(2005);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getImsi() returned non-String object: " + result);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getImsi: " + throwable);
        }
        return defaultValue;
    }

    public static String getImei2(String defaultValue) {
        try {
            Object result = getData(2004);
            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getImei() returned non-String object: " + result);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getImei: " + throwable);
        }
        return defaultValue;
    }

    /**
     * The fallback here is "0" rather than "" or "0*0", so callers see a numeric-looking string on
     * failure.
     */
    public static String getScreenSize2() {
        try {
            Object result = getData(1020);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getScreenSize() returned non-String object: " + result);
            return "0";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getScreenSize: " + throwable);
            return "0";
        }
    }

    public static String getNetworkOperator2(String defaultValue) {
        try {
            Object result = getData(1506);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getNetworkOperator() returned non-String object: " + result);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getNetworkOperator: " + throwable);
        }
        return defaultValue;
    }

    public static void doNothing(String s) {

    }

    public static String getIntNetworkType2(String defaultValue) {
        try {
            Object result = getData(1504);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getIntNetworkType() returned non-Integer object: " + result);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getIntNetworkType: " + throwable);
        }
        return defaultValue;
    }

    public static JSONObject getConfig(int preferenceName) {
        try {
            // The cast sits inside the try, so a non-JSONObject reply is caught and turned into
            // null rather than thrown to the caller.
            JSONObject result = (JSONObject) JCommonHelper.EventBridge.dispatch(24, null, null, preferenceName);
            Logger.debug("JCommonHelper", "getConfig: " + result);
            return result;
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getConfig: " + throwable);
            return null;
        }
    }

    public static Object getDataWithFlag(int actionId, boolean flag) {
        try {
            // Same event 14 as getData, but with a second boolean argument; the "Api" getters
            // always pass true here.
            return EventBridge.dispatch(14, null, null, actionId, flag);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getData: " + throwable);
            return null;
        }
    }

    public static void syncSdkInfo(Bundle data) {
        try {
            Logger.debug("JCommonHelper", "si");

            // The caller's Bundle is sent as is under event 15; this method adds no keys and does
            // not check the Bundle's content.
            EventBridge.dispatch(15, null, data);

        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in si: " + throwable);
        }
    }

    public static void syncConnectionMessage(Bundle data) {
        try {
            Logger.debug("JCommonHelper", "cm");

            // Same pattern as syncSdkInfo but with event 16.
            EventBridge.dispatch(16, null, data);

        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in cm: " + throwable);
        }
    }

    public static String getFirstBoot2(String defaultValue) {
        try {
            Object result = getData(1032);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getFirstBoot() returned non-String object: " + result);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getFirstBoot: " + throwable);
        }
        return defaultValue;
    }


    /**
     * Always asks getAppList for the variant with the first argument false, passing model through
     * unchanged.
     */
    public static List<String> getAppListFiltered(int model) {
        return getAppList(false, model);
    }

    /**
     * Forwards caller arguments under event 26 and returns the raw reply; a failure logs a warning
     * and gives null, which is the same value as a null reply.
     */
    public static Object sendAction(Bundle data, Object... args) {
        try {
            return EventBridge.dispatch(26, null, data, args);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in sendAction: " + throwable);
        }
        return null;
    }

    public static void syncConnectedState(boolean connected) {
        try {
            Logger.debug("JCommonHelper", "syncConnectedState");
            // A fresh Bundle holding only "connected" goes out as event 11, the same event
            // syncAuthState, syncChannel, syncForegroundState and syncUserConfig use, so the
            // receiver must tell them apart by the keys present.
            Bundle b = new Bundle();
            b.putBoolean("connected", connected);
            EventBridge.dispatch(11, null, b);

        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in syncConnectedState: " + throwable);
        }

    }

    public static void syncAuthState(boolean isAuth) {
        try {
            // Unlike syncConnectedState, this path writes no debug log before dispatching; only
            // the "auth" key is set.
            Bundle b = new Bundle();
            b.putBoolean("auth", isAuth);
            EventBridge.dispatch(11, null, b);

        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in syncAuthState: " + throwable);
        }

    }

    /**
     * 获取 device 信息
     */
    public static JSONObject getDeviceInfo2(boolean disableGoogleAdv) {
        try {
            // The boolean is forwarded as the only event argument; a reply that is not a
            // JSONObject, or any exception, ends in null.
            Object result = EventBridge.dispatch(21, null, null, disableGoogleAdv);
            if (result instanceof JSONObject) {
                Logger.debug("JCommonHelper", "getDeviceInfo: " + result);
                return (JSONObject) result;
            }

            Logger.warn("JCommonHelper", "getDeviceInfo() returned non-JSONObject object: " + result);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getDeviceInfo: " + throwable);
        }
        return null;
    }

    public static String getBaseBand2() {
        try {
            Object result = getData(2001);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getBaseBand() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getBaseBand: " + throwable);
            return "";
        }
    }

    /**
     * Same as isConfigEnabledDefault: both pass true as the second argument, so the two names give
     * identical results.
     */
    public static boolean isConfigEnabled(int actionId) {
        return isConfigEnabledWithUserConfig(actionId, true);
    }

    public static boolean isConfigEnabledDefault(int actionId) {
        return isConfigEnabledWithUserConfig(actionId, true);
    }

    /**
     * The second parameter is passed into the checkUserConfig slot of isConfigEnable;
     * checkRegisterPro is fixed to true and the last three checks to false.
     */
    public static boolean isConfigEnabledWithUserConfig(int actionId, boolean disableUserConfig) {
        return isConfigEnable(actionId, disableUserConfig, true, false, false, false);
    }

    /**
     * Differs from isConfigEnabledWithUserConfig only in turning on the checkForeground argument.
     */
    public static boolean isConfigEnabledWithForeground(int actionId, boolean disableUserConfig) {
        return isConfigEnable(actionId, disableUserConfig, true, true, false, false);
    }

    public static List<String> getAppList(boolean isIncludeSetUpApp, int model) {
        try {
            Object result = EventBridge.dispatch(22, null, null, isIncludeSetUpApp, model);
            // The null check and the List check both return null; list elements are not checked,
            // so a List holding non-String values would fail only when an element is read as a
            // String.
            if (result == null) {
                return null;
            }

            if (!(result instanceof List)) {
                return null;
            }
            return (List<String>) result;
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getAppList: " + throwable);
            return null;
        }
    }

    public static void onLogin(long serverTime) {
        try {
            Logger.debug("JCommonHelper", "onLogin");
            Bundle b = new Bundle();
            b.putLong("serverTime", serverTime);
            EventBridge.dispatch(13, null, b);

        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in onLogin: " + throwable);
        }
    }

    /**
     * The three values go under fixed Bundle keys: uid as "uid", deviceId as "regId" and userId as
     * "password"; event 12 carries them.
     */
    public static void onRegister(long uid, String userId, String deviceId) {
        try {
            Logger.debug("JCommonHelper", "onRegister");
            Bundle b = new Bundle();
            b.putLong("uid", uid);
            b.putString("regId", deviceId);
            b.putString("password", userId);
            EventBridge.dispatch(12, null, b);

        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in onRegister: " + throwable);
        }
    }

    public static void initServerConfig(Context context) {
        try {
            Logger.debug("JCommonHelper", "initServerConfig");
            String appKey = AppKeyUtils.getAppKey(context);
            // Returning here, before the flag is touched, leaves serverConfigInited false, so a
            // later call with a valid app key can still do the setup.
            if (TextUtils.isEmpty(appKey)) {
                Logger.warn("JCommonHelper", "initServerConfig appKey: " + appKey);
                return;
            }
            // compareAndSet lets exactly one caller per process go on, even when several threads
            // race; callers that lose, and every later call, do nothing. The flag is set before
            // initSdk runs, and initSdk catches its own errors, so a failed init is not retried.
            if (serverConfigInited.compareAndSet(false, true)) {
                // The callback is registered before the init event is dispatched, so it is already
                // in place while that event is handled.
                JCommonHelper.addCallback(new ServerConfigCallback());
                initSdk(context, appKey, SdkVersion.versionName, SdkVersion.versionCode);
            }

        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in initServerConfig: " + throwable);
        }
    }

    private static void initSdk(Context context, String appKey, String versionName, int versionInt) {
        try {
            Logger.debug("JCommonHelper", "initServerConfig imp");
            // The app key and the SdkVersion name and code go in a Bundle under "appKey",
            // "jversion_name" and "jversion", and are sent with the Context as event 10.
            Bundle b = new Bundle();
            b.putString("appKey", appKey);
            b.putString("jversion_name", versionName);
            b.putInt("jversion", versionInt);
            JCommonHelper.EventBridge.dispatchWithContext(context, 10, null, b);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in init: " + throwable);
        }
    }

    public static void syncUserConfig(Bundle b) {
        try {
            Logger.debug("JCommonHelper", "syncUserConfig");
            EventBridge.dispatch(11, null, b);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in syncUserConfig: " + throwable);
        }
    }

    /**
     * Private wrapper so a failure in registration only logs a warning and cannot break
     * initServerConfig.
     */
    private static void addCallback(EventCallback callback) {
        try {
            JCommonHelper.EventBridge.registerCallback(callback);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in addCallback: " + throwable);
        }

    }

    public static void syncChannel(String channel) {
        try {
            Logger.debug("JCommonHelper", "syncChannel");
            Bundle b = new Bundle();
            b.putString(channelKey, channel);
            EventBridge.dispatch(11, null, b);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in syncChannel: " + throwable);
        }

    }

    /**
     * The only helper that fills the dispatcher's action-name slot; the data Bundle is passed
     * through untouched and any reply is ignored.
     */
    public static void sendActionByName(String action, Bundle data) {
        try {
            EventBridge.dispatch(25, action, data);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in sendAction: " + throwable);
        }

    }

    public static void syncForegroundState(boolean isForeground) {
        try {
            Logger.debug("JCommonHelper", "syncForegroundState");
            Bundle b = new Bundle();
            b.putBoolean("isForeground", isForeground);
            EventBridge.dispatch(11, null, b);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in syncForegroundState: " + throwable);
        }
    }

    @SuppressLint("DefaultLocale")
    public static boolean isConfigEnable(int actionId, boolean checkUserConfig, boolean checkRegisterPro, boolean checkForeground, boolean enableMethodFrq, boolean enableMethodCount) {
        try {
            // 记录方法进入
            Logger.debug("JCommonHelper", String.format(
                    "Checking isConfigEnable, params: configId=%d, useUserConfig=%b, useRegisterPro=%b, useForeground=%b, useMethodFrq=%b, useMethodCount=%b",
                    actionId, checkUserConfig, checkRegisterPro, checkForeground, enableMethodFrq, enableMethodCount));

            // 转发事件
            Object result = EventBridge.dispatch(
                    18,
                    null,
                    null,
                    actionId,
                    checkUserConfig,
                    checkRegisterPro,
                    checkForeground,
                    enableMethodFrq,
                    enableMethodCount
            );

            // 返回结果并记录日志
            if (result instanceof Boolean) {
                Logger.debug("JCommonHelper", "isConfigEnable result: " + result);
                // Only a real Boolean reply counts; null, other types and exceptions all fall
                // through to false, so an error looks the same as "disabled".
                return (boolean) result;
            } else {
                Logger.warn("JCommonHelper", "isConfigEnable returned non-Boolean: " + result);
            }
        } catch (Throwable throwable) {
            // getMessage can be null, in which case the log shows "null" instead of the exception
            // type.
            Logger.warn("JCommonHelper", String.format(
                    "Exception in isConfigEnable (configId=%d): %s", actionId, throwable.getMessage()));
        }
        return false;
    }

    public static List<String> getAppPackageNames2() {
        try {
            // Event 20 is sent with no arguments; a non-List reply or an exception gives null, and
            // list elements are not type-checked.
            Object result = EventBridge.dispatch(20, null, null);
            if (result instanceof List) {
                return (List<String>) result;
            } else {
                Logger.warn("JCommonHelper", "getAppPackageNames() returned non-List object: " + result);
            }
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getAppPackageNames: " + throwable);
        }
        return null;
    }

    /**
     * Same as getDeviceInfo2 with false forwarded as the argument.
     */
    public static JSONObject getDefaultDeviceInfo() {
        return getDeviceInfo2(false);
    }

    /**
     * Expects a JSONObject for data id 1029; anything else, or an exception, gives null.
     */
    public static JSONObject getNcidBox2() {
        try {
            Object result = getData(1029);

            if (result instanceof JSONObject) {
                return (JSONObject) result;
            }

            Logger.warn("JCommonHelper", "getNcidBox() returned non-JSONObject object: " + result);

        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getNcidBox: " + throwable);
        }
        return null;
    }

    public static JSONArray getArrayData() {
        try {
            // Sends the same event 14 request that getData(1022) would, but dispatches directly
            // and keeps only a JSONArray reply; null and other types both give null.
            Object result = EventBridge.dispatch(14, null, null, 1022);
            if (result == null) {
                return null;
            }

            if (!(result instanceof JSONArray)) {
                return null;
            }
            return (JSONArray) result;
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in sendAction: " + throwable);
        }
        return null;
    }

    public static String getProduct2() {
        try {
            Object result = getData(1015);

            if (result instanceof String) {
                return (String) result;
            }
            Logger.warn("JCommonHelper", "getProduct() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getProduct: " + throwable);
            return "";
        }
    }

    public static String getMac2() {
        try {
            Object result = getData(1010);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getMac() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getMac: " + throwable);
            return "";
        }
    }

    /**
     * A non-Boolean reply and an exception both give false, so the caller cannot tell failure from
     * a false result.
     */
    public static boolean getRootState2() {
        try {
            Object result = getData(2500);

            if (result instanceof Boolean) {
                return (boolean) result;
            }

            Logger.warn("JCommonHelper", "getRootState() returned non-Boolean object: " + result);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getRootState: " + throwable);
        }
        return false;
    }

    public static String getAndroidId2() {
        try {
            Object result = getData(1001);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getAndroidId() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getAndroidId: " + throwable);
            return "";
        }
    }

    /**
     * Fixes the fallback of getImei2 to "".
     */
    public static String getImeiDefault() {
        return getImei2("");
    }

    /**
     * Fixes the fallback of getFirstBoot2 to "".
     */
    public static String getFirstBootDefault() {
        return getFirstBoot2("");
    }

    public static String getOsVersionName2() {
        try {
            Object result = getData(1014);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getOsVersionName() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getOsVersionName: " + throwable);
            return "";
        }
    }

    public static String getTimeZone2() {
        try {
            Object result = getData(1026);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getTimeZone() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getTimeZone: " + throwable);
            return "";
        }
    }

    public static String getManufacturer2() {
        try {
            Object result = getData(1011);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getManufacturer() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getManufacturer: " + throwable);
            return "";
        }
    }

    public static String getManufacturerApi2() {
        try {
            // Data id 1011 sent with the true flag, the flagged counterpart of getManufacturer2.
            Object result = getDataWithFlag(1011, true);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getManufacturerApi() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getManufacturerApi: " + throwable);
            return "";
        }
    }

    public static String getLanguage2() {
        try {
            Object result = getData(1009);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getLanguage() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getLanguage: " + throwable);
            return "";
        }
    }

    public static String getBrand2() {
        try {
            Object result = getData(1002);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getBrand() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getBrand: " + throwable);
            return "";
        }
    }

    public static String getRomVersion2() {
        try {
            Object result = getData(1019);

            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getRomVersion() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getRomVersion: " + throwable);
            return "";
        }
    }

    public static String getOaid2() {
        try {
            Object result = getData(1900);
            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getOaid() returned non-String object: " + result);
            return "";
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getOaid: " + throwable);
            return "";
        }
    }


    /**
     * Both the wrong-type and the exception paths fall through to the single "" return at the end.
     */
    public static String getGaid2() {
        try {
            Object result = getData(1901);
            if (result instanceof String) {
                return (String) result;
            }

            Logger.warn("JCommonHelper", "getGaid() returned non-String object: " + result);

        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getGaid: " + throwable);

        }
        return "";
    }

    /**
     * Fixes the fallback of getNetworkOperator2 to "".
     */
    public static String getNetworkOperatorDefault() {
        return getNetworkOperator2("");
    }

    /**
     * With -1 as the default, "not charging", "no plugged field", a wrong reply type and an
     * exception all give -1.
     */
    public static int getChargedStatusDefault() {
        return getChargedStatus2(-1);
    }

    public static Bundle getGps2() {
        try {
            // Event 19 is sent with a single false argument; only a Bundle reply is returned,
            // anything else or an exception gives null.
            Object result = EventBridge.dispatch(19, null, null, false);

            if (result instanceof Bundle) {
                return (Bundle) result;
            }

            Logger.warn("JCommonHelper", "getGps() returned non-Bundle object: " + result);
        } catch (Throwable throwable) {
            Logger.warn("JCommonHelper", "Exception in getGps: " + throwable);
        }
        return null;
    }


    /**
     * Lazily created per-process holder of a persisted boolean that chooses between the plain and
     * the flagged data requests for baseband, Android id and resolution.
     */
    public static class DataCollector {
        /**
         * volatile is needed for the double-checked locking in getInstance, so other threads never
         * see a partly built instance.
         */
        private static volatile DataCollector instance;
        /**
         * Holds whichever Context the first getInstance call passed; later calls with other
         * contexts do not replace it.
         */
        private Context context;
        /**
         * Loaded from the store in the constructor and only ever moved from false to true by
         * applyConfigControl.
         */
        private boolean configControl = false;

        public static DataCollector getInstance(Context context) {
            // Double-checked locking: the outer check avoids taking the lock once the instance
            // exists, and the inner check stops two threads that both saw null from building two
            // instances.
            if (instance == null) {
                synchronized (DataCollector.class) {
                    if (instance == null) {
                        instance = new DataCollector(context);
                    }
                }
            }
            return instance;
        }

        private DataCollector(Context context) {
            this.context = context;
            // The stored value defaults to FALSE when nothing has been saved, as set in
            // createConfigItem, so a fresh install starts on the flagged request path.
            configControl = Store.get(context, createConfigItem(context)).booleanValue();
            Logger.debug("DataCollectorDefaultApi", "isConfigControl:" + configControl);
        }

        private static StoreItem<Boolean> createConfigItem(Context context) {
            // The key gets a suffix from ContextUtils.getStoreSuffix, so the flag is stored per
            // that suffix; "load_config" is the second StoreItem argument and FALSE the default.
            String key = "cn.jiguang.sdk.common.core_middle_common_" + ContextUtils.getStoreSuffix(context);
            return new StoreItem<>(
                    key,
                    "load_config",
                    Boolean.FALSE
            );
        }

        public void applyConfigControl() {
            Logger.debug("DataCollectorDefaultApi", "setConfigControl:" + this.configControl);
            // Once true, repeated calls return early without writing again; nothing shown turns
            // the flag back to false.
            if (this.configControl) {
                return;
            }
            // The value is persisted before the in-memory field is set, so a new instance built
            // later in the process life reads true from the store.
            Store.set(this.context, new StoreItem[]{createConfigItem(this.context).withValue(Boolean.TRUE)});
            this.configControl = true;
        }

        public boolean isConfigControl() {
            return this.configControl;
        }

        private static String getBaseBandApi2() {
            try {
                Logger.debug("DataCollectorDefaultApi", "getBaseBandApi");
                // Data id 2001 is sent with the true flag; it is used only while configControl is
                // false.
                Object result = JCommonHelper.getDataWithFlag(2001, true);

                if (result instanceof String) {
                    return (String) result;
                }

                Logger.warn("DataCollectorDefaultApi", "getBaseBandApi() returned non-String object: " + result);
                return "";
            } catch (Throwable throwable) {
                Logger.warn("DataCollectorDefaultApi", "Exception in getBaseBandApi: " + throwable);
                return "";
            }
        }

        private static String getAndroidIdApi2() {
            try {
                Logger.debug("DataCollectorDefaultApi", "getAndroidIdApi");
                Object result = JCommonHelper.getDataWithFlag(1001, true);

                if (result instanceof String) {
                    return (String) result;
                }

                Logger.warn("DataCollectorDefaultApi", "getAndroidIdApi() returned non-String object: " + result);
                return "";
            } catch (Throwable throwable) {
                Logger.warn("DataCollectorDefaultApi", "Exception in getAndroidIdApi: " + throwable);
                return "";
            }
        }

        /**
         * Flagged version of getResolution with the same "0*0" fallback for wrong types and
         * exceptions.
         */
        private static String getResolutionApi() {
            try {
                Logger.debug("DataCollectorDefaultApi", "getAndroidIdApi");
                Object result = JCommonHelper.getDataWithFlag(1017, true);
                if (result instanceof String) {
                    return (String) result;
                }

                Logger.warn("DataCollectorDefaultApi", "getResolutioneApi() returned non-String object: " + result);

            } catch (Throwable throwable) {
                Logger.warn("DataCollectorDefaultApi", "Exception in getResolutioneApi: " + throwable);
            }
            return "0*0";
        }

        public String getBaseBand3() {
            // When configControl is true it uses the plain getData path through getBaseBand2;
            // otherwise it uses the flagged request.
            if (this.configControl) {
                return JCommonHelper.getBaseBand2();
            }
            Logger.debug("DataCollectorDefaultApi", "getBaseBandApi:" + this.configControl);
            return getBaseBandApi2();
        }


        /**
         * Same switch as getBaseBand3, but it reads the flag through isConfigControl instead of
         * the field.
         */
        public String getAndroidId3() {
            if (isConfigControl()) {
                return JCommonHelper.getAndroidId2();
            }
            return getAndroidIdApi2();
        }

        public String getResolution() {
            // Uses the outer JCommonHelper.getResolution when configControl is true, otherwise the
            // flagged getResolutionApi; both fall back to "0*0".
            if (this.configControl) {
                return JCommonHelper.getResolution();
            }
            Logger.debug("DataCollectorDefaultApi", "getResolutioneApi:" + this.configControl);
            return getResolutionApi();
        }
    }
}
