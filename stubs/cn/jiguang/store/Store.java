// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes StoreItems in the app's SharedPreferences.
 */
public class Store {
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, StoreItem<T> item) {
        Object value = context.getSharedPreferences(item.fileName, Context.MODE_PRIVATE).getAll().get(item.key);
        return value != null ? (T) value : item.value;
    }

    public static void set(Context context, StoreItem<?>[] items) {
        for (StoreItem<?> item : items) {
            SharedPreferences.Editor editor = context.getSharedPreferences(item.fileName, Context.MODE_PRIVATE).edit();
            if (item.value instanceof Boolean) {
                editor.putBoolean(item.key, (Boolean) item.value);
            } else if (item.value instanceof Integer) {
                editor.putInt(item.key, (Integer) item.value);
            } else if (item.value instanceof Long) {
                editor.putLong(item.key, (Long) item.value);
            } else if (item.value == null) {
                editor.remove(item.key);
            } else {
                editor.putString(item.key, item.value.toString());
            }
            editor.apply();
        }
    }
}
