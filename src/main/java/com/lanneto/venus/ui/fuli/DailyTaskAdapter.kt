/*
 * Binds the daily-task list. Rows of type 1 show a single task with its button and progress count,
 * and other rows show a watch-time task whose milestone steps sit in a nested horizontal list.
 * Watch-time rows read watched minutes and step states from FuLiTaskManager, and use the row's
 * adapter position as the index into FuLiTaskManager.taskList, so the adapter's data must follow
 * that list's order. Taps go to an OnTaskListener, which must be set before rows are created
 * because each holder keeps the listener it was built with.
 */
package com.lanneto.venus.ui.fuli

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.R
import com.lanneto.venus.adapter.FuLiWatchVideoAdapter
import com.lanneto.venus.bean.EGoldRewardMultiBean
import com.lanneto.venus.bean.EGoldRewardResultBean
import com.lanneto.venus.bean.WatchVideoBean
import com.lanneto.venus.databinding.LayoutFuliWatchVideoBinding
import com.lanneto.venus.databinding.LayoutItemDailyTasksBinding

import ext.onClick

import manager.FuLiTaskManager

class DailyTaskAdapter : BaseMultiItemQuickAdapter<EGoldRewardMultiBean, BaseViewHolder>(null) {

    /**
     * Read only when a view holder is created; replacing it later does not reach holders that
     * already exist.
     */
    var listener: OnTaskListener? = null
    /**
     * Holds only the most recently created watch-time holder, and refreshWatchDrama updates just
     * that one.
     */
    var watchDramaVH: WatchDramaVH? = null

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 1 gets the plain task row; every other view type gets a watch-time row.
        return if (viewType == 1) {
            NormalVH(
                LayoutItemDailyTasksBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener
            )
        } else {
            WatchDramaVH(
                LayoutFuliWatchVideoBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_fuli_watch_video, parent, false)
                ),
                listener
            ).also { watchDramaVH = it }
        }
    }

    override fun convert(holder: BaseViewHolder, item: EGoldRewardMultiBean) {
        when (item.itemType) {
            1 -> {
                if (holder is NormalVH) {
                    bindNormalVH(holder, item.eGoldItem)
                }
            }
            2 -> {
                if (holder is WatchDramaVH) {
                    // The adapter position doubles as the index into FuLiTaskManager.taskList
                    // inside bindWatchDramaVH.
                    bindWatchDramaVH(holder, item.eGoldItem, holder.absoluteAdapterPosition)
                }
            }
        }
    }

    private fun bindNormalVH(holder: NormalVH, item: EGoldRewardResultBean.EGoldItem) {
        val binding = holder.bind
        Glide.with(binding.root.context)
            .load(item.icon)
            .h()
            .l()
            .into(binding.ivIcon)
        binding.tvTitle.text = item.title
        binding.tvDesc.text = item.desc

        // 设置按钮
        if (item.rewardIsReceive) {
            // A received reward forces the counter to full, for example 3 of 3, by writing
            // rewardCount into the item itself.
            item.finishedTaskNum = item.rewardCount
            binding.tvBtn.text = "已完成"
            binding.tvBtn.isEnabled = false
        } else {
            binding.tvBtn.isEnabled = true
            binding.tvBtn.text = if (item.isCompleted) {
                "领金币"
            } else {
                // Task 10002 shows a fixed label instead of its own button text while unfinished.
                if (item.id == 10002) "领取" else item.button
            }
        }

        // 设置点击监听
        binding.tvBtn.onClick {
            // Completed tasks claim their eGoldReward; unfinished ones ask the listener to start
            // the task.
            if (item.isCompleted) {
                holder.listener?.onRewardClick(item.id, item.eGoldReward, holder.absoluteAdapterPosition)
            } else {
                holder.listener?.onTaskClick(item.id, holder.absoluteAdapterPosition)
            }
        }

        // 设置进度
        binding.tvReward.text = "+${item.eGoldReward}"
        when (item.id) {
            10002 -> binding.layoutProgress.isVisible = false
            else -> {
                // A counter such as 1/3 appears only for tasks rewarded more than once; task 10002
                // never shows it.
                if (item.rewardCount > 1) {
                    binding.tvFinishedNum.text = item.finishedTaskNum.toString()
                    binding.tvTotalNum.text = item.rewardCount.toString()
                    binding.layoutProgress.isVisible = true
                } else {
                    binding.layoutProgress.isVisible = false
                }
            }
        }
    }

    private fun bindWatchDramaVH(holder: WatchDramaVH, item: EGoldRewardResultBean.EGoldItem, position: Int) {
        holder.eGoldItem = item
        holder.dataPosition = position
        val binding = holder.bind
        Glide.with(binding.root.context)
            .load(item.icon)
            .h()
            .l()
            .into(binding.ivIcon)
        binding.tvTitle.text = item.title

        // Steps come from the shared task list rather than the bound item, so states changed
        // elsewhere are seen.
        val latestEGoldItem = FuLiTaskManager.taskList[holder.dataPosition].eGoldItem
        val watchedMinutes = FuLiTaskManager.getWatchMinutes()
        // Every step whose center minute has been reached becomes claimable unless already
        // received; at 12 minutes, a step centered at 10 turns to state 2.
        latestEGoldItem.find.forEach {
            if (it.state != WatchVideoBean.STATE_RECEIVED &&
                watchedMinutes >= it.centerTime
            ) {
                it.state = WatchVideoBean.STATE_COMPLETE // 2
            }
        }

        FuLiTaskManager.taskList[holder.dataPosition].eGoldItem.find = latestEGoldItem.find
        // Replaces the item stored above, so later taps and refreshWatchDrama read the shared
        // task-list item.
        holder.eGoldItem = FuLiTaskManager.taskList[holder.dataPosition].eGoldItem
        holder.getAdapter()
            .also { adapter ->
                val displayed = FuLiTaskManager.getWatchMinutes()
                // No minutes watched gives no progress marker; minutes outside every step pin the
                // marker to the end of the last step.
                adapter.watchProgress = if (displayed == 0F) {
                    null
                } else {
                    val range = holder.eGoldItem.find
                        .withIndex()
                        .find { it.value.isContain(displayed) }
                    if (range == null) {
                        holder.eGoldItem.find.size - 1 to 1F
                    } else {
                        range.value?.let {
                            // Each step is split into two halves: start to center fills 0 to 0.5,
                            // and center to end fills 0.5 to 1. With start 0, center 10 and end
                            // 20, 5 minutes gives 0.25 and 15 gives 0.75.
                            val displayedPercentage = if (displayed <= it.centerTime) {
                                val centerPercentage = 0.5F
                                val range = it.centerTime - it.startTime
                                val progress = displayed - it.startTime
                                centerPercentage * progress / range
                            } else {
                                val centerPercentage = 0.5F
                                val range = it.endTime - it.centerTime
                                val progress = displayed - it.centerTime
                                centerPercentage * progress / range + centerPercentage
                            }
                            range.index to displayedPercentage
                        }
                    }
                }
            }
            .setNewInstance(latestEGoldItem.find)

        val desc = binding.tvDesc
        val eGold = binding.tvCoinNum
        val btn = binding.btnWatch
        // The summary text uses whole minutes, so 9.8 watched minutes counts as 9.
        val displayedCurrent = FuLiTaskManager.getWatchMinutes().toInt()
        var coinTotal = 0
        var minuteLeft = 0
        // Reached steps add their unclaimed reward to coinTotal and the scan goes on; the first
        // unreached step stops it and yields its reward and the minutes still needed. At 12
        // minutes with centers 5 (received, 10 coins), 10 (20 coins) and 30 (50 coins), coinTotal
        // is 20, num is 50 and minuteLeft is 18.
        val num = latestEGoldItem.find.firstNotNullOfOrNull { watchLog ->
            if (displayedCurrent >= watchLog.centerTime) {
                if (watchLog.state != WatchVideoBean.STATE_RECEIVED) {
                    coinTotal += watchLog.eGoldReward
                }
                null
            } else {
                minuteLeft = (watchLog.centerTime - displayedCurrent.toFloat()).toInt()
                watchLog.eGoldReward
            }
        }
        btn.isEnabled = true
        // Claimable coins take priority over the next goal; when neither applies, every step
        // counts as claimed and the full reward sum is shown.
        if (coinTotal > 0) {
            desc.text = "已看${displayedCurrent}分钟，可领"
            eGold.text = "${coinTotal}金币"
            btn.setBackgroundResource(R.drawable.shape_bg_50_r20)
            btn.setTextColor(btn.context.getColor(com.alicom.fusion.auth.R.color.white))
            btn.text = btn.context.getString(R.string.episode_gold_to_claim)
        } else if (num != null && num > 0) {
            desc.text = "再看${minuteLeft}分钟，可领"
            eGold.text = "${num}金币"
            btn.setBackgroundResource(R.drawable.shape_bg_e67500_ffffff_r20)
            btn.setTextColor(btn.context.getColor(R.color.color_E67500))
            btn.text = btn.context.getString(R.string.watch_immediately)
        } else {
            desc.text = "已经领取"
            val totalCoin = holder.eGoldItem.find.sumOf { it.eGoldReward }
            eGold.text = "${totalCoin}金币"
            btn.isEnabled = false
            btn.setBackgroundResource(R.drawable.shape_coin_1afff0d6_r20)
            btn.setTextColor(btn.context.getColor(com.alicom.fusion.auth.R.color.white))
            btn.text = btn.context.getString(R.string.has_claimed)
        }

        binding.btnWatch.onClick {
            // Sums the state-2 steps at tap time, so one tap claims all of them; with none, the
            // listener is asked to start watching.
            val claimable = holder.eGoldItem.find
                .filter { it.state == WatchVideoBean.STATE_COMPLETE }
                .sumOf { it.eGoldReward }
            if (claimable > 0) {
                holder.listener?.onRewardClick(item.id, claimable, holder.dataPosition)
            } else {
                holder.listener?.onTaskClick(item.id, holder.dataPosition)
            }
        }
    }

    /**
     * Refreshes only the last created watch-time holder, which must already be bound because
     * dataPosition starts at -1. The progress marker is not recomputed here.
     */
    fun refreshWatchDrama() {
        watchDramaVH?.let { holder ->
            // 从全局列表更新
            holder.eGoldItem = FuLiTaskManager.taskList[holder.dataPosition].eGoldItem
            // 刷新适配器
            holder.getAdapter().setNewInstance(holder.eGoldItem.find)
            holder.getAdapter().notifyDataSetChanged()
        }
    }

    companion object

    /**
     * onTaskClick is sent for unfinished tasks, and onRewardClick carries the coin amount to
     * claim.
     */
    interface OnTaskListener {
        fun onTaskClick(id: Int, position: Int)
        fun onRewardClick(id: Int, coinNum: Int, position: Int)
    }

    /**
     * Handles taps on one step of the nested list. A tap within 100 ms of the last accepted one is
     * dropped, and a tap on a claimable step claims the combined reward of all claimable steps.
     */
    private class OnItemClickListener(private val holder: WatchDramaVH) :
        com.lanneto.venus.ui.fuli.OnItemClickListener {
        private var lastClickTime: Long = 0

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val diffTime = System.currentTimeMillis() - lastClickTime
            if (diffTime > 100) {
                lastClickTime = System.currentTimeMillis()
                // A position with no item, or an item that is not a FindItem, ends the handling.
                val data = adapter.getItemOrNull(position) as? EGoldRewardResultBean.FindItem ?: return
                if (data.state == WatchVideoBean.STATE_COMPLETE) {
                    val totalNum = adapter.data.sumOf {
                        if (it is EGoldRewardResultBean.FindItem && it.state == WatchVideoBean.STATE_COMPLETE) {
                            it.eGoldReward
                        } else {
                            0
                        }
                    }
                    // 领取金币奖励
                    holder.listener?.onRewardClick(holder.eGoldItem.id, totalNum, holder.dataPosition)
                }
            }
        }
    }

    class NormalVH(val bind: LayoutItemDailyTasksBinding, val listener: OnTaskListener? = null) :
        BaseViewHolder(bind.root)

    class WatchDramaVH(val bind: LayoutFuliWatchVideoBinding, val listener: OnTaskListener? = null) : BaseViewHolder(bind.root) {

        /**
         * Lazy creation lets init attach the nested adapter while its click handler keeps a
         * reference to this holder.
         */
        private val adapterLazy = lazy { FuLiWatchVideoAdapter(listener = OnItemClickListener(this)) }

        init {
            bind.rvWatch.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = this@WatchDramaVH.getAdapter()
            }
        }

        fun getAdapter() = adapterLazy.value

        /**
         * Starts as an empty item and is replaced on bind by the item from
         * FuLiTaskManager.taskList.
         */
        var eGoldItem: EGoldRewardResultBean.EGoldItem = EGoldRewardResultBean.EGoldItem()
        /**
         * Stays -1 until bound; after that it is the adapter position used to index
         * FuLiTaskManager.taskList.
         */
        var dataPosition: Int = -1
    }
}
