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
        scope.launch(Dispatchers.Main) { juliangAppCallApi1() }
        try {
            val response = viewModel.api.oceanEngineApp(
                userid = UserManager.userId, event_type = "1", behavior = UserManager.behaviorData
            )
            // A null response and null data get separate callbacks. Returning here still reaches
            // finally, so the finish step is always launched.
            if (response == null) {
                scope.launch(Dispatchers.Main) {
                    juliangAppCallApi2()
                }
                return
            }
            if (response.data == null) {
                scope.launch(Dispatchers.Main) {
                    juliangAppCallApi4()
                }
                return
            }
            scope.launch(Dispatchers.Main) {
                juliangAppCallApi6(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.message)
            scope.launch(Dispatchers.Main) { juliangAppCallApi8(e) }
        } finally {
            // Runs on every exit path, including early returns and errors
            scope.launch(Dispatchers.Main) { juliangAppCallApi10() }
        }
    }

}
