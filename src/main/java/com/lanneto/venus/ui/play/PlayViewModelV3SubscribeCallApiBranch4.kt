/*
 * Reports an API result with null data as an error toast, then cancels the scope the caller passes
 * in.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.Utils
import com.lanneto.venus.R
import com.lanneto.venus.ext.showErrorToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

fun PlayViewModelV3.subscribeCallApiBranch4(scope: CoroutineScope) {
    showErrorToast(Utils.getApp().getString(R.string.str_operation_failed) + "：result.data is null")
    // The toast is shown first, and the cancellation reason repeats the toast's suffix.
    scope.cancel("result.data is null")
}
