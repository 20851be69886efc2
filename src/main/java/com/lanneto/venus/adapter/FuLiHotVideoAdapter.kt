/*
 * Binds each hot-video row: the cover is loaded into the image, the video name into the title, and
 * the VideoBean itself is kept on the row's root view.
 */
package com.lanneto.venus.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.base.TQBaseViewHolder
import com.lanneto.venus.bean.VideoBean
import com.lanneto.venus.databinding.ItemFuliWatchHotVideoBinding
import com.lanneto.venus.ext.loadImage

class FuLiHotVideoAdapter:TQBaseQuickAdapter<VideoBean, ItemFuliWatchHotVideoBinding>(ItemFuliWatchHotVideoBinding::inflate) {

    companion object {}

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        val boundHolder = holder as TQBaseViewHolder<ItemFuliWatchHotVideoBinding>
        val videoBean = item
        with(boundHolder.binding) {

            iv.loadImage(videoBean.cover)

            tvName.text = videoBean.videoName

            // Code that holds only the row view can read the bound item back from this tag.
            this.root.tag = videoBean
        }
    }

}
