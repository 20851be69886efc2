/*
 * Binds each reward row of a vertical progress timeline: a coin button whose icon placement,
 * colours and click callback depend on iconSide and the item's state, and an axis whose filled
 * segment and mark follow watchProgress. In watchProgress, the first value is the index of the
 * current step and the second is a fraction used to size that step's segment. Rows before the
 * index are filled fully and marked, and the current row is filled partway once its axis has been
 * measured. Axis backgrounds are cached per view, so a recycled holder starts again from its
 * layout drawable before the first or last caps are applied. watchProgress is a plain var, so it
 * must be set before rows are bound, and changing it does not rebind them.
 */
package com.lanneto.venus.adapter

import androidx.appcompat.content.res.AppCompatResources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import java.util.WeakHashMap
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.base.TQBaseViewHolder
import com.lanneto.venus.bean.EGoldRewardResultBean
import com.lanneto.venus.databinding.ItemFuliWatchVideoBinding

import views.OnPreDrawListener

class FuLiWatchVideoAdapter(
    private val iconSide: Int = 0,
    val onItemClickListener: (Int, Int) -> Unit = { _, _ -> }
) : TQBaseQuickAdapter<EGoldRewardResultBean.FindItem, ItemFuliWatchVideoBinding>(
    ItemFuliWatchVideoBinding::inflate
) {

    // When null, no progress segment or mark is shown on any row.
    var watchProgress: Pair<Int, Float>? = null

    // Axis background each axis view had from its layout before any binding changed it.
    private val axisBackgrounds = WeakHashMap<View, Drawable?>()

    // The item binding under the names this adapter reads: the finished axis is the progress
    // segment and the finished dot the mark.
    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> BaseViewHolder.getBinding(): VB = (this as TQBaseViewHolder<*>).binding as VB
    private val ItemFuliWatchVideoBinding.viewProgress get() = viewAxisFinish
    private val ItemFuliWatchVideoBinding.viewMark get() = viewDotFinish

    override fun convert(holder: BaseViewHolder, item: EGoldRewardResultBean.FindItem) {
        // A value of 0 puts the coin icon on the left and 3 puts it below. Any other value leaves
        // the view's compound drawables untouched.
        if (iconSide == 0) {
            holder.getBinding<ItemFuliWatchVideoBinding>().tvCoin.let { view ->
                val coin = AppCompatResources.getDrawable(
                    view.context,
                    R.drawable.ic_open_novel_quit_coin
                )
                if (coin != null) {
                    coin.setBounds(0, 0, coin.intrinsicWidth, coin.intrinsicHeight)
                    view.setCompoundDrawablesWithIntrinsicBounds(coin, null, null, null)
                }
            }
        } else if (iconSide == 3) {
            holder.getBinding<ItemFuliWatchVideoBinding>().tvCoin.let { view ->
                val coin = AppCompatResources.getDrawable(
                    view.context,
                    R.drawable.ic_open_novel_quit_coin
                )
                if (coin != null) {
                    coin.setBounds(0, 0, coin.intrinsicWidth, coin.intrinsicHeight)
                    view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, coin)
                }
            }
        }

        holder.getBinding<ItemFuliWatchVideoBinding>().tvCoin.let { view ->
            view.text = "${item.eGoldReward}"
            // The callback receives iconSide and the item's state, not the row position.
            view.setOnClickListener { onItemClickListener(iconSide, item.state) }
            // States 1 and 2 each have their own colours, and every other state falls through to
            // the grey background.
            when (item.state) {
                1 -> {
                    view.setTextColor(view.context.getColor(R.color.fuli_text_g))
                    view.setBackgroundResource(R.drawable.bg_fuli_btn_w)
                }

                2 -> {
                    view.setTextColor(view.context.getColor(R.color.white))
                    view.setBackgroundResource(R.drawable.bg_fuli_btn)
                }

                else -> {
                    view.setTextColor(view.context.getColor(R.color.fuli_text_g))
                    view.setBackgroundResource(R.drawable.bg_fuli_btn_g)
                }
            }
        }

        val position = holder.absoluteAdapterPosition
        val binding = holder.getBinding<ItemFuliWatchVideoBinding>()
        binding.viewProgress.isVisible = false
        binding.viewMark.isVisible = false
        // Only the first background seen for each axis view is stored, and restoring it on every
        // bind undoes a first or last cap left from an earlier position. The weak keys let the
        // cache release views that are gone.
        if (!axisBackgrounds.containsKey(binding.viewAxis)) axisBackgrounds[binding.viewAxis] = binding.viewAxis.background
        binding.viewAxis.background = axisBackgrounds[binding.viewAxis]
        if (position == 0) {
            binding.viewAxis.setBackgroundResource(R.drawable.bg_fuli_first_axis)
        }
        // With a single row, the last-axis drawable replaces the first-axis one.
        if (position == data.size - 1) {
            binding.viewAxis.setBackgroundResource(R.drawable.bg_fuli_last_axis)
        }
        val progress = watchProgress
        if (progress != null) {
            // An index of 0 uses the empty drawable, and only row 0 passes the later position <= 0
            // check, so it is the only segment shown.
            if (progress.first == 0) {
                binding.viewProgress.setBackgroundResource(R.drawable.bg_fuli_empty_progress)
            } else {
                if (position < progress.first) {
                    if (position == 0) {
                        binding.viewProgress.setBackgroundResource(R.drawable.bg_fuli_first_progress)
                    } else {
                        binding.viewProgress.setBackgroundResource(R.drawable.bg_fuli_progress)
                    }
                } else if (position == progress.first) {
                    binding.viewProgress.setBackgroundResource(R.drawable.bg_fuli_second_progress)
                }
            }
            // With (2, 0.6), rows 0 to 2 get a mark. With (2, 0.4), only rows 0 and 1 do.
            if (position < progress.first || (position == progress.first && progress.second > 0.5f)) {
                binding.viewMark.isVisible = true
            }
            if (position <= progress.first) {
                binding.viewProgress.isVisible = true
                // Size the progress segment once the axis has been measured
                binding.viewAxis.viewTreeObserver.addOnPreDrawListener(OnPreDrawListener(binding.viewAxis) {
                    // Heights are worked from the measured axis height. With a height of 100 and a
                    // fraction of 0.4, row 0 at index 0 gets 100 - 20 = 80, the current row gets
                    // 20, and earlier rows get the full 100.
                    if (position == 0 && progress.first == 0) {
                        binding.viewProgress.updateLayoutParams<FrameLayout.LayoutParams> {
                            height =
                                (binding.viewAxis.height - binding.viewAxis.height * progress.second / 2f).toInt()
                        }
                    } else if (position == progress.first) {
                        binding.viewProgress.updateLayoutParams<FrameLayout.LayoutParams> {
                            height =
                                (binding.viewAxis.height * progress.second / 2f).toInt()
                        }
                    } else {
                        binding.viewProgress.updateLayoutParams<FrameLayout.LayoutParams> {
                            height = binding.viewAxis.height
                        }
                    }
                })
            }
        }

        // State 3 shows item.text, and every other state shows item.button.
        holder.getBinding<ItemFuliWatchVideoBinding>().tvTime.let { view ->
            view.text = if (item.state == 3) item.text else item.button
        }
    }

    companion object
}
