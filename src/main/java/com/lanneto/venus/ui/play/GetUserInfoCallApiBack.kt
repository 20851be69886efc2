/*
 * Fetches user info for user userId, sending the logged-in UserManager.userId with the request.
 * coroutineScope makes the function wait for every Main-dispatched callback launched here before
 * it returns. The start, null-result, null-data, error and end callbacks run on Main. On success
 * the code writes vipExpiryTime into playUrl and posts the user to preloadState.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 调 getUserInfo(userId, refresh_user = [userId])，成功时把 vipExpiryTime 写入 [PlayViewModelV3.playUrl]，
 * 并把用户信息发到 [PlayViewModelV3.preloadState]。
 *
 * 各回调都切到主线程执行：请求开始 → result=null / data=null / 成功 / 异常 → 结束。
 */
internal suspend fun PlayViewModelV3.getUserInfoCallApiBack(userId: Int): Unit = coroutineScope {
    launch(Dispatchers.Main) { onUserInfoRequestStart() }
    try {
        val res = api.getUserInfo(userId = UserManager.userId, refresh_user = userId)
        if (res == null) {
            launch(Dispatchers.Main) { onUserInfoEmpty() }
            // Returning here still waits for the callback just launched, and the finally block
            // still runs.
            return@coroutineScope
        }
        if (res.data == null) {
            launch(Dispatchers.Main) { onUserInfoDataNull() }
            return@coroutineScope
        }
        val user = res.data!!
        playUrl = user.vipExpiryTime
        preloadState.postValue(user)
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        launch(Dispatchers.Main) {
            errorEvent.postValue(ViewEvent(Exception()))
            cancel(e.message ?: "")
        }
    } finally {
        // 结束回调为空
        launch(Dispatchers.Main) { UserInfoEmpty6()(this) }
    }
}
