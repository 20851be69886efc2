/*
 * Sends the gift code through viewModel.api.giftCode and reports the outcome by launching handler
 * objects on the main dispatcher: one before the request, one for a null result, null data,
 * success or an exception, and one from finally.
 */
package com.lanneto.venus.ui.mine

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.giftCodeCallApi(
    viewModel: MineViewModel, code: String, isQr: String
) {

    launch(Dispatchers.Main) {
        GiftCodeCallApi1().run()
    }

    try {
        val result = viewModel.api.giftCode(code, isQr)
        if (result == null) {
            launch(Dispatchers.Main) {
                // Inside launch, this is the new child coroutine's scope, not the receiver scope
                // of giftCodeCallApi.
                GiftCodeCallApi2(this, viewModel).run()
            }
            return
        }
        if (result.data == null) {
            launch(Dispatchers.Main) {
                GiftCodeCallApi4(this, viewModel).run()
            }
            return
        }

        launch(Dispatchers.Main) {
            GiftCodeCallApi6(result, viewModel).run()
        }

    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        launch(Dispatchers.Main) {
            GiftCodeCallApi8(this, e, viewModel).run()
        }
    } finally {
        // Runs on every path, including the early returns above
        launch(Dispatchers.Main) {
            GiftCodeCallApi10().run()
        }
    }

}
