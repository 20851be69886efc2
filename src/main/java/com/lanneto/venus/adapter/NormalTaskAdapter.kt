/*
 * Binds a daily task row: icon, title, description, coin reward, a progress counter for repeatable
 * tasks and an action button. The button's label and enabled state come from whether the reward
 * was received and how many runs are done. A tap reports the row position to the optional
 * listener.
 */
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
        with(boundHolder.binding) {
            // The app logo shows while the icon loads and when loading fails.
            Glide.with(root.context)
                .load(item.icon)
                .error(R.mipmap.icon_app_logo)
                .placeholder(R.mipmap.icon_app_logo)
                .into(ivRight)

            tvTitle.text = item.title
            tvSubTitle.text = item.desc

            // An already received reward reads "已领取" and can't be claimed again.
            val isReceiveAward = item.isReceived
            tvBtn.setOnSingleClickListener {
                listener?.onItemClick(boundHolder.absoluteAdapterPosition)
            }

            if (isReceiveAward) {
                tvBtn.isEnabled = false
                tvBtn.text = "已领取" // award received
            } else { // complete but no receive ,incomplete task
                tvBtn.isEnabled = true
                // For example, rewardCount 3 with executedCount 3 reads "领取"; executedCount 2, or
                // a rewardCount of 0, falls back to the task's own button text.
                tvBtn.text = if (item.rewardCount>0 && item.executedCount == item.rewardCount) {
                    "领取" // receive award
                } else {
                    item.button
                }
            }

            // Task 10002 always reads "领取", even when already received, though a received task's
            // button stays disabled.
            if (item.id == 10002) {
                tvBtn.text = "领取"
            }

            tvAddCoinNum.text = "+${item.coinNum}"

            val rewardCount = item.rewardCount

            if (item.id == 10002) {
                groupTaskNum.visibility = View.GONE
            } else if (rewardCount > 1) {
                // Progress such as 1 of 3 is shown only when a task pays out more than once.
                tvFinishNum.text = item.executedCount.toString()
                tvSum.text = rewardCount.toString()
                groupTaskNum.visibility = View.VISIBLE
            } else {
                groupTaskNum.visibility = View.GONE
            }
        }
    }
}
