package com.lanneto.venus.ui.vertical

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Start and stop are both posted to Main, so the loading indicator always brackets the request,
 * including the early-return paths.
 */
private suspend fun VerticalViewModelV2.loadSubscribeList(scope: CoroutineScope) {
    scope.launch(Dispatchers.Main) {
        startSubscribeLoading()
    }
    try {
        val subscribeListData = api.getSubscribeList(UserManager.getUserId())
        // A null response and a null data field are reported through different handlers.
        if (subscribeListData == null) {
            scope.launch(Dispatchers.Main) {
                handleEmptyResponse()
            }
            return
        }
        val subscribeList = subscribeListData.data
        if (subscribeList == null) {
            scope.launch(Dispatchers.Main) {
                handleEmptyData()
            }
            return
        }
        scope.launch(Dispatchers.Main) {
            handleSubscribeResult(subscribeList)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.c(e.message)
        scope.launch(Dispatchers.Main) {
            handleSubscribeError(e)
        }
    } finally {
        // The finally block also runs after the early returns, so stopSubscribeLoading is queued
        // on every path.
        scope.launch(Dispatchers.Main) {
            stopSubscribeLoading()
        }
    }
}
