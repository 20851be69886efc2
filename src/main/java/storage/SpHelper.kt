package storage

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/** The preferences file SPUtils.getInstance("") keeps ("spUtils"), where the splash screens keep IsNew. */
class SpHelper private constructor() {
    val prefs: SharedPreferences = Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE)

    companion object {
        private val instance by lazy { SpHelper() }

        fun get(): SpHelper = instance
    }
}
