/*
 * Binds WatchTimeBean rows into a vertical timeline of watch-time rewards. Each row shows its coin
 * count with a gold icon on the left (mode 0) or bottom (mode 3). Its colours and background
 * follow whether the goal is reached and whether the reward is collected. An axis segment with end
 * caps on the first and last rows carries a finish dot and a progress bar sized to the row's
 * percentage. The axis background seen on the first bind is cached, so recycled middle rows get it
 * back after showing an end cap.
 */
package com.lanneto.venus.adapter

import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import app.listeners.ActionClickListener

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.base.TQBaseViewHolder
import com.lanneto.venus.bean.WatchTimeBean
import com.lanneto.venus.databinding.ItemFuliWatchVideoBinding
import com.lanneto.venus.ext.onPreDrawAndHasSize

class WatchDramaAdapter(private val mode : Int = DEFAULT_MODE, val itemClickListener : TQBaseQuickAdapter.OnTQItemClickListener? = null) : TQBaseQuickAdapter<WatchTimeBean, ItemFuliWatchVideoBinding>(ItemFuliWatchVideoBinding::inflate) {

	companion object {
		const val DEFAULT_MODE = 0
	}

	/**
	 * Shared state of the layout's own axis background; each middle row gets a new drawable from
	 * it.
	 */
	private var axisBackground : Drawable.ConstantState? = null
	/**
	 * Kept apart from axisBackground so that a layout with no axis background is still captured
	 * only once, as null.
	 */
	private var axisBackgroundCaptured = false

	override fun convert(holder : BaseViewHolder, item : WatchTimeBean) {
		// Relies on the base adapter always creating TQBaseViewHolder instances bound to
		// ItemFuliWatchVideoBinding.
		holder as TQBaseViewHolder<ItemFuliWatchVideoBinding>
		holder.binding
			.apply {
				root.setOnClickListener(ActionClickListener(this@WatchDramaAdapter, holder, 3))
				val coinText = tvCoin
				// Mode values other than 0 and 3 set no coin icon.
				when (mode) {
					DEFAULT_MODE -> {
						val drawable = AppCompatResources.getDrawable(coinText.context, R.drawable.drawable_left_gold)
						drawable?.run {
							this.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
							coinText.setCompoundDrawablesWithIntrinsicBounds(this, null, null, null)
						}
					}

					3 -> {
						val drawable = AppCompatResources.getDrawable(coinText.context, R.drawable.drawable_left_gold)
						drawable?.run {
							this.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
							coinText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, this)
						}
					}
				}
				val presentView = viewTvCoin

				coinText.text = item.coinNum.toString()
				// There are three states. Not reached gives main colour on the plain background;
				// reached but not collected gives white on the finish background; collected gives
				// main colour on the received background.
				if (item.isAchieveGoal) {
					if (item.isReceiveReward) {
						coinText.setTextColor(context.getColor(R.color.main_color))
						presentView.setBackgroundResource(R.drawable.shape_bg_fuli_item_watch_video_received)
					} else {
						coinText.setTextColor(context.getColor(R.color.white))
						presentView.setBackgroundResource(R.drawable.shape_bg_fuli_item_watch_video_finish)
					}
				} else {
					coinText.setTextColor(context.getColor(R.color.main_color))
					presentView.setBackgroundResource(R.drawable.shape_bg_fuli_item_watch_video)
				}

				val statusView = tvTime
				// Collected rows show a fixed label; all other rows show item.button.
				statusView.text = if (item.isReceiveReward) {
					"已领取"
				} else {
					item.button
				}
			}
		val axisBinding = holder.binding
		// Runs on the first bind, before this method has changed any axis background, so the
		// cached state is the layout's original one.
		if (!axisBackgroundCaptured) {
			axisBackground = axisBinding.viewAxis.background?.constantState
			axisBackgroundCaptured = true
		}
		// Only the first and last rows get end-cap axis shapes; middle rows get the layout's
		// original axis background.
		if (holder.absoluteAdapterPosition == 0) {
			axisBinding.viewAxis.setBackgroundResource(R.drawable.shape_bg_fuli_item_time_axis_first)
		} else if (holder.absoluteAdapterPosition == data.size - 1) {
			axisBinding.viewAxis.setBackgroundResource(R.drawable.shape_bg_fuli_item_time_axis_last)
		} else {
			axisBinding.viewAxis.background = axisBackground?.newDrawable()
		}
		if (item.isAchieveGoal) {
			axisBinding.viewDotFinish.visibility = View.VISIBLE
		} else {
			axisBinding.viewDotFinish.visibility = View.GONE
		}
		// Full progress picks the finish shape that matches the row's end caps. Partial progress
		// uses the corner shape on the first row and the last-row shape elsewhere. At 0 or below
		// the background is left alone and the bar is hidden further down.
		if (item.percentage == 1f) {
			when (holder.absoluteAdapterPosition) {
				0   -> {
					axisBinding.viewAxisFinish.setBackgroundResource(R.drawable.shape_bg_fuli_item_time_axis_finish_first)
				}

				data.size - 1 -> {
					axisBinding.viewAxisFinish.setBackgroundResource(R.drawable.shape_bg_fuli_item_time_axis_finish_last)
				}

				else -> {
					axisBinding.viewAxisFinish.setBackgroundResource(R.drawable.shape_bg_fuli_item_time_axis_finish)
				}
			}
		} else if (item.percentage > 0) {
			if (holder.absoluteAdapterPosition == 0) {
				axisBinding.viewAxisFinish.setBackgroundResource(R.drawable.shape_bg_fuli_item_time_axis_finish_corner)
			} else {
				axisBinding.viewAxisFinish.setBackgroundResource(R.drawable.shape_bg_fuli_item_time_axis_finish_last)
			}
		}
		if (item.percentage > 0) {
			axisBinding.viewAxisFinish.visibility = View.VISIBLE
			val lineView = axisBinding.viewAxis
			// Sizes the progress bar once the axis view has been measured
			lineView.onPreDrawAndHasSize {
				val layoutParams = axisBinding.viewAxisFinish.layoutParams
				// The width is the percentage of the measured axis width. For example, 0.4 of a
				// 300 px axis gives a 120 px bar.
				layoutParams.width = (item.percentage * axisBinding.viewAxis.width).toInt()
				axisBinding.viewAxisFinish.layoutParams = layoutParams
			}
		} else {
			axisBinding.viewAxisFinish.visibility = View.GONE
		}
	}

}
