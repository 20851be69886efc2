/*
 * Drives the daily check-in grid in FuLiFragment. observe attaches a seven-column grid and its
 * adapter and registers two view model observers. A click on a missed day, or on today's day still
 * waiting for sign-in, launches a reward ad through the fragment's result launcher. The clicked
 * index is kept in selectedPosition, which DayCheckInManagerObserve2 later reads to mark that day
 * signed and then resets. refresh reloads the stored days into the adapter.
 */
package com.lanneto.venus.ui.fuli

import androidx.recyclerview.widget.GridLayoutManager
import com.therouter.TheRouter
import com.lanneto.venus.adapter.DayCheckInAdapter
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.bean.SignInDateStatus
import com.lanneto.venus.bean.SignInStatus
import com.lanneto.venus.databinding.FragmentFuliBinding
import com.lanneto.venus.utils.RewardConfigHelper

class DayCheckInManager(
    private val fuliFragment: FuLiFragment, val bind: FragmentFuliBinding, val viewModel: FuLiViewModel
) : TQBaseQuickAdapter.OnTQItemClickListener {

    private val context by lazy { fuliFragment.requireContext() }

    private val mAdapter by lazy { DayCheckInAdapter(this) }

    /**
     * Seven columns; with the default one span per item, seven days fill each row.
     */
    private val mGridLayoutManager by lazy { GridLayoutManager(context, 7) }

    fun getAdapter(): DayCheckInAdapter {
        return mAdapter
    }

    // 当前选中的项
    var selectedPosition = -1

    /**
     * Puts the grid on its RecyclerView and shows the section / marks the signed day from the view
     * model's results.
     */
    fun observe() {
        bind.layoutDayCheckIn.recyclerDayCheckIn.layoutManager = mGridLayoutManager
        bind.layoutDayCheckIn.recyclerDayCheckIn.adapter = mAdapter
        viewModel.signInRefreshed.observe(fuliFragment, FuLiObserverAdapter(DayCheckInManagerObserve1(this)))
        viewModel.taskListLive.observe(fuliFragment, FuLiObserverAdapter(DayCheckInManagerObserve2(this)))
    }

    /**
     * Shows the stored days again.
     */
    fun refresh() {
        mAdapter.setNewInstance(RewardConfigHelper.getSignInDays().toMutableList())
    }

    inner class CheckInSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            throw NullPointerException()
        }
    }

    override fun onItemClick(position: Int) {
        // Guards the index so a negative or stale position never reaches the adapter data.
        if (position >= 0 && mAdapter.data.size > position) {
            val signInDay = mAdapter.data[position]
            // A missed day, or today while it still waits for its sign-in.
            if (signInDay?.status == SignInStatus.NOT_SIGNED_IN ||
                signInDay?.dateStatus == SignInDateStatus.TODAY && signInDay.status == SignInStatus.TO_SIGN_IN) {
                selectedPosition = position  // 当前选中的项
                fuliFragment.viewModel.rewardAdPurpose = 2
                val intent = TheRouter.build("/ADS_REWARD_FU_LI").createIntent(fuliFragment.requireContext())
                // selectedPosition is left set here; it is reset only after taskListLive delivers
                // true with an in-range index.
                fuliFragment.resultLauncher.launch(intent)
            }
        }
    }
}
