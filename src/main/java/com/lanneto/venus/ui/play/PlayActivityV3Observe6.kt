/*
 * Copies zan and watchingFlag from the refreshed videoInfo into the adapter item at
 * currentPosition, then redraws only that row.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.bean.PlayVideoBean

internal class PlayActivityV3Observe6(
  private val activity: PlayActivityV3,
) : Function1<PlayVideoBean, Unit> {
  public override fun invoke(it: PlayVideoBean) {
    activity.adapter.items[activity.currentPosition].zan = it.videoInfo.zan
    activity.adapter.items[activity.currentPosition].watchingFlag = it.videoInfo.watchingFlag
    activity.adapter.notifyItemChanged(activity.currentPosition)
  }
}
