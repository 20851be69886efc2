/*
 * Toasts the network-error string and cancels the scope when response data is missing.
 */
package com.lanneto.venus.ui.mine

import com.blankj.utilcode.util.Utils
import com.lanneto.venus.R
import com.lanneto.venus.ext.showErrorToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.dataIsNull() {
    //提示网络错误
    val errorMsg = Utils.getApp().getString(R.string.str_net_error)
    showErrorToast(errorMsg)
    // The reason tells this case apart from a null result.
    cancel("result.data is null")
}
