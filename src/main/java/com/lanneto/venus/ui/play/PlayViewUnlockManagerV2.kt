/*
 * Reacts to each errorMessage result from the view model for the episode at the activity's
 * currentPosition. When payFlag is false, it marks that episode unlocked in linkedPlayList, hides
 * the unlock panel, restarts playback and pushes the new list to the episodes dialog. It also
 * copies the like and watching state into the adapter item. Otherwise it shows a toast.
 * Observation starts in init, so building the manager is all that is needed.
 */
package com.lanneto.venus.ui.play

import android.view.View
import androidx.core.view.isVisible
import com.lanneto.venus.adapter.PlayViewAdapter
import com.lanneto.venus.bean.PlayViewBean
import com.lanneto.venus.databinding.ActivityPlayv3Binding
import com.lanneto.venus.ext.replaceLiveDataValues
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.utils.UserManager

class PlayViewUnlockManagerV2(
    val activity: PlayActivityV3,
    val binding: ActivityPlayv3Binding,
    val viewModel: PlayViewModelV3,
    val mAdapter: PlayViewAdapter
) {
    /**
     * Cleared after a successful unlock; nothing here sets it to true.
     */
    var unlocking = false

    /**
     * Only the value 1 (a locked episode) shows the preview countdown; every other value hides it.
     */
    fun setUnlockViewVisible(visible: Int) {
        binding.layoutVip.root.isVisible = visible == 1
    }

    private fun observe() {
        viewModel.errorMessage.observe(activity) { it1 ->
            val holder = activity.getVideoViewHolder(activity.currentPosition)
            holder?.let {
                if (!it1.payFlag) {
                    // View.VISIBLE is 0, not 1, so this call hides the countdown layout.
                    setUnlockViewVisible(View.VISIBLE)

                    val aliPlayer = it.renderView.aliPlayer
                    // Applies the playback speed stored in UserManager.scale.
                    aliPlayer.speed = UserManager.scale

                    // Works on a copy, or on an empty list when the LiveData holds none, then
                    // stores it back.
                    val payList = viewModel.linkedPlayList.value?.toMutableList() ?: mutableListOf()
                    payList.forEach { f ->
                        if (f.epId == it1.episodeInfo.id.toString()) {
                            // 0 marks the entry as unlocked.
                            f.lock = 0
                        }
                    }
                    viewModel.linkedPlayList.replaceLiveDataValues(payList)


                    //隐藏支付spv
                    it.binding.layoutUnlockMethod.root.isVisible = false
                    unlocking = false

                    activity.startPlay()

                    // 更新选集弹框数据
                    activity.episodesDialog
                        .setNewInstance(payList.filter { t -> t.itemType == 1 }.toMutableList())

                    //更新点赞和跟进状态
                    val findItem = (mAdapter.items[activity.currentPosition] as PlayViewBean)
                    findItem.zan = it1.videoInfo.zan
                    findItem.watchingFlag = it1.videoInfo.watchingFlag
                    mAdapter.notifyItemChanged(activity.currentPosition)
                } else {
                    showToast("金币不足，请领取金币")
                }
            }
        }
    }

    init {
        observe()
    }
}
