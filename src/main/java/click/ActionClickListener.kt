package click

import android.view.View
import com.lxj.xpopup.XPopup
import com.lanneto.venus.adapter.VideoViewAdapterV2

/**
 * Clicks on an older play page. Kind 1 (the speed button) opens the speed popup under the button,
 * as wide as it.
 */
class ActionClickListener(private val holder: VideoViewAdapterV2.VideoViewHolder, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 1) return
        val speedView = holder.popupLazy.value
        speedView.mWidth = v.measuredWidth
        speedView.popupInfo = XPopup.Builder(holder.context).apply {
            popupInfo.atView = v
            popupInfo.hasShadowBg = false
        }.popupInfo
        holder.speedPopup = speedView
        speedView.show()
    }
}
