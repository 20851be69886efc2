/*
 * Toasts the network-error string, then cancels the calling scope.
 */
package com.lanneto.venus.ui.mine

import com.blankj.utilcode.util.Utils
import com.lanneto.venus.R
import com.lanneto.venus.ext.showErrorToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.notLogin() {
    //提示网络错误
    val errorMsg = Utils.getApp().getString(R.string.str_net_error)
    showErrorToast(errorMsg)
    // Cancellation ends the scope's later work, and the reason labels a null result.
    cancel("result is null")
}
