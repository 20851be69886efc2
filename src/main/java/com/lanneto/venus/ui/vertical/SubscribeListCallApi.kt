/*
 * Fetches the current user's subscribe list and reports the outcome by launching step hooks on the
 * main dispatcher of the given scope. A start hook is queued before the request. A null response,
 * a response with null data, a successful response and a thrown exception each queue a different
 * hook. A stop hook is queued last.
 */
package com.lanneto.venus.ui.vertical

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun VerticalViewModelV2.loadSubscribeList(scope: CoroutineScope) {
    // This hook is launched but not awaited, so the request below does not wait for it.
    scope.launch(Dispatchers.Main) {
        subscribeListStep1()
    }
    try {
        val subscribeListData = api.getSubscribeList(UserManager.userId)
        if (subscribeListData == null) {
            scope.launch(Dispatchers.Main) {
                subscribeListStep2()
            }
            return
        }
        val subscribeList = subscribeListData.data
        if (subscribeList == null) {
            scope.launch(Dispatchers.Main) {
                subscribeListStep4()
            }
            return
        }
        scope.launch(Dispatchers.Main) {
            // The success hook gets the whole response, not just its data, along with the receiver
            // view model.
            subscribeListStep6(subscribeListData, this@loadSubscribeList)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        scope.launch(Dispatchers.Main) {
            subscribeListStep8(e)
        }
    } finally {
        // The finally block also runs after the early returns, so the stop hook is queued
        // on every path.
        scope.launch(Dispatchers.Main) {
            subscribeListStep9()
        }
    }
}
