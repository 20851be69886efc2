package com.lanneto.venus.ui.mine.common

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Checks an SMS verify code; every state change is posted on the main dispatcher.
 */
class CheckVerifyCodeCallApi(val model: CommonViewModel, val phone: String, val code: String) {
    /**
     * Runs in the caller's scope, so each Main launch below is its child, while the verify-code
     * request stays on the caller's dispatcher.
     */
    suspend fun CoroutineScope.run(){
        launch(Dispatchers.Main) {
            showLoading(model)
        }
        try {
            val result = model.api.checkSmsVerifyCode(phone, code)
            if (result == null) {
                launch(Dispatchers.Main) {
                    onNullResult(model)
                }
                // Returning here still runs finally, so loading is hidden on this path too.
                return
            }
            if (result.data == null) {
                launch(Dispatchers.Main) {
                    onNullData(model)
                }
                return
            }
            launch(Dispatchers.Main) {
                onResult(result, model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.c(e.message)
            launch(Dispatchers.Main) {
                onError(e, model)
            }
        } finally {
            // Runs on every path, including both early returns and a caught exception.
            launch(Dispatchers.Main) {
                hideLoading(model)
            }
        }
    }
}
