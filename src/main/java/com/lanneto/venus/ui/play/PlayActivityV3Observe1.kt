package com.lanneto.venus.ui.play

import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.ext.showToast

internal class PlayActivityV3Observe1(
  private val `this$0`: PlayActivityV3,
) : Function1<ViewEvent<*>, Unit> {
  /**
   * Any event, whatever its payload, shows a random network tip and closes the screen.
   */
  public override fun invoke(e: ViewEvent<*>) {
    showToast(`this$0`.netErrorTips.getRandomTip())
    `this$0`.finish()
  }
}
