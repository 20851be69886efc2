/*
 * Drives the watch-drama reward card: a horizontal list of reward tiers filled from
 * RewardConfigHelper.watchDrama, plus one action button styled from that bean's btnFunc. observe
 * must run first, because it attaches the layout manager and adapter and registers both LiveData
 * observers that refresh and the click paths rely on. A claim goes from onItemClick, which records
 * selectedPosition, to FuLiViewModel, and returns through watchDramaReceiveSuccess. That observer
 * marks the tier, saves the bean, recomputes its state and redraws the button. The bean is read
 * again from RewardConfigHelper on each use rather than kept in a field.
 */
package com.lanneto.venus.ui.fuli

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lanneto.venus.R
import com.lanneto.venus.adapter.WatchDramaAdapter
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.bean.WatchDramaBean
import com.lanneto.venus.databinding.FragmentFuliBinding
import com.lanneto.venus.databinding.LayoutFuliWatchVideoBinding
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.utils.RewardConfigHelper

@SuppressLint("NotifyDataSetChanged")
class WatchDramaManager(
    private val fuliFragment: FuLiFragment,
    private val bind: FragmentFuliBinding,
    private val viewModel: FuLiViewModel,
) : TQBaseQuickAdapter.OnTQItemClickListener {

    /**
     * Index of the tier whose claim was last sent, or -1 before any; set only in onItemClick and
     * read by the watchDramaReceiveSuccess observer to know which tier to mark.
     */
    private var selectedPosition = -1
    /**
     * Built with this manager as its listener, so taps on a tier arrive at onItemClick.
     */
    private val adapter by lazy { WatchDramaAdapter(WatchDramaAdapter.DEFAULT_MODE, this) }

    /**
     * Shows the stored tiers again.
     */
    fun refresh() {
        adapter.setNewInstance(RewardConfigHelper.watchDrama.items)
        bindItemView(bind.layoutWatchVideo, RewardConfigHelper.watchDrama)
    }

    fun observe() {
        bind.layoutWatchVideo.recyclerVideo.layoutManager =
            LinearLayoutManager(fuliFragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
        bind.layoutWatchVideo.recyclerVideo.adapter = adapter
        // The button does what bindItemView labels it: 10003 leaves for the dramas as the collect and share tasks
        // do; RECEIVE claims the first tier that reached its goal and is unclaimed, as a tap on that tier does.
        bind.layoutWatchVideo.btnWatch.setOnClickListener {
            val watchDrama = RewardConfigHelper.watchDrama
            when (watchDrama.btnFunc) {
                WatchDramaBean.ButtonFunction.WATCH -> fuliFragment.handleRewardResult(10003)
                // When no tier qualifies, indexOfFirst yields -1 and the range check in
                // onItemClick turns the tap into a no-op.
                WatchDramaBean.ButtonFunction.RECEIVE ->
                    onItemClick(watchDrama.items.indexOfFirst { it.isAchieveGoal && !it.isReceiveReward })
                else -> {}
            }
        }
        viewModel.watchDramaVisible.observe(fuliFragment) { visible ->
            with(bind) {
                if (visible) {
                    layoutWatchVideo.root.visibility = View.VISIBLE
                    val watchDrama = RewardConfigHelper.watchDrama
                    adapter.setNewInstance(watchDrama.items)
                    adapter.notifyDataSetChanged()

                    with(layoutWatchVideo) {
                        Glide.with(root.context)
                            .load(watchDrama.icon)
                            .error(R.mipmap.icon_app_logo)
                            .placeholder(R.mipmap.icon_app_logo).into(ivCover)
                        tvCoinTotal.text = watchDrama.totalCoinNum.toString()
                        bindItemView(this, watchDrama)
                        // Once the tiers and card are drawn, the loading animation is stopped and
                        // layoutItem is hidden.
                        loadingAnimator.cancelAnimation()

                        layoutItem.visibility = View.GONE
                    }
                } else
                    layoutWatchVideo.root.visibility = View.GONE
            }
        }

        viewModel.watchDramaReceiveSuccess.observe(fuliFragment) { success ->
            if (success) {
                val watchDrama = RewardConfigHelper.watchDrama
                // Skips marking when selectedPosition is -1 or beyond the current list, but the
                // bean is still saved and its state recomputed below.
                if (watchDrama.items.size > selectedPosition && selectedPosition >= 0) {
                    watchDrama.items[selectedPosition].isReceiveReward = true
                    // The id-keyed map is set alongside the item flag, so the claim is recorded
                    // against the tier id as well as its position.
                    watchDrama.isReceiveRewardMap[watchDrama.items[selectedPosition].id] = true
                }

                RewardConfigHelper.saveWatchDrama(watchDrama)
                adapter.notifyItemChanged(selectedPosition)
                // Runs after the save; bindItemView then rereads watchDrama so the button matches
                // whatever btnFunc the update produced.
                RewardConfigHelper.updateWatchDramaState()
                bindItemView(bind.layoutWatchVideo, RewardConfigHelper.watchDrama)
                viewModel.queryGoldReward()
            }
        }
    }

    /**
     * Only a tier that reached its goal and is unclaimed sends a request; claimed or unreached
     * tiers just show a toast. With three tiers, positions -1 and 3 return at the range check.
     */
    override fun onItemClick(position: Int) {
        val watchDramaBean = RewardConfigHelper.watchDrama.items
        if (position < 0 || position >= watchDramaBean.size) return

        watchDramaBean[position].let { item ->
            if (item.isAchieveGoal) {
                if (item.isReceiveReward)
                    showToast("已经领取")
                else {
                    selectedPosition = position
                    val id = item.id
                    viewModel.receiveWatchDramaReward(id)
                }
            } else
                showToast("未达到要求")
        }
    }

    /**
     * WATCH and RECEIVE leave the button enabled with different styles, DONE disables it, and any
     * other value leaves the button unchanged.
     */
    fun bindItemView(
        binding: LayoutFuliWatchVideoBinding,
        item: WatchDramaBean
    ) {
        binding.apply {
            tvDesc.text = item.desc
            tvCoin.text = item.descCoin
            when (item.btnFunc) {
                WatchDramaBean.ButtonFunction.WATCH -> {
                    btnWatch.isEnabled = true
                    btnWatch.setBackgroundResource(R.drawable.shape_bg_fuli_item_btn_watch)
                    btnWatch.setTextColor(btnWatch.context.getColor(R.color.main_color))
                    btnWatch.text = btnWatch.context.getString(R.string.str_to_movie)
                }

                WatchDramaBean.ButtonFunction.RECEIVE -> {
                    btnWatch.isEnabled = true
                    btnWatch.setBackgroundResource(R.drawable.selector_btn_corner)
                    btnWatch.setTextColor(btnWatch.context.getColor(R.color.white))
                    btnWatch.text = btnWatch.context.getString(R.string.str_collect_now)
                }

                WatchDramaBean.ButtonFunction.DONE -> {
                    btnWatch.isEnabled = false
                    btnWatch.setBackgroundResource(R.drawable.shap_btn_enable_false)
                    btnWatch.setTextColor(btnWatch.context.getColor(R.color.white))
                    btnWatch.text = btnWatch.context.getString(R.string.str_completed)
                }

                else -> {}
            }
        }
    }
}
