/*
 * Turns a click into a playback-screen action by type: 0 is BACK, 1 COLLECT, 2 WX_SHARE, and any
 * other value EPISODEPOP. The action is sent to the adapter's pausableActivity. The position
 * argument is not kept.
 */
package ui.listeners

import android.view.View
import com.lanneto.venus.adapter.PlayViewAdapter

class PlayClickListener(
    val adapter: PlayViewAdapter,
    position: Int,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // The safe call makes the click do nothing when no pausableActivity is set.
            0 -> adapter.pausableActivity?.handleClick(PlayViewAdapter.ClickType.BACK)
            1 -> adapter.pausableActivity?.handleClick(PlayViewAdapter.ClickType.COLLECT)
            2 -> adapter.pausableActivity?.handleClick(PlayViewAdapter.ClickType.WX_SHARE)
            else -> adapter.pausableActivity?.handleClick(PlayViewAdapter.ClickType.EPISODEPOP)
        }
    }

}
