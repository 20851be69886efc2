/*
 * Shows a sectioned movie list in which each MovieMainBean is drawn as either a section title or a
 * video row with name and cover, chosen by its item type.
 */
package com.lanneto.venus.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.R
import com.lanneto.venus.bean.MovieMainBean
import com.lanneto.venus.ext.loadImage

class MovieMainAdapter : BaseMultiItemQuickAdapter<MovieMainBean, BaseViewHolder>() {

    init {
        // Type 1 is a title row and type 2 is a video row.
        addItemType(1, R.layout.item_movie_title)
        addItemType(2, R.layout.item_movie_detail)
    }

    override fun convert(holder: BaseViewHolder, item: MovieMainBean) {
        when(holder.itemViewType) {
            1 -> holder.setText(R.id.tvTitle, item.navTitle?.name)
            2 -> {
                holder.setText(R.id.tvName, item.details?.video_name)
                holder.getView<ImageView>(R.id.iv).loadImage(item.details?.cover ?: "")
            }
        }
    }

}
