/*
 * Shows a bottom sheet with the video's name, its cover and a four-column grid of episodes.
 * Callers fill it through setNewInstance and mark the playing episode through setCurrentPosition.
 * Tapping an episode reports the tapped position and the previously playing position to the
 * listener, then closes the dialog. The dialog does not update the highlight on a tap, so the
 * caller must call setCurrentPosition again.
 */
package com.lanneto.venus.view

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.lanneto.venus.R
import com.lanneto.venus.bean.PlayViewBean
import com.lanneto.venus.databinding.DialogEpisodeContentBinding
import com.lanneto.venus.ext.setOnItemSingleClickListener
import com.lanneto.venus.ext.setOnSingleClickListener

class EpisodesDialogV2(context: Context,val videoName : String , videoCover: String, mListener:OnItemClickListener? = null) : QMUIDialog(context, R.style.QMUI_Dialog) {

    private val mEpisodesAdapter : EpisodesAdapter = EpisodesAdapter(context, R.layout.item_episode)

    /**
     * The layout is inflated without a parent and becomes the dialog's content in init.
     */
    private var bindingView: DialogEpisodeContentBinding = DialogEpisodeContentBinding.bind(View.inflate(context, R.layout.dialog_episode_content, null))

    init {
        bindingView.apply {
            tvName.text = videoName
            Glide.with(getContext())
                .load(videoCover)
                .into(ivCover)
            with(rvEpisodes){
                adapter = mEpisodesAdapter
                layoutManager = GridLayoutManager(context,4)
            }
            ivClose.setOnSingleClickListener{
                dismiss()
            }
        }
        setContentView(bindingView.root)



        window?.apply {
            // The height comes from the application context's WindowManager; without one the
            // height is left as -1.
            val wm = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            val screenHeight = run {
                if (wm == null) {
                    return@run -1
                }
                val point = Point()
                // getRealSize includes the system bars, so half of this can exceed half of the
                // usable area.
                wm.defaultDisplay.getRealSize(point)
                point.y
            }
            // bottom sheet: full width, half the real screen height
            setLayout(QMUIDisplayHelper.getScreenWidth(context), (screenHeight * 0.5).toInt())
            setGravity(Gravity.BOTTOM)
        }
        mEpisodesAdapter.setOnItemSingleClickListener { _, position ->
            mListener?.onItemClick(position,mEpisodesAdapter.currentPlayPosition)
                dismiss()
        }
    }

    /**
     * Both the old row and the new row are marked changed. They rebind on the next layout pass,
     * after the new index is stored, so the icon moves from the old row to the new one.
     */
    fun setCurrentPosition(position: Int){
        mEpisodesAdapter.notifyItemChanged(mEpisodesAdapter.currentPlayPosition)
        mEpisodesAdapter.notifyItemChanged(position)
        mEpisodesAdapter.currentPlayPosition = position
    }

    fun setNewInstance(it: List<PlayViewBean>) {
        // The list is copied into a mutable list and replaces the adapter's data as a whole.
        mEpisodesAdapter.setNewInstance(it.toMutableList())
    }

    interface OnItemClickListener {
        fun  onItemClick(position: Int,prePosition: Int)
    }

}
