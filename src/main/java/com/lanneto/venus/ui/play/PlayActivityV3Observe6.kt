package com.lanneto.venus.ui.play

import com.lanneto.venus.bean.PlayVideoBean

internal class PlayActivityV3Observe6(
  private val `this$0`: PlayActivityV3,
) : Function1<PlayVideoBean, Unit> {
  public override fun invoke(it: PlayVideoBean) {
    // Only zan and watchingFlag are copied into the current item, and only that row is redrawn.
    `this$0`.adapter.items[`this$0`.currentPosition].zan = it.videoInfo.zan
    `this$0`.adapter.items[`this$0`.currentPosition].watchingFlag = it.videoInfo.watchingFlag
    `this$0`.adapter.notifyItemChanged(`this$0`.currentPosition)
  }
}
