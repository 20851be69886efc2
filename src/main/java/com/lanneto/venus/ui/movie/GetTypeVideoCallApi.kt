/*
 * Requests one page of videos of the given type and reports each stage through callbacks launched
 * on Dispatchers.Main as children of the receiver scope. The start callback runs first, then
 * exactly one of the null-result, null-data, success or exception callbacks, and finally the
 * finish callback. The request itself runs on the caller's dispatcher; only the callbacks move to
 * the main thread.
 */
package com.lanneto.venus.ui.movie

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.getTypeVideoCallApi(
    viewModel: MovieViewModel,
    type: String,
    page: Int,
    refresh: Boolean
) {
    launch(Dispatchers.Main) {
        onTypeVideoStart()
    }

    try {
        // The page size comes from the view model, not from the caller.
        val result = viewModel.api.getTypeVideo(type, page, viewModel.pageSize)

        // 请求完成进度条更新界面数据
        if (result == null) {
            launch(Dispatchers.Main) {
                onTypeVideoResultNull(viewModel)
            }
            // Returning here still runs the finally block, so the finish callback is launched as
            // well.
            return
        }
        if (result.data == null) {
            launch(Dispatchers.Main) {
                onTypeVideoDataNull(viewModel)
            }
            return
        }
        //数据请求完成，非协程空间代码在主线程中执行，切换线程
        launch(Dispatchers.Main) {
            onTypeVideoSuccess(result, viewModel, refresh)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        launch(Dispatchers.Main) {
            onTypeVideoException(e, viewModel)
        }
    } finally {
        // 无论请求结果如何，都在主线程收起进度条
        launch(Dispatchers.Main) {
            onTypeVideoSuccessFinished()
        }
    }
}
