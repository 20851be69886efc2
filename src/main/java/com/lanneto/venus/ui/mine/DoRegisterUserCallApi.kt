package com.lanneto.venus.ui.mine

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registers the user; success saves the registration and reloads the user info and history. A null
 * result, null data or an exception show the network error toast.
 */
suspend fun CoroutineScope.doRegisterUserCallApi(viewModel: MineViewModel) {
    // 1. 请求开始前（主线程）
    launch(Dispatchers.Main) {
    }

    try {
        // 2. 调用API
        val result = viewModel.api.doRegisterUser()
        if (result == null) {
            launch(Dispatchers.Main) {
                notLogin()
            }
            return
        }

        // 3. 业务逻辑处理
        if (result.data == null) {
            launch(Dispatchers.Main) {
                dataIsNull()
            }
            return
        }

        // 4. 更新UI（主线程）
        launch(Dispatchers.Main) {
            doRegisterUserCallApi(result, viewModel)
        }

    } catch (e: Exception) {
        // 5. 异常处理
        e.printStackTrace()
        // Only the message is logged here. The full stack trace comes from printStackTrace above.
        LogUtils.e(e.message)

        launch(Dispatchers.Main) {
            networkError(e)
        }

    } finally {
        // 6. 请求结束（主线程）
        launch(Dispatchers.Main) {
        }
    }
}
