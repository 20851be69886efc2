package ext

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ext.logDebug
import com.lanneto.venus.ext.showSuccessToast

/** The older play screen's helpers, over the app's own. */
object LiveDataUtils {
    /** Sets the value at once on the main thread; any other thread posts it. */
    fun <T> update(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }
}

fun dp2px(value: Int): Int = value.dpToPx()

fun logD(msg: String) = logDebug(msg)

fun showSuccess(msg: String) = msg.showSuccessToast()

fun showToast(msg: String) = com.lanneto.venus.ext.showToast(msg)

/** The episode name as a page title; null gives "". */
fun String?.toTitle(): String = this ?: ""
