package com.lanneto.venus.ui.mine

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JuliangAppCall(private val viewModel: MineViewModel) {

    /**
     * The request runs in the caller's context. Each UI callback is launched on Main in scope and
     * is not awaited.
     */
    suspend fun call(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) { showLoading() }
        try {
            val response = viewModel.api.oceanEngineApp(
                uid = UserManager.userId, type = "1", oaid = UserManager.behaviorData
            )
            // A null response and null data get separate callbacks. Returning here still reaches
            // finally, so onFinished is always launched.
            if (response == null) {
                scope.launch(Dispatchers.Main) {
                    onEmptyResponse()
                }
                return
            }
            if (response.data == null) {
                scope.launch(Dispatchers.Main) {
                    onEmptyData()
                }
                return
            }
            scope.launch(Dispatchers.Main) {
                onSuccess(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.c(e.message)
            scope.launch(Dispatchers.Main) { onError(e) }
        } finally {
            // Runs on every exit path, including early returns and errors
            scope.launch(Dispatchers.Main) { onFinished() }
        }
    }

}
