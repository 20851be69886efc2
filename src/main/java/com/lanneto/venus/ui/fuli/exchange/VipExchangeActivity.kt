/*
 * Shows a three-column grid of exchange items with one highlighted item, and a balance that counts
 * up to new values. initView sets up the title bar, grid, spacing and animator listener, then asks
 * the view model for the balance and the item list. initObservers animates each new positive
 * balance from viewModel.previousGold and loads each new list into the adapter. Clicks go to
 * listener objects built from this activity and an integer code.
 */
package com.lanneto.venus.ui.fuli.exchange

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.MultiActionListener
import app.exchange.listener.VipExchangeClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.base.TQBaseViewHolder
import com.lanneto.venus.bean.VipExchangeBean
import com.lanneto.venus.databinding.ActivityVipExchangeBinding
import com.lanneto.venus.databinding.ItemVipExchangeBinding
import com.lanneto.venus.ext.dpToPx
import ui.listeners.AnimatorUpdateHandler

class VipExchangeActivity :
    TQBaseActivity<ActivityVipExchangeBinding, VipExchangeViewModel>(ActivityVipExchangeBinding::inflate) {
    override fun initView() {
        binding.layoutTitle.tvTitle.text = "VIP兑换"
        binding.layoutTitle.ibBack.setOnClickListener(VipExchangeClickListener(this, 0))
        binding.recycler.adapter = mAdapter
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.addItemDecoration(VipExchangeActivity.SpacesItemDecoration(15.dpToPx()))
        coinValueAnimator.addUpdateListener(AnimatorUpdateHandler(this, 3))
        viewModel.queryGoldReward()
        viewModel.getFreeVipList()
    }

    override fun initObservers() {
        viewModel.exchangeState.observe(this) {
            // Cancel any run in progress before setting new target values, so only one balance
            // animation plays at a time.
            coinValueAnimator.cancel()
            // Animate the balance from the previous value to the new one
            if (it > 0) {
                coinValueAnimator.setIntValues(viewModel.previousGold, it)
                coinValueAnimator.start()
            } else {
                // Zero or negative values skip the animation and show "0" directly.
                binding.tvTotalCoin.text = "0"
            }
        }

        viewModel.queryResult.observe(this) { mAdapter.setNewInstance(it) }
    }

    override fun initListeners() {
        mAdapter.setOnItemClickListener(MultiActionListener(this, 3))
        binding.tvExchangeNow.setOnClickListener(VipExchangeClickListener(this, 1))
    }

    /**
     * Lazy and shared: initView attaches the update listener and the observer restarts it for each
     * new balance.
     */
    val coinValueAnimator: ValueAnimator by lazy {
        ValueAnimator().apply {
            duration = 500
            interpolator = DecelerateInterpolator()
        }
    }

    val mAdapter by lazy { ExchangeAdapter() }

    inner class ExchangeAdapter :
        TQBaseQuickAdapter<VipExchangeBean.ExchangeBean, ItemVipExchangeBinding>(
            ItemVipExchangeBinding::inflate
        ) {
        /**
         * Starts at 0, so the first item is highlighted. convert reads it only when an item is
         * bound, so rows must be rebound after it changes.
         */
        var selectedPosition: Int = 0
        override fun convert(holder: BaseViewHolder, item: VipExchangeBean.ExchangeBean) {
            holder as TQBaseViewHolder<ItemVipExchangeBinding>
            holder.binding.tvTitle.text = item.title
            holder.binding.tvCoinNum.text = item.eGoldReward.toString()
            val activity = this@VipExchangeActivity
            with(holder.binding) {
                if (selectedPosition == holder.absoluteAdapterPosition) {
                    tvTitle.setTextColor(activity.getColor(R.color.main_color))
                    root.setBackgroundResource(R.drawable.shape_stroke_main_color_5dp)
                } else {
                    tvTitle.setTextColor(activity.getColor(R.color.black))
                    root.setBackgroundResource(R.drawable.shape_stroke_gray_5dp)
                }
            }
        }

    }

    companion object

    // Spreads the spacing evenly over the columns of a three-column grid
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

        /**
         * Must match the span count of 3 given to GridLayoutManager in initView, or the column
         * maths misplaces items.
         */
        private val spanCount = 3

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount

            // Edges get the full space and inner gaps add up to it. With space 30: column 0 gets
            // left 30 and right 10, column 1 gets 20 and 20, and column 2 gets 10 and 30. Each
            // inner gap is then 30.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount

            // Only rows after the first get top space, so the first row sits flush with the top.
            if (position >= spanCount) {
                outRect.top = space
            }
        }
    }
}
