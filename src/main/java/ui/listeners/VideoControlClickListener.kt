package ui.listeners

import android.view.View
import com.lxj.xpopup.XPopup
import com.lanneto.venus.adapter.PlayViewAdapter

class VideoControlClickListener(
    val holder: PlayViewAdapter.VideoViewHolder,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Index 0 toggles playback; any other index opens the speed popup.
        when (index) {
            0 -> {
                val binding = holder.binding
                val player = holder.renderView
                // binding.g is visible exactly while the player is paused.
                if (player.isPlaying) {
                    player.pause()
                    binding.g.visibility = View.VISIBLE
                } else {
                    player.start()
                    binding.g.visibility = View.GONE
                }
            }
            else -> {
                val speedView = holder.speedView.value
                val binding = holder.binding
                val view = binding.v
                // measuredWidth is 0 until v has been measured, so the popup width depends on v's
                // layout having already run.
                speedView.setMWidth(binding.v.measuredWidth)
                val popupInfo = XPopup.Builder(holder.context).apply {
                    a.c = view
                    a.b = false

                }.a
                speedView.popupInfo = popupInfo

                holder.speedPopup = speedView
                speedView.show()
            }
        }
    }
}
