/*
 * Ignores the event's content, shows a random network-error tip as a toast, then finishes the
 * activity.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.ext.showToast

internal class PlayActivityV3Observe1(
  private val activity: PlayActivityV3,
) : Function1<ViewEvent<*>, Unit> {
  public override fun invoke(e: ViewEvent<*>) {
    showToast(activity.netErrorTips.getRandomTip())
    activity.finish()
  }
}
