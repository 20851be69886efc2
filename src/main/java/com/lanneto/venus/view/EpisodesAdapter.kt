/*
 * Binds each episode row in a grid: a one-based episode label, an animated loading icon shown only
 * on the playing row, and a locked or normal background. Callers set currentPlayPosition and then
 * notify the rows that changed.
 */
package com.lanneto.venus.view

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.R
import com.lanneto.venus.bean.PlayViewBean

class EpisodesAdapter(private val mContext: Context, layout: Int) : BaseQuickAdapter<PlayViewBean, BaseViewHolder>(layout) {

    /**
     * Index of the row showing the playing icon; -1 marks no row.
     */
    var currentPlayPosition = -1

    override fun convert(holder: BaseViewHolder, item: PlayViewBean) {
        // Position 0 is shown as episode 1.
        holder.setText(R.id.tvIndex,"第${holder.absoluteAdapterPosition + 1}集")
        holder.getView<ImageView>(R.id.ivGif).let {
            Glide.with(mContext).load(R.drawable.icon_loading).into(it)
        }
        holder.setVisible(R.id.ivGif,currentPlayPosition == holder.absoluteAdapterPosition)
        // A lock value of 1 picks the locked background; any other value picks the normal one.
        if (item.lock == 1){
            holder.getView<ConstraintLayout>(R.id.rootView).setBackgroundResource(R.drawable.f_corner_gray_bg_lock)
        } else{
            holder.getView<ConstraintLayout>(R.id.rootView).setBackgroundResource(R.drawable.f_corner_gray_bg)
        }
    }

}
