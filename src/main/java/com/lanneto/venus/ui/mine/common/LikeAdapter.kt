/*
 * Binds each LikeEpisode into a grid cell of ItemMovieDetailBinding, loading videoCover into the
 * image view and showing videoName as the title.
 */
package com.lanneto.venus.ui.mine.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.base.TQBaseViewHolder
import com.lanneto.venus.bean.LikeEpisode
import com.lanneto.venus.databinding.ItemMovieDetailBinding
import com.lanneto.venus.ext.loadImage

class LikeAdapter(block: (LayoutInflater, ViewGroup?, Boolean) -> ItemMovieDetailBinding) :
    TQBaseQuickAdapter<LikeEpisode, ItemMovieDetailBinding>(block) {
    override fun convert(holder: BaseViewHolder, item: LikeEpisode) {
        // The holder must be a TQBaseViewHolder carrying an ItemMovieDetailBinding, or this cast
        // throws ClassCastException.
        val binding = (holder as TQBaseViewHolder<*>).binding as ItemMovieDetailBinding
        binding.iv.loadImage(item.videoCover)
        binding.tvName.text = item.videoName
    }
}
