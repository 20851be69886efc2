/*
 * Reads configuration values by numeric id and converts them to the type a caller asks for. Every
 * typed getter goes through getData. getData first checks the id against ConfigRegistry and only
 * then queries the private DataStore, so an unregistered or null id yields null without touching
 * the store. The typed getters catch conversion failures, log them, and fall back to null or a
 * caller-supplied default instead of throwing. getDataMap and getDataSet run the same lookup for
 * many ids at once and collect the results keyed by id.
 */
package cn.jiguang.commons.manager;

import helpers.LogHelper;

import cn.jiguang.commons.config.ConfigRegistry;
import cn.jiguang.commons.log.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataManager {

    /**
     * Created once in the private constructor and shared by every lookup made through the single
     * instance.
     */
    private final DataStore dataStore;

    private DataManager() {
        this.dataStore = new DataStore();
    }

    // Lazily initialised singleton holder
    public static abstract class Holder {
        private static final DataManager instance = new DataManager();

        public static DataManager getInstance() {
            return instance;
        }
    }

    public static DataManager getInstance() {
        return Holder.getInstance();
    }

    public Object getData(int i) {
        return getData(i, false);
    }

    /**
     * The verbose flag both logs the requested id here and is passed on to the store query.
     */
    public Object getData(int i, boolean verbose) {
        if (!isValidId(Integer.valueOf(i))) {
            return null;
        }
        if (verbose) {
            Logger.debug("DataManager", "cmd:" + i);
        }
        return dataStore.query(i, verbose);
    }

    /**
     * Integer values are returned unchanged, other Numbers are truncated by intValue, and Strings
     * are parsed. For example, 3.9 gives 3 and "42" gives 42, while "4.2", null or any other type
     * gives defaultValue; a failed parse is logged first.
     */
    public int getInt(int i, boolean verbose, int defaultValue) {
        try {
            Object data = getData(i, verbose);
            if (data instanceof Integer) {
                return ((Integer) data).intValue();
            }
            if (data instanceof Number) {
                return ((Number) data).intValue();
            }
            if (data instanceof String) {
                return Integer.parseInt((String) data);
            }
            return defaultValue;
        } catch (Exception e) {
            LogHelper.logError(e, LogHelper.messageBuilder(i, "cast int err:", ":"), "DataManager");
            return defaultValue;
        }
    }

    public List getList(int i) {
        return getList(i, false);
    }

    public List getList(int i, boolean verbose) {
        try {
            Object data = getData(i, verbose);
            // Anything that is not a List, including the null returned for an unknown id, maps to
            // null rather than an exception.
            if (data instanceof List) {
                return (List) data;
            }
            return null;
        } catch (Exception e) {
            LogHelper.logError(e, LogHelper.messageBuilder(i, "cast list err:", ":"), "DataManager");
            return null;
        }
    }

    public Object getObject(Class cls, int i) {
        return getObject(cls, i, false);
    }

    public Object getObject(Class cls, int i, boolean verbose) {
        Object obj;
        boolean isInstance;
        try {
            obj = getData(i, verbose);
            if (obj == null) {
                return null;
            }
            // Only the type test sits inside the try; the value is returned only when it is an
            // instance of cls, otherwise null.
            isInstance = cls.isInstance(obj);
        } catch (Exception e) {
            LogHelper.logError(e, new StringBuilder("cast ").append(cls.getSimpleName()).append(" err:").append(i).append(":"), "DataManager");
            return null;
        }
        if (isInstance) {
            return obj;
        }
        return null;
    }

    public String getString(int i) {
        return getString(i, false);
    }

    public String getString(int i, boolean verbose) {
        try {
            Object data = getData(i, verbose);
            if (data == null) {
                return null;
            }
            if (data instanceof String) {
                return (String) data;
            }
            // Non-string values are rendered with toString, so an Integer 5 comes back as "5".
            return data.toString();
        } catch (Exception e) {
            LogHelper.logError(e, LogHelper.messageBuilder(i, "cast str err:", ":"), "DataManager");
            return null;
        }
    }

    /**
     * Keys are ids and values are per-id verbose flags, with a null flag read as false. Ids that
     * fail validation, or whose fetch throws, are left out, so the result can have fewer entries
     * than the input.
     */
    public Map getDataMap(Map map) {
        if (map != null && !map.isEmpty()) {
            HashMap hashMap = new HashMap(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Integer num = (Integer) entry.getKey();
                Boolean verboseFlag = (Boolean) entry.getValue();
                try {
                    if (isValidId(num)) {
                        try {
                            hashMap.put(num, getData(num.intValue(), verboseFlag != null ? verboseFlag.booleanValue() : false));
                        } catch (Throwable t) {
                            Logger.error("DataManager", "error getting data for actionid " + num + ":" + t.getMessage());
                        }
                    }
                } catch (Exception e) {
                    LogHelper.logWarn(e, new StringBuilder("error validating actionid ").append(num).append(" in map getdata:"), "DataManager");
                }
            }
            return hashMap;
        }
        // Null or empty input returns the shared immutable empty map, whereas non-empty input
        // returns a new mutable HashMap.
        return Collections.emptyMap();
    }

    public Map getDataSet(Set set) {
        if (set != null && !set.isEmpty()) {
            HashMap hashMap = new HashMap(set.size());
            Iterator it = set.iterator();
            while (it.hasNext()) {
                Integer num = (Integer) it.next();
                try {
                    if (isValidId(num)) {
                        try {
                            // Batch lookups by set always use the non-verbose path.
                            hashMap.put(num, getData(num.intValue()));
                        } catch (Throwable t) {
                            Logger.error("DataManager", "error getting data for actionid " + num + ":" + t.getMessage());
                        }
                    }
                } catch (Exception e) {
                    LogHelper.logWarn(e, new StringBuilder("error validating actionid ").append(num).append(" in batch getdata:"), "DataManager");
                }
            }
            return hashMap;
        }
        return Collections.emptyMap();
    }

    /**
     * Any exception from the registry lookup is treated as an unknown id, so callers only see true
     * for a non-null id that the registry reports as present.
     */
    private boolean isValidId(Integer num) {
        try {
            if (num == null) {
                Logger.warn("DataManager", "gd: null configId");
                return false;
            } else if (ConfigRegistry.contains(num)) {
                return true;
            } else {
                Logger.warn("DataManager", "gd:" + num + " not found");
                return false;
            }
        } catch (Exception unused) {
            return false;
        }
    }
}
