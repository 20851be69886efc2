/*
 * Checks a verify-code response and posts a success flag and message to the view model's
 * verifyCodeResult.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.bean.CheckVerifyCode
import com.lanneto.venus.http.HttpCode
import com.lanneto.venus.http.HttpResult

/**
 * 结果回调
 */
class CheckVerifyCodeResult(
    private val result: HttpResult<*>,
    private val viewModel: CommonViewModel
) {
    fun execute() {
        (result.data as CheckVerifyCode).apply {
            viewModel.verifyCodeResult.postValue((code == HttpCode.HTTP_OK) to msg)
        }
    }
}
