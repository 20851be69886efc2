/*
 * Requests video products for UserManager.userId inside viewModelScope and routes the outcome to
 * callbacks. A start callback comes first, then a pair for exactly one outcome (null result, null
 * data, success or exception), then a finally callback. Each runs in its own child coroutine on
 * Dispatchers.Main, queued in launch order.
 */
package com.lanneto.venus.ui.buy.pay

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 获取视频产品
 */
internal fun PayViewModel.videoProductsCallApi() = viewModelScope.launch {
    // 默认的开始回调
    launch(Dispatchers.Main) { onVideoProductsStart() }
    // The callbacks run after this try has exited, so an exception thrown inside one is not caught
    // below but fails its own child coroutine.
    try {
        val result = api.getVideoProducts(UserManager.userId)
        when (val resultOrNull = result) {
            // 默认的 result 为空回调
            null -> {
                launch(Dispatchers.Main) { onVideoProductsNullResult() }
                launch(Dispatchers.Main) { onVideoProductsNullResultDone() }
            }
            else -> {
                // Only a non-null data reaches the success handler; null result and null data each
                // take their own branch.
                val dataOrNull = resultOrNull.data
                when (dataOrNull) {
                    // 默认的 data 为空回调
                    null -> {
                        launch(Dispatchers.Main) { onVideoProductsNullData() }
                        launch(Dispatchers.Main) { onVideoProductsNullDataDone() }
                    }
                    else -> {
                        // The labelled this passes the view model, since a bare this here would be
                        // the child coroutine's scope.
                        launch(Dispatchers.Main) { onVideoProductsSuccess(resultOrNull, this@videoProductsCallApi) }
                        launch(Dispatchers.Main) { onVideoProductsSuccessDone() }
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        // 默认的异常回调
        launch(Dispatchers.Main) { onVideoProductsError(e) }
        launch(Dispatchers.Main) { onVideoProductsErrorDone() }
    } finally {
        // 默认的结束回调
        launch(Dispatchers.Main) { onVideoProductsFinally() }
    }
}
