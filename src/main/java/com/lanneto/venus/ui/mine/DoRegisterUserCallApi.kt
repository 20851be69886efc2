package com.lanneto.venus.ui.mine

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.bean.RegisterUserBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Registers the user and posts the RegisterUserBean to curUserId. A null result, null data or an
 * exception skip the post.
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
                cancel("result is null")
            }
            return
        }

        // 3. 业务逻辑处理
        if (result.data == null) {
            launch(Dispatchers.Main) {
                cancel("result.data is null")
            }
            return
        }

        // 4. 更新UI（主线程）
        launch(Dispatchers.Main) {
            // data was checked for null above, so this cast fails only if the body holds some
            // other type.
            val data = result.data as RegisterUserBean
            // postValue hands the value to LiveData observers on the main thread.
            viewModel.curUserId.postValue(data)
        }

    } catch (e: Exception) {
        // 5. 异常处理
        e.printStackTrace()
        // Only the message is logged here. The full stack trace comes from printStackTrace above.
        LogUtils.c(e.message)

        launch(Dispatchers.Main) {
            cancel(e.message ?: "")
        }

    } finally {
        // 6. 请求结束（主线程）
        launch(Dispatchers.Main) {
        }
    }
}
