/*
 * Sends a subscribe request for the current user and reports the outcome through main-thread
 * coroutines. A start step is launched first. A null response or a null data field each hands the
 * new child scope to its own branch handler and returns early. On success, the result, subscribed
 * and sourceName go to subscribeCallApiBranch6. An exception shows an error toast, and the finally
 * block launches subscribeCallApiBranch10 after any of these outcomes.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.lanneto.venus.R
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 订阅 接口调用
 * @param subscribeType 订阅类型
 * @param targetKey 订阅目标id
 * @param subscribed bool, 已经是订阅状态
 * @param sourceName String，发布订阅的来源
 */
suspend fun CoroutineScope.doSubscribeCallApi(
    pvm: PlayViewModelV3,
    subscribeType: Int,
    targetKey: String,
    subscribed: Boolean,
    sourceName: String,
) {
    // This is launched, not awaited, so the API request below starts without waiting for this
    // main-thread step to finish.
    launch(Dispatchers.Main) { pvm.subscribeCallApiBranch1() }
    try {
        val result = pvm.api.doSubscribe(UserManager.userId, subscribeType, targetKey)

        if (result == null) {
            // `this` is the child scope just launched, not the caller's scope.
            launch(Dispatchers.Main) { pvm.subscribeCallApiBranch2(this) }
            return
        }
        if (result.data == null) {
            launch(Dispatchers.Main) { pvm.subscribeCallApiBranch4(this) }
            return
        }

        //订阅成功
        launch(Dispatchers.Main) { pvm.subscribeCallApiBranch6(result, this, subscribed, sourceName) }

    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        launch(Dispatchers.Main) {
            // The toast text is the localized operation-failed string, a full-width colon, then
            // the exception message, or nothing when the message is null.
            showErrorToast(Utils.getApp().getString(R.string.str_operation_failed) + "：" + (e.message ?: ""))
            // Inside launch, this cancels only the child coroutine that showed the toast.
            cancel(e.message ?: "")
        }
    } finally {
        // This runs after each early return as well as after the catch.
        launch(Dispatchers.Main) { pvm.subscribeCallApiBranch10() }
    }
}
