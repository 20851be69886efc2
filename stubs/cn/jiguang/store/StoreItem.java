// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.store;

/**
 * One value in a SharedPreferences file: the file name, the key and the value (the default until
 * it is read or replaced).
 */
public class StoreItem<T> {
    final String fileName;
    final String key;
    final T value;

    public StoreItem(String fileName, String key, T value) {
        this.fileName = fileName;
        this.key = key;
        this.value = value;
    }

    public StoreItem<T> withValue(T value) {
        return new StoreItem<>(fileName, key, value);
    }
}
