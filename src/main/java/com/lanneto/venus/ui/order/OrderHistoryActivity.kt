/*
 * Shows the user's recharge records in a pull-to-refresh list, with an empty/error panel as the
 * alternative view. Setup fills the title bar, turns on pull-to-refresh without load-more,
 * attaches the adapter and asks the view model for the first batch. Two observers then switch
 * between the views: a new order list shows the list and replaces its rows, while a status pair
 * shows the panel with its message and an optional retry button. Both first stop the refresh
 * animation.
 */
package com.lanneto.venus.ui.order

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.header.ClassicsHeader
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.bean.ChargeBean
import com.lanneto.venus.databinding.ActivityOrderHistoryBinding
import com.lanneto.venus.ext.setVisible
import com.lanneto.venus.ext.stopRefreshOrLoad
import listeners.BackClickListener
import app.callbacks2.MultiActionListener
import java.math.BigDecimal

class OrderHistoryActivity : TQBaseActivity<ActivityOrderHistoryBinding, OrderHistoryViewModel>(ActivityOrderHistoryBinding::inflate) {
    private val historyAdapter = object : BaseQuickAdapter<ChargeBean, BaseViewHolder>(R.layout.item_charge){
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: ChargeBean) {
            with(holder){
                val amountStr = item.pay_total_fee.toString()
                val bigDecimal = BigDecimal(amountStr)
                // The fee is read in minor units and shifted two decimal places to the left
                // through its string form, so 1999 becomes "19.99" and 5 becomes "0.05".
                val amount = bigDecimal.movePointLeft(2).toString()
                setText(R.id.tv_out_trade_noo, getString(R.string.str_order_no)+item.out_trade_no)
                // Every row gets the same member description, whatever the record holds.
                setText(R.id.tv_descc, getString(R.string.str_vip_member))
                setText(R.id.tv_total_fei, getString(R.string.str_amount) + ": "+amount+ " "+getString(R.string.str_amount_unit))
                setText(R.id.tv_create_times, getString(R.string.str_recharge_date)+item.created_at)
            }
        }
    }

    override fun initView() {
        binding.layoutTitle.tvTitle.text = getString(R.string.str_member_recharge_records)
        binding.layoutTitle.ibBack.setOnClickListener(BackClickListener(this, 17))

        val header = ClassicsHeader(this)
        with(binding.refreshLayout){
            setRefreshHeader(header)
            setEnableRefresh(true)
            // Only pull-to-refresh is offered, so the list is never paged in.
            setEnableLoadMore(false)
        }
        with(binding.recycler){
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.layoutEmpty.ivEmpty.setImageResource(R.mipmap.icon_recharge_records)

        viewModel.getOrderHistory()
    }

    companion object{
        const val INITIAL_POSITION = 0
    }

    override fun initObservers() {
        viewModel.orders.observe(this){
            with(binding){
                refreshLayout.stopRefreshOrLoad()
                recycler.setVisible(true)
                layoutEmpty.root.setVisible(false)
                // The rows are replaced, not appended, with a fresh mutable copy of the emitted
                // list.
                historyAdapter.setNewInstance(it?.toMutableList())
            }
        }

        viewModel.status.observe(this){
            with(binding){
                refreshLayout.stopRefreshOrLoad()
                layoutEmpty.root.setVisible(true)
                // The status pair's first value decides whether the retry button shows, and its
                // second value is the panel text.
                layoutEmpty.btnRefresh.setVisible( it.first)
                layoutEmpty.tvEmpty.text = it.second
                recycler.setVisible(false)
            }
        }
    }

    override fun initListeners() {
        binding.refreshLayout.setOnRefreshListener(MultiActionListener(this, 11))
    }
}
