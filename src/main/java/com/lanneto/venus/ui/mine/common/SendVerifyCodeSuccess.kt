/*
 * Converts a verification-code response into a pair of success flag and message and posts it to
 * the view model.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.bean.CheckVerifyCode
import com.lanneto.venus.http.HttpCode
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope

internal class SendVerifyCodeSuccess(
    private val viewModel: CommonViewModel,
    private val result: HttpResult<*>
) {
    suspend fun execute(scope: CoroutineScope) {
        val data = result.data as CheckVerifyCode
        // The flag is true only when the payload code equals HttpCode.HTTP_OK.
        val sendResult = (data.code == HttpCode.HTTP_OK) to data.msg

        viewModel.sendVerifyCodeResult.postValue(sendResult)
    }
}
