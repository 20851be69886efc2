/*
 * Runs the gold reward request and reports its outcome by launching handlers on the Main
 * dispatcher of the given scope. The start handler is launched before the call. After it, exactly
 * one of the empty, no-data, success or error handlers is launched. The finish handler is launched
 * from finally on every path, including the early returns.
 */
package com.lanneto.venus.ui.fuli

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class QueryGoldRewardCallApi(private val viewModel: FuLiViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            QueryGoldRewardStart(viewModel)()
        }

        try {
            // The launches above do not suspend this function, so the request can begin before the
            // start handler has run.
            val result = viewModel.api.addGoldReward("")

            if (result == null) {
                scope.launch(Dispatchers.Main) {
                    QueryGoldRewardEmpty(viewModel)()
                }
                return
            }

            if (result.data == null) {
                scope.launch(Dispatchers.Main) {
                    QueryGoldRewardNoData(viewModel)()
                }
                return
            }

            scope.launch(Dispatchers.Main) {
                QueryGoldRewardSuccess(result, viewModel)()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            LogUtils.e(exception.message)
            scope.launch(Dispatchers.Main) {
                QueryGoldRewardError(exception, viewModel)()
            }
        } finally {
            // The finish step runs on every path, also when the call fails
            scope.launch(Dispatchers.Main) {
                QueryGoldRewardFinish()()
            }
        }
    }
}
