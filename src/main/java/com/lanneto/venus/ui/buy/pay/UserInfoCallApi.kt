/*
 * Fetches user details through the view model's API and reports each outcome by launching a hook
 * on the main dispatcher in the receiving scope. The start hook is queued before the request runs.
 * After it, one of the null-result, null-data, success or error hooks is queued, and the finally
 * hook comes last. The null and error hooks cancel the receiving scope with a reason. The success
 * hook posts the response data through the view model's error.postValue.
 */
package com.lanneto.venus.ui.buy.pay

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.bean.UserBean
import com.lanneto.venus.http.HttpResult
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.fetchUserInfo(viewModel:PayViewModel,userId:Int){
    launch(Dispatchers.Main){
        onUserInfoStart()
    }
    try {
        val result = viewModel.api.getUserInfo(UserManager.userId, userId)
        if (result==null){
            launch (Dispatchers.Main){onUserInfoNull()}
            return
        }
        if (result.data==null){
            launch (Dispatchers.Main){onUserInfoDataNull()}
            return
        }
        launch(Dispatchers.Main){onUserInfoSuccess(result, viewModel)}
    }catch (e:Exception){
        e.printStackTrace()
        LogUtils.e(e.message)
        launch(Dispatchers.Main){onUserInfoError(e)}
    }finally {
        // runs once on every exit path, including after the early returns above
        launch(Dispatchers.Main){onUserInfoFinally()}
    }
}

internal fun CoroutineScope.onUserInfoStart() {
}

internal fun CoroutineScope.onUserInfoNull() {
    cancel("result is null")
}

internal fun CoroutineScope.onUserInfoDataNull() {
    cancel("result.data is null")
}

internal fun CoroutineScope.onUserInfoSuccess(result: HttpResult<*>, viewModel: PayViewModel) {
    // The cast throws if the data is not a UserBean.
    viewModel.error.postValue(result.data as UserBean)
}

internal fun CoroutineScope.onUserInfoError(e: Exception) {
    cancel(e.message ?: "")
}

internal fun CoroutineScope.onUserInfoFinally() {
}
