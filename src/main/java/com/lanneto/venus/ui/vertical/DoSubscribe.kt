/*
 * Runs one subscribe request and reports each stage to the view model's event fields on the Main
 * dispatcher. doSubscribe turns loading on, waits for the API call, then passes the null result,
 * null data, success or exception case to its own private helper. Each helper is started with a
 * separate launch in the receiver scope, so doSubscribe does not wait for any of them.
 */
package com.lanneto.venus.ui.vertical

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.http.HttpResult
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The API call runs on the caller's dispatcher, with the current UserManager.userId, type and
 * contentId. tag is used only by the success event.
 */
suspend fun CoroutineScope.doSubscribe(
  viewModel: VerticalViewModelV2,
  type: Int,
  contentId: String,
  tag: String
) {
  launch(Dispatchers.Main) {
    doSubscribeStart(viewModel)
  }

  try {
    val result = viewModel.api.doSubscribe(UserManager.userId, type, contentId)
    if (result == null) {
      launch(Dispatchers.Main) {
        doSubscribeResultNull(viewModel)
      }
      return
    }

    if (result.data == null) {
      launch(Dispatchers.Main) {
        doSubscribeDataNull(viewModel)
      }
      return
    }

    launch(Dispatchers.Main) {
      doSubscribeSuccess(result, tag, viewModel)
    }
  } catch (e: Exception) {
    e.printStackTrace()
    LogUtils.e(e.message)

    launch(Dispatchers.Main) {
      doSubscribeFailed(e, viewModel)
    }
  } finally {
    // Runs on every path, including the early returns above
    launch(Dispatchers.Main) {
      // This is launched after the outcome's launch, so loading is turned off only after the
      // toast, error or refresh has been queued.
      doSubscribeCancelled(viewModel)
    }
  }
}

private fun doSubscribeStart(viewModel: VerticalViewModelV2) {
  viewModel.loadingEvent.postValue(ViewEvent(true))
}

private fun CoroutineScope.doSubscribeResultNull(viewModel: VerticalViewModelV2) {
  viewModel.toastEvent.postValue(ViewEvent("result is null"))
  // The receiver here is the scope of the enclosing Main launch, so cancel ends only that
  // coroutine, not the caller's scope or the finally launch.
  cancel("result is null")
}

private fun CoroutineScope.doSubscribeDataNull(viewModel: VerticalViewModelV2) {
  viewModel.toastEvent.postValue(ViewEvent("result.data is null"))
  cancel("result.data is null")
}

/**
 * tag names the act that succeeded ("add" or "del"). The feed's collect marks are reloaded from
 * the subscriptions, and the interested grid reloads on INTERESTED_REFRESH.
 */
private fun doSubscribeSuccess(result: HttpResult<Any>, tag: String, viewModel: VerticalViewModelV2) {
  viewModel.getSubscribeList()
  EventBus.getDefault().post(MessageEvent(MessageEvent.INTERESTED_REFRESH, tag))
}

private fun doSubscribeFailed(e: Exception, viewModel: VerticalViewModelV2) {
  viewModel.errorEvent.postValue(ViewEvent(e))
}

private fun doSubscribeCancelled(viewModel: VerticalViewModelV2) {
  viewModel.loadingEvent.postValue(ViewEvent(false))
}
