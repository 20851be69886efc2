/*
 * Finishes the activity when it receives true; a null value throws NullPointerException.
 */
package com.lanneto.venus.ui.play

internal class PlayActivityV3Observe3(
  private val activity: PlayActivityV3,
) : Function1<Boolean?, Unit> {
  public override fun invoke(it: Boolean?) {
    if (it!!) {
      activity.finish()
    }
  }
}
