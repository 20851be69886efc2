/*
 * Requests an SMS verification code for one phone number and hands each outcome to a handler on
 * Dispatchers.Main within the given scope. The network call runs in the caller's context, while
 * every UI notification is launched rather than awaited. A null response, null data, a normal
 * result and an exception each take their own branch, and the finished notification is launched
 * afterwards from finally.
 */
package com.lanneto.venus.ui.mine.common

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SendVerifyCodeCallApi(
    private val viewModel: CommonViewModel,
    private val phone: String
) {
    suspend fun execute(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            viewModel.sendVerifyCodeStarted()
        }

        try {
            val result = viewModel.api.sendSmsVerifyCode(phone)

            // A null response gets the no-result and stopped notifications directly instead of a
            // handler object.
            if (result == null) {
                scope.launch(Dispatchers.Main) {
                    viewModel.sendVerifyCodeNoResult(this)
                    viewModel.sendVerifyCodeStopped()
                }
                return
            }

            if (result.data == null) {
                scope.launch(Dispatchers.Main) {
                    val self = SendVerifyCodeDataNull(viewModel)
                    self.execute(this)
                }
                return
            }

            scope.launch(Dispatchers.Main) {
                val self = SendVerifyCodeSuccess(viewModel, result)
                self.execute(scope)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            LogUtils.e(exception.message)

            scope.launch(Dispatchers.Main) {
                val self = SendVerifyCodeFailed(viewModel, exception)
                self.execute(this)
            }
        } finally {
            // Runs once on every exit path, including rethrown errors
            scope.launch(Dispatchers.Main) {
                viewModel.sendVerifyCodeFinished()
            }
        }
    }
}
