package util

import android.util.Log
import com.lanneto.venus.ext.showToast

/** The older feed's helpers: a toast, and a log line at an android.util.Log priority (2 is VERBOSE). */
object AppUtils {
    fun showToast(msg: String) = msg.showToast()

    fun log(msg: String?, tag: String, priority: Int) = Log.println(priority, tag, msg ?: "")
}
