/*
 * Requests the share URL through viewModel.api.getShareUrl and reports the outcome by launching
 * steps on the main dispatcher as children of the receiver scope. No launch is awaited, so the
 * steps for an outcome may run after this function has returned. Each outcome (null result, null
 * data, received data or a caught Exception) queues one result step and then one hiding step.
 */
package com.lanneto.venus.ui.mine.common

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.getInviteDataCallApi(viewModel: CommonViewModel) {
    launch(Dispatchers.Main) {
        InviteLoadingShown(viewModel).run()
    }
    try {
        val result = viewModel.api.getShareUrl()
        if (result == null) {
            launch(Dispatchers.Main) {
                with(InviteResultNull(viewModel)) { run() }
            }
            launch(Dispatchers.Main) {
                InviteResultNullHidden(viewModel).run()
            }
            return
        }

        if (result.data == null) {
            launch(Dispatchers.Main) {
                with(InviteDataNull(viewModel)) { run() }
            }
            launch(Dispatchers.Main) {
                InviteDataNullHidden(viewModel).run()
            }
            return
        }

        launch(Dispatchers.Main) {
            InviteDataReceived(result, viewModel).run()
        }
        launch(Dispatchers.Main) {
            InviteDataReceivedHidden(viewModel).run()
        }

    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        launch(Dispatchers.Main) {
            with(InviteError(e, viewModel)) { run() }
        }
        launch(Dispatchers.Main) {
            hideInviteDataFailure(viewModel)
        }
    } catch (e: Throwable) {
        // Non-Exception throwables still hide the loading state before propagating
        launch(Dispatchers.Main) {
            InviteLoadingHidden(viewModel).run()
        }
        // Rethrowing passes non-Exception throwables on to the caller after the hiding step is
        // queued.
        throw e
    }
}
