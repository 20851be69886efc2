/*
 * Handles a null share-URL result: it shows a failure toast with a fixed reason, posts false to
 * loadingEvent and cancels the caller's scope.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.Utils
import com.lanneto.venus.R
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.ext.showErrorToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * `result == null` 分支：提示获取失败，向 [loadingEvent] 发 `false`，并取消 [scope]。
 */
internal fun PlayViewModelV3.wxShareUrlResultNull(scope: CoroutineScope) {
    showErrorToast(Utils.getApp().getString(R.string.str_get_failed) + "：" + "result is null")
    loadingEvent.postValue(ViewEvent(false))
    scope.cancel("result is null")
}
