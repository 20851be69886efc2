/*
 * Passes the fetched subscription list and the current feed to markSubscribedVideos on a
 * background dispatcher.
 */
package com.lanneto.venus.ui.vertical

import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun subscribeListStep6(result: HttpResult<SubscribeListBean>, viewModel: VerticalViewModelV2) {
  // The cast throws when result.data is null, so callers must check it first.
  val subscribeListBean = result.data as SubscribeListBean
  val list = viewModel.videoListData.value ?: mutableListOf()
  if (list.isEmpty()) {
    return
  }

  // This is a new standalone scope, so cancelling the caller does not stop the marking.
  CoroutineScope(Dispatchers.Default).launch {
    markSubscribedVideos(viewModel, list, subscribeListBean)
  }
}
