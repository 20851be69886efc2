package click

import android.view.View
import com.lanneto.venus.adapter.VideoViewAdapterV2

/**
 * Clicks on an older play page. Kind 0 (the page itself) pauses or resumes the video; the play icon
 * shows while it is paused.
 */
class ViewClickListener(private val holder: VideoViewAdapterV2.VideoViewHolder, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 0) return
        val player = holder.renderView ?: return
        if (player.isPlaying()) {
            player.pause()
            holder.binding.ivPlay.visibility = View.VISIBLE
        } else {
            player.start()
            holder.binding.ivPlay.visibility = View.GONE
        }
    }
}
