/*
 * Shows an episode picker anchored to the bottom of the screen, with the video name, its cover and
 * the episodes in a four-column grid. The adapter holds currentPlayPosition, the only state shared
 * between binding, clicks and setCurrentPosition. Tapping an episode passes the tapped index and
 * the current playing index to callback, then closes the dialog. Callers fill the list through
 * setNewInstance and mark the playing episode through setCurrentPosition.
 */
package com.lanneto.venus.view

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.lanneto.venus.R
import com.lanneto.venus.bean.EpisodeBean
import com.lanneto.venus.databinding.DialogEpisodeContentBinding
import com.lanneto.venus.ext.setOnItemSingleClickListener
import com.lanneto.venus.ext.setOnSingleClickListener

open class EpisodesDialogV1 (context: Context, val videoName: String, videoCover: String, callback: (Int, Int) -> Unit): QMUIDialog(context, R.style.QMUI_Dialog) {

    private val bindingView: DialogEpisodeContentBinding

    private val mEpisodesAdapter = object : BaseQuickAdapter<EpisodeBean, BaseViewHolder>(R.layout.item_episode) {
        // Index of the row that shows the playing indicator; -1 means no row matches.
        var currentPlayPosition = -1

        override fun convert(holder: BaseViewHolder, item: EpisodeBean) {
            // The label comes from the row position, not from the item, so position 0 shows
            // episode 1.
            holder.setText(R.id.tvIndex, "第${holder.absoluteAdapterPosition + 1}集")
            val ivGif = holder.getView<ImageView>(R.id.ivGif)
            Glide.with(context).load(R.drawable.icon_loading).into(ivGif)
            // Every row loads the loading animation, but it is visible only on the row equal to
            // currentPlayPosition.
            holder.setVisible(R.id.ivGif, currentPlayPosition == holder.absoluteAdapterPosition)
            // lock == 1 selects the locked background; any other value gets the plain one.
            if (item.lock == 1) holder.getView<ConstraintLayout>(R.id.rootView).setBackgroundResource(R.drawable.f_corner_gray_bg_lock)
            else holder.getView<ConstraintLayout>(R.id.rootView).setBackgroundResource(R.drawable.f_corner_gray_bg)
        }
    }

    init {
        bindingView = DialogEpisodeContentBinding.bind(View.inflate(context, R.layout.dialog_episode_content, null))
        bindingView.tvName.text = videoName
        Glide.with(this.context).load(videoCover).into(bindingView.ivCover)
        mEpisodesAdapter.let {
            bindingView.rvEpisodes.adapter = it
            bindingView.rvEpisodes.layoutManager = GridLayoutManager(context, 4)
        }

        bindingView.ivClose.setOnSingleClickListener {
            this.dismiss()
        }
        this.setContentView(bindingView.root)
        val window = this.window
        if (window != null) {
            val width = QMUIDisplayHelper.getScreenWidth(context)
            // Full physical screen height, or -1 when the window manager is unavailable
            val windowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            val height = if (windowManager == null) {
                -1
            } else {
                val point = Point()
                windowManager.defaultDisplay.getRealSize(point)
                point.y
            }
            // Half the physical screen height, e.g. 2400 px gives 1200 px, at full screen width.
            window.setLayout(width, (height * 0.5).toInt())
            window.setGravity(Gravity.BOTTOM)
        }
        mEpisodesAdapter.setOnItemSingleClickListener { _, position ->
            callback(position, mEpisodesAdapter.currentPlayPosition)
            dismiss()
        }
    }

    fun setCurrentPosition(position: Int) {
        // Both the old and new rows are marked for rebinding before the field changes; the
        // rebinding runs on a later layout pass and sees the new value, so the old row hides the
        // indicator and the new row shows it.
        mEpisodesAdapter.notifyItemChanged(mEpisodesAdapter.currentPlayPosition)
        mEpisodesAdapter.notifyItemChanged(position)
        mEpisodesAdapter.currentPlayPosition = position
    }

    fun setNewInstance(it: MutableList<EpisodeBean>?) {
        // Replaces the adapter's whole item list with the given one.
        mEpisodesAdapter.setNewInstance(it)
    }
}
