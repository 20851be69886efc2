/*
 * Requests index data from api and routes the outcome to one MovieViewModel handler, each launched
 * on Dispatchers.Main in the given scope: a null result, null data, the received result, or a
 * caught exception that is also logged.
 */
package com.lanneto.venus.ui.movie

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun MovieViewModel.callApiForIndexData(scope: CoroutineScope) {
    scope.launch(Dispatchers.Main) {
    }
    try {
        // This runs on the caller's dispatcher, and only the handlers below are switched to Main.
        val result = api.getIndexData()
        if (result == null) {
            scope.launch(Dispatchers.Main) {
                    indexNullResult()
            }
            return
        }
        if (result.data == null) {
            scope.launch(Dispatchers.Main) {
                indexNullData()
            }
            return
        }
        scope.launch(Dispatchers.Main) {
            indexDataReceived(result)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        scope.launch(Dispatchers.Main) {
            indexRequestFailed(e)
        }
    } finally {
        scope.launch(Dispatchers.Main) {
        }
    }
}
