/*
 * Stores the collected flag on the adapter and redraws the current row; null throws.
 */
package com.lanneto.venus.ui.play

internal class PlayActivityV3Observe7(
  private val activity: PlayActivityV3,
) : Function1<Boolean?, Unit> {
  public override fun invoke(it: Boolean?) {
    activity.adapter.collected = it!!
    activity.adapter.notifyItemChanged(activity.currentPosition)
  }
}
