/*
 * Shows the purchase history as a vertical list of unlock records. initView attaches the adapter
 * and layout manager to the RecyclerView and then asks the view model to load records. The records
 * arrive through the unlockRecords observer registered in initObservers, which replaces the
 * adapter's rows.
 */
package com.lanneto.venus.ui.buy.history

import a5.BackClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.bean.UnlockRecordBean
import com.lanneto.venus.databinding.ActivityBuyHistoryBinding

class BuyHistoryActivity : TQBaseActivity<ActivityBuyHistoryBinding, BuyHistoryViewModel>(
        ActivityBuyHistoryBinding::inflate
    ) {

    companion object {
        const val defaultCode = 0
    }

    private val historyAdapter: BaseQuickAdapter<UnlockRecordBean,BaseViewHolder> =
        object : BaseQuickAdapter<UnlockRecordBean, BaseViewHolder>(
            R.layout.item_buy_history_detail
        ){
            // Fills one row from a record; a null name, time or egold value is rendered as the
            // text "null" by the string template.
            override fun convert(holder: BaseViewHolder, item: UnlockRecordBean) {

                holder.setText(R.id.tv_name, "${item?.videoName} ${item?.episodeName}")
                holder.setText(R.id.tv_time, "${item?.createdAt}")
                holder.setText(R.id.tv_money, "${item?.egold}")
            }
        }



    override fun initView() {
        binding.llTitle.tvTitle.text = "消费记录"
        binding.llTitle.ibBack.setOnClickListener(BackClickListener(this, 8))
        binding.rlBuy.run {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(context)

            // The fetch starts only after the adapter is attached, and its result is delivered to
            // the observer below.
            viewModel.getUnlockRecords()
        }

    }

    override fun initObservers() {
        viewModel.unlockRecords.observe(this) {
            // A null emission fails here with a NullPointerException.
            val records = it!!
            // The empty view is chosen from the adapter's current data, before the new list is set
            if (historyAdapter.data?.size == 0) {
                historyAdapter.isUseEmpty = true
                historyAdapter.setEmptyView(R.layout.layout_common_empty)
            } else {
                historyAdapter.isUseEmpty = false
            }
            // Replaces the adapter's whole data set with the new list.
            historyAdapter.setNewInstance(records as MutableList<UnlockRecordBean>?)
        }
    }

}
