/*
 * Fetches a user's profile through the view model's API and hands the outcome to a handler class
 * on the main thread. The request pairs the logged-in id from UserManager with the target userId.
 * A null response, a response with null data, a response with data, and a thrown exception each go
 * to their own handler, launched in the given scope.
 */
package com.lanneto.venus.ui.mine

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetUserInfoCallApi(private val scope: CoroutineScope, private val viewModel: MineViewModel,private val userId:Int)   {
    suspend fun run() {
        scope.launch(Dispatchers.Main) {

        }
        try {
            // Any Exception thrown by this call is caught below and is not passed on to the caller
            // of run.
            val result = viewModel.api.getUserInfo(UserManager.userId,userId)
            if (result == null ) {
                scope.launch(Dispatchers.Main) {

                    // Inside launch, this is the new child coroutine's scope, not the scope field,
                    // so the handler gets that child.
                    GetUserInfoCallApi2(
                        this,
                        viewModel
                    ).run()
                }
                // The early return still runs the finally block.
                return
            }
            if (result.data ==null) {
                scope.launch(Dispatchers.Main) {

                    GetUserInfoCallApi4(
                        this,
                         viewModel
                    ).run()
                }
                return
            }else{
                scope.launch(Dispatchers.Main) {

                    GetUserInfoCallApi6(
                        result,
                         viewModel
                    ).run()
                }
            }
        } catch (e: Exception) {
            // Catching Exception here also catches CancellationException.
            e.printStackTrace()
            LogUtils.e(e.message)
            scope.launch(Dispatchers.Main) {

                GetUserInfoCallApi8(
                    this,
                    e,
                     viewModel
                ).run()
            }
        } finally {
            // Runs on every exit path, including a rethrown error
            scope.launch(Dispatchers.Main) {

            }
        }
    }
}
