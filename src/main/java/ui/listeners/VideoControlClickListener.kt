/*
 * Handles clicks on a video item's controls, chosen by index. Index 0 toggles playback of the
 * holder's renderView. Any other index anchors the holder's existing speed popup under viewSpeed,
 * without a shadow background, records it as the holder's speedPopup and shows it.
 */
package ui.listeners

import android.view.View
import com.lxj.xpopup.XPopup
import com.lanneto.venus.adapter.PlayViewAdapter

class VideoControlClickListener(
    val holder: PlayViewAdapter.VideoViewHolder,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val binding = holder.binding
                val player = holder.renderView
                // ivPlay is visible exactly while the player is paused.
                if (player.isPlaying()) {
                    // Pausing shows the play icon and starting hides it, so the icon doubles as
                    // the paused-state indicator.
                    player.pause()
                    binding.ivPlay.visibility = View.VISIBLE
                } else {
                    player.start()
                    binding.ivPlay.visibility = View.GONE
                }
            }
            else -> {
                val speedView = holder.mSpeedView
                val binding = holder.binding
                val view = binding.viewSpeed
                // measuredWidth is 0 until viewSpeed has been measured, so the popup width depends on
                // its layout having already run.
                speedView.mWidth = binding.viewSpeed.measuredWidth
                // The Builder is used only for its popupInfo. That info is set up here and
                // attached to the existing speedView instead of building a new popup.
                val popupInfo = XPopup.Builder(holder.context).apply {
                    popupInfo.atView = view
                    popupInfo.hasShadowBg = false

                }.popupInfo
                speedView.popupInfo = popupInfo

                // The holder keeps a reference to the popup that was just shown.
                holder.speedPopup = speedView
                speedView.show()
            }
        }
    }
}
