package com.lanneto.venus.ui.vertical

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.doSubscribe(
  viewModel: VerticalViewModelV2,
  type: Int,
  contentId: String,
  tag: String
) {
  // Queued on Main rather than awaited, so the request below starts without waiting for this
  // callback.
  launch(Dispatchers.Main) {
    doSubscribeStart()
  }

  try {
    val result = viewModel.getApiService().doSubscribe(UserManager.getUserId(), type, contentId)
    if (result == null) {
      launch(Dispatchers.Main) {
        doSubscribeResultNull()
      }
      return
    }

    if (result.data == null) {
      launch(Dispatchers.Main) {
        doSubscribeDataNull()
      }
      return
    }

    // Reached only when both result and result.data are non-null.
    launch(Dispatchers.Main) {
      doSubscribeSuccess(result, tag, viewModel)
    }
  } catch (e: Exception) {
    e.printStackTrace()
    LogUtils.c(e.message)

    launch(Dispatchers.Main) {
      doSubscribeFailed(e)
    }
  } finally {
    // Runs on every path, including the early returns above
    launch(Dispatchers.Main) {
      // Queued after any result or failure callback launched earlier on this path.
      doSubscribeCancelled()
    }
  }
}
