package prefs

import android.content.SharedPreferences

object PrefsUtil {
    fun put(prefs: SharedPreferences, key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
