package app.adapter.listener

import android.view.View

import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class AdapterLongClickListener(val mAdapter: MultiItemTypeAdapter<*>, val viewHolder: ViewHolder) :
    View.OnLongClickListener {
    /**
     * Returning false lets the release still fire the view's click listener and skips long-press
     * haptic feedback.
     */
    override fun onLongClick(v: View): Boolean {
        if (mAdapter.onItemClickListener != null) {
            // the item listener leaves long clicks unhandled, so the event is never consumed
            val position = viewHolder.adapterPosition - mAdapter.headersCount
        }
        return false
    }
}
