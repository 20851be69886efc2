/*
 * Calls model.api.checkSmsVerifyCode and reports one of four outcomes (null result, null data, a
 * result, or an exception), each as a pair of steps run in one launched block.
 */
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
     * Each launch becomes a child of the receiver scope, so this function returns without waiting
     * for those steps.
     */
    suspend fun CoroutineScope.run(){
        launch(Dispatchers.Main) {
            ShowVerifyCodeLoading(model).execute()
        }
        try {
            val result = model.api.checkSmsVerifyCode(phone, code)
            if (result == null) {
                launch(Dispatchers.Main) {
                    // Here this is the launched coroutine's scope, not the caller's.
                    NullResultError(this, model).execute()
                    VerifyCodeHidden(model).execute()
                }
                // The finally block still runs after this return, so HideVerifyCodeLoading is
                // launched on every path.
                return
            }
            if (result.data == null) {
                launch(Dispatchers.Main) {
                    NullDataError(this, model).execute()
                    LoadingHidden(model).execute()
                }
                return
            }
            launch(Dispatchers.Main) {
                CheckVerifyCodeResult(result, model).execute()
                ResultLoadingHidden(model).execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.message)
            launch(Dispatchers.Main) {
                ExceptionError(this, e, model).execute()
                ExceptionLoadingHidden(model).execute()
            }
        } finally {
            launch(Dispatchers.Main) {
                HideVerifyCodeLoading(model).execute()
            }
        }
    }
}
