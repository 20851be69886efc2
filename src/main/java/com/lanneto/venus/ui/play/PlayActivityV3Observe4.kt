/*
 * Applies a loaded episode list. A non-empty list creates the episodes dialog once and fills it
 * with the filtered items. It also replaces the adapter's contents and flags and posts
 * currentPlayItem to selectedPlayItem. Only then does it hide the loading animation. An empty or
 * null list only shows a toast and leaves the loader running.
 */
package com.lanneto.venus.ui.play

import android.view.View
import com.lanneto.venus.R
import com.lanneto.venus.bean.PlayViewBean
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.view.EpisodesDialogV2

internal class PlayActivityV3Observe4(
  private val `this$0`: PlayActivityV3,
) : Function1<List<PlayViewBean>?, Unit> {
  public override fun invoke(it: List<PlayViewBean>?) {
    if (!it.isNullOrEmpty()) {
      if (!`this$0`.hasEpisodesDialog()) {
        `this$0`.episodesDialog = EpisodesDialogV2(`this$0`, `this$0`.videoName, `this$0`.videoCover,
            `this$0`.episodesDialogListener)
      }
      // Only items with itemType 1 go to the dialog: types [1, 2, 1] give it two entries, while
      // the adapter still receives all three.
      val destination = ArrayList<PlayViewBean>()
      val iterator = it.iterator()
      while (iterator.hasNext()) {
        val element = iterator.next()
        if (element.itemType == 1) {
          destination.add(element)
        }
      }
      `this$0`.episodesDialog.setNewInstance(destination.toMutableList())
      `this$0`.adapter.collected = `this$0`.viewModel.isPreloading
      `this$0`.adapter.items = it.toMutableList()
      `this$0`.adapter.videoMode = `this$0`.viewModel.videoInfo.isVipLock
      // A full refresh is needed because the whole item list and the collected and videoMode flags
      // changed together.
      `this$0`.adapter.notifyDataSetChanged()
      `this$0`.viewModel.selectedPlayItem.postValue(`this$0`.viewModel.currentPlayItem)
      `this$0`.binding.loadingAnimator.visibility = View.GONE
      `this$0`.binding.loadingAnimator.cancelAnimation()
    } else {
      val string = `this$0`.getString(R.string.str_episode_list_is_empty)
      showToast(string)
    }
  }
}
