package com.lanneto.venus.ui.mine

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each outcome is handed to the main dispatcher by its own launch in this scope, and this function
 * does not wait for them.
 */
suspend fun CoroutineScope.giftCodeCallApi(
    viewModel: MineViewModel, code: String, accessToken: String
) {

    launch(Dispatchers.Main) {
        giftCodeCallApi1()
    }

    try {
        val result = viewModel.api.giftCode(code, accessToken)
        // A null result and null data are separate outcomes, and each returns before the success
        // handler is launched.
        if (result == null) {
            launch(Dispatchers.Main) {
                giftCodeCallApi2(viewModel)
            }
            return
        }
        if (result.data == null) {
            launch(Dispatchers.Main) {
                giftCodeCallApi4(viewModel)
            }
            return
        }

        launch(Dispatchers.Main) {
            giftCodeCallApi6(result, viewModel)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.c(e.message)
        launch(Dispatchers.Main) {
            giftCodeCallApi8(e, viewModel)
        }
    } finally {
        // Runs on every path, including the early returns above
        launch(Dispatchers.Main) {
            giftCodeCallApi10()
        }
    }

}
