/*
 * Toasts the network-error string for a thrown exception, then cancels the calling scope.
 */
package com.lanneto.venus.ui.mine

import com.blankj.utilcode.util.Utils
import com.lanneto.venus.R
import com.lanneto.venus.ext.showErrorToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.networkError(exception: Exception) {
    val errorMsg2 = exception.message
    //提示网络错误
    val errorMsg = Utils.getApp().getString(R.string.str_net_error)
    showErrorToast(errorMsg)
    // The exception's message becomes the cancel reason, and is empty when absent.
    cancel(exception.message ?: "")
}
