/*
 * Adapter base that builds each row from a view-binding inflate function instead of a layout id.
 * For that reason it passes layout 0 and no initial data to the base adapter.
 */
package com.lanneto.venus.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class TQBaseQuickAdapter<T, VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB) :
    BaseQuickAdapter<T, BaseViewHolder>(0, null) {

    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The parent is passed only for layout params; `false` leaves attaching to the
        // RecyclerView.
        return TQBaseViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Reports a click by adapter position only.
     */
    interface OnTQItemClickListener {
        fun onItemClick(position: Int)
    }
}
