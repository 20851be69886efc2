/*
 * Forwards a long click on a ViewHolder's view to the adapter's item listener, passing a position
 * that does not count header rows.
 */
package app.adapter.listener

import android.view.View

import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class AdapterLongClickListener(val mAdapter: MultiItemTypeAdapter<*>, val viewHolder: ViewHolder) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        if (mAdapter.onItemClickListener != null) {
            // the item listener decides whether the long click is consumed
            val position = viewHolder.adapterPosition - mAdapter.headersCount
            // A holder at adapter position 5 with 2 headers is reported as position 3.
            return mAdapter.onItemClickListener!!.onItemLongClick(v, viewHolder, position)
        }
        // With no item listener set, the long click is reported as not consumed.
        return false
    }
}
