package com.lanneto.venus.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.base.TQBaseViewHolder
import com.lanneto.venus.bean.NormalTask
import com.lanneto.venus.databinding.LayoutItemDailyTasksBinding
import com.lanneto.venus.ext.setOnSingleClickListener

class NormalTaskAdapter(private val listener: TQBaseQuickAdapter.OnTQItemClickListener? = null)
    : TQBaseQuickAdapter<NormalTask, LayoutItemDailyTasksBinding>(LayoutItemDailyTasksBinding::inflate) {

    override fun convert(
        holder: BaseViewHolder, item: NormalTask
    ) {
        val boundHolder = holder as TQBaseViewHolder<LayoutItemDailyTasksBinding>
        val normalTask = item
        with(boundHolder.binding) {
            val itemRoot = root

            val ivRight = ivRight
            // The app logo shows while loading and when the icon fails to load.
            Glide.with(itemRoot.context)
                .load(normalTask.icon)
                .error(R.mipmap.icon_app_logo)
                .placeholder(R.mipmap.icon_app_logo)
                .into(ivRight)

            tvTitle.text = normalTask.title
            tvSubTitle.text = normalTask.desc

            // An already received reward reads "已领取" and can't be claimed again.
            val isReceiveAward = normalTask.isReceived
            val tvBtn = tvBtn
            tvBtn.setOnSingleClickListener {
                listener?.onItemClick(boundHolder.absoluteAdapterPosition)
            }

            if (isReceiveAward) {
                tvBtn.isEnabled = false
                tvBtn.text = "已领取" // award received
            } else { // complete but no receive ,incomplete task
                tvBtn.isEnabled = true
                // Shows "领取" when every required run is done, e.g. executedCount 3 of rewardCount
                // 3; otherwise the task's own button text.
                tvBtn.text = if (normalTask.rewardCount>0 && normalTask.executedCount == normalTask.rewardCount) {
                    "领取" // receive award
                } else {
                    normalTask.button
                }
            }

            // Task 10002 always reads "领取", overriding the text set above.
            if (normalTask.id == 10002) {
                tvBtn.text = "领取"
            }

            tvAddCoinNum.text = "+${normalTask.coinNum}"

            val rewardCount = normalTask.rewardCount

            val groupTaskNum = groupTaskNum
            // Task 10002 never shows progress; others show it only for more than one run, e.g. "2"
            // of "5".
            if (normalTask.id == 10002) {
                groupTaskNum.visibility = View.GONE
            } else if (rewardCount > 1) {
                tvFinishNum.text = normalTask.executedCount.toString()
                tvSum.text = rewardCount.toString()
                groupTaskNum.visibility = View.VISIBLE
            } else {
                groupTaskNum.visibility = View.GONE
            }
        }
    }
}
