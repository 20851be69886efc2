/*
 * Applies an unlock result to the play screen: matching episodes in the view model's linked play
 * list are unlocked and republished, the episodes dialog is refreshed, and the current video page
 * drops its unlock prompt.
 */
package com.lanneto.venus.ui.play

import android.view.View
import androidx.lifecycle.Observer
import com.lanneto.venus.bean.PlayViewBean
import com.lanneto.venus.ext.replaceLiveDataValues
import com.lanneto.venus.utils.UserManager

/**
 * 播放列表
 */
class LockStateObserver(private val activity: PlayActivityV3) : Observer<Pair<Boolean, List<String>>> {

    override fun onChanged(t: Pair<Boolean, List<String>>) {
        // Nothing happens unless the flag is true and at least one episode id is given.
        if (!t.first || t.second.isEmpty()) {
            return
        }
        val list = activity.viewModel.linkedPlayList.value?.toMutableList() ?: mutableListOf()
        list.forEach {
            if (t.second.contains(it.epId)) {
                it.lock = 0
            }
        }
        activity.viewModel.linkedPlayList.replaceLiveDataValues(list)
        // Only entries with itemType 1 go to the episodes dialog.
        val playList = list.filter { it.itemType == 1 }.toMutableList()
        activity.episodesDialog.setNewInstance(playList)
        val videoViewHolder = activity.getVideoViewHolder(activity.currentPosition)
        if (videoViewHolder != null) {
            val renderView = videoViewHolder.renderView
            // Applies the user's saved speed to the player before the unlock layout is hidden.
            renderView.aliPlayer?.setSpeed(UserManager.scale)
            videoViewHolder.binding.layoutUnlockMethod.root.visibility = View.GONE
            activity.unlockManager?.setUnlockViewVisible(View.VISIBLE)
        }
    }
}
