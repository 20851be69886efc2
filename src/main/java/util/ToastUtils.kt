/*
 * Shows a message as the app's plain toast through showToast.
 */
package util

import com.lanneto.venus.ext.showToast

object ToastUtils {
    fun show(msg: String) = msg.showToast()
}
