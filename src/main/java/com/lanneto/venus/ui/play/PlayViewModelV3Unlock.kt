/*
 * Calls the unlock API for one id plus a comma-joined id list and sends the outcome to one of four
 * handlers on the main thread: null response, response without data, success with the states list,
 * or exception.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun PlayViewModelV3.unlockCallApi(
    scope: CoroutineScope,
    id: String,
    ids: List<String>,
    states: List<String>,
) {
    scope.launch(Dispatchers.Main) { }
    try {
        // The request runs on the caller's dispatcher, and only the handlers are launched on
        // Dispatchers.Main through the given scope; for example, ids ["a","b"] is sent as "a,b".
        val payStateBean = api.unlock(
            UserManager.userId,
            id,
            ids.joinToString(","),
            "",UserManager.behaviorData
        )
        if (payStateBean == null) {
            scope.launch(Dispatchers.Main) { unlockEmpty() }
            scope.launch(Dispatchers.Main) { }
        } else if (payStateBean.data == null) {
            scope.launch(Dispatchers.Main) { unlockNoData() }
            scope.launch(Dispatchers.Main) { }
        } else {
            scope.launch(Dispatchers.Main) { unlockSuccess(payStateBean, states) }
            scope.launch(Dispatchers.Main) { }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        // A CancellationException is also an Exception, so it lands here, while other Throwables
        // go to the next branch.
        scope.launch(Dispatchers.Main) { unlockError(e) }
        scope.launch(Dispatchers.Main) { }
    } catch (e: Throwable) {
        scope.launch(Dispatchers.Main) { }
        throw e
    }
}
