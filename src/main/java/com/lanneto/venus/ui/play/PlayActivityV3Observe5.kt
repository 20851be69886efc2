/*
 * Reacts to a selected play item. A positive order that differs from lastOrder sets
 * currentPosition to that episode's index and scrolls there. Otherwise, including any order of 0
 * or below, it restarts loadJob. The job waits on an IO coroutine for the holder at
 * currentPosition. Then, on the main thread, it shows or hides the unlock view, configures the
 * pooled player and binds it to the item's resourceLink. A null selection does nothing.
 */
package com.lanneto.venus.ui.play

import com.aliyun.player.IPlayer
import com.lanneto.venus.bean.PlayViewBean
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PlayActivityV3Observe5(
  private val `this$0`: PlayActivityV3,
) : Function1<PlayViewBean?, Unit> {
  public override fun invoke(selectedItem: PlayViewBean?) {
    if (selectedItem != null) {
      // Another episode was picked: scroll to it; otherwise bind the player to the current holder.
      if (selectedItem.order > 0 && `this$0`.lastOrder != selectedItem.order) {
        val lastOrder = `this$0`.lastOrder
        `this$0`.currentPosition = `this$0`.viewModel.indexOfOrder(selectedItem.order)
        `this$0`.layoutManager.myScrollToPosition(`this$0`.currentPosition, lastOrder)
      } else {
        // Cancelling the old job also cancels its not-yet-run main-thread child, so a stale
        // selection does not bind.
        `this$0`.loadJob?.cancel()
        `this$0`.loadJob = CoroutineScope(Dispatchers.IO).launch {
          val holder = `this$0`.waitForVideoHolder(`this$0`.currentPosition)
          val item = `this$0`.adapter.items[`this$0`.currentPosition]
          if (holder != null) {
            launch(Dispatchers.Main) {
              `this$0`.unlockManager?.setUnlockViewVisible(item.lock)
              // The holder's player, which it took from the pool under its own key
              val player = `this$0`.aliPlayerPool.getPlayer(holder.playerKey)
              player.aliPlayer.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
              player.aliPlayer.speed = UserManager.scale
              holder.bindPlayer(player, selectedItem.resourceLink)
            }
          }
        }
      }
    }
  }
}
