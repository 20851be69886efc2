package com.lanneto.venus.ui.play

internal class PlayActivityV3Observe7(
  private val `this$0`: PlayActivityV3,
) : Function1<Boolean?, Unit> {
  public override fun invoke(it: Boolean?) {
    // Null throws; the flag is adapter-wide, yet only the current row is redrawn.
    `this$0`.adapter.collected = it!!
    `this$0`.adapter.notifyItemChanged(`this$0`.currentPosition)
  }
}
