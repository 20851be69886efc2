/*
 * Binds each banner page to a video item: the item's name goes into the title text and its cover
 * is loaded as a bitmap into the image view of the swiper layout.
 */
package com.lanneto.venus.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.lanneto.venus.R
import com.lanneto.venus.bean.IndexData
import com.lanneto.venus.view.TQShapeableImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter(private val context: Context)
  : BaseBannerAdapter<IndexData.VideoItem>() {

    override fun bindData(
        holder: BaseViewHolder<IndexData.VideoItem>,
        data: IndexData.VideoItem?,
        position: Int,
        pageSize: Int
    ) {
        // A null item shows an empty title instead of the text "null".
        val title = data?.name ?: ""
        holder.setText(R.id.tvName, title)

        val ivBanner = holder.findView<TQShapeableImageView>(R.id.ivSwiper)
        Glide.with(context)
            .asBitmap()
            .load( data?.videoCover)
            .into(ivBanner)

    }

    override fun getLayoutId(): Int {
        return R.layout.item_movie_list_swiper
    }

}
