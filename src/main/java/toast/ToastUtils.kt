package toast

import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.ext.showToast

/** The app's toasts under the older play screen's names; called on the main thread. */
object ToastUtils {
    fun showShort(msg: String) = msg.showToast()

    fun showWarning(msg: String) = msg.showToast()

    fun showError(msg: String) = msg.showErrorToast()
}
