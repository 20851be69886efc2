package pb

import android.view.MotionEvent
import android.view.View
import com.lanneto.venus.ui.vertical.recommend.ALiVideoAdapterV1

/**
 * A touch on a feed video holds the feed still (TYPE_CAN_NOT_SCROLL) until it is released
 * (TYPE_CAN_SCROLL); the touch itself goes on to the views below.
 */
class VideoTouchListener(private val vh: ALiVideoAdapterV1.ALiVideoVH, private val adapter: ALiVideoAdapterV1) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val position = vh.videoBean?.position ?: 0
        when (event.action) {
            MotionEvent.ACTION_DOWN -> adapter.itemClickListener?.onItemClick(ALiVideoAdapterV1.TYPE_CAN_NOT_SCROLL, position)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                adapter.itemClickListener?.onItemClick(ALiVideoAdapterV1.TYPE_CAN_SCROLL, position)
        }
        return false
    }
}
