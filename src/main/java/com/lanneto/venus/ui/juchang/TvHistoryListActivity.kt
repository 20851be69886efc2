/*
 * Shows the watch history as a list and opens the player for a tapped entry. initView binds the
 * adapter and starts getTvDataList on the view model's scope. initListeners observes three
 * LiveData streams: records fill the list, while emptyMessage and errorMessage switch to the empty
 * layout. toggleEmptyState swaps visibility between the list and that layout.
 */
package com.lanneto.venus.ui.juchang

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.history.listener.TvHistoryClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.databinding.ActivityTvHistoryListBinding
import com.lanneto.venus.ext.loadImage
import com.lanneto.venus.ext.setOnItemSingleClickListener
import com.lanneto.venus.ext.toStringOrEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TvHistoryListActivity :
    TQBaseActivity<ActivityTvHistoryListBinding, TvHistoryViewModel>(ActivityTvHistoryListBinding::inflate) {
    /**
     * Items are nullable, so every field falls back to empty text and a null record still renders
     * a row.
     */
    val historyAdapter = object : BaseQuickAdapter<SubscribeListBean.Record?, BaseViewHolder>(R.layout.item_record_detail) {
        override fun convert(holder: BaseViewHolder, item: SubscribeListBean.Record?) {
            val itemData = item
            // Load the cover image
            holder.getView<ImageView>(R.id.iv_cover).loadImage(itemData?.cover.orEmpty())

            // Set title and details
            holder.setText(R.id.tv_name, itemData?.name.orEmpty())
            // The episode name and the episode count are inserted into fixed display templates. A
            // missing value leaves only the template text.
            holder.setText(R.id.tv_view, "观看至${itemData?.episodeName.toStringOrEmpty()}")
            holder.setText(R.id.tv_total, "${itemData?.episodeNum.toStringOrEmpty()}集全")
        }
    }

    override fun initView() {
        // Set title and back button listener
        binding.llTitle.run {
            tvTitle.text = getString(R.string.str_watch_record)
            // The same listener class also serves the retry button, with argument 1 instead of 0.
            ibBack.setOnClickListener(TvHistoryClickListener(this@TvHistoryListActivity, 0))
        }

        binding.rl.run {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Request records data
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getTvDataList() }
    }

    override fun initListeners() {
        // Hides the empty layout before setNewInstance replaces the whole adapter list.
        viewModel.records.observe(this@TvHistoryListActivity) {
            toggleEmptyState(false)
            historyAdapter.setNewInstance(it)
        }

        viewModel.emptyMessage.observe(this@TvHistoryListActivity) {
            toggleEmptyState(true)
            binding.emptyLayout.tvEmpty.text = it
        }

        viewModel.errorMessage.observe(this@TvHistoryListActivity) {
            toggleEmptyState(true)
            // The error value is ignored. A random tip from netErrorTips is shown instead.
            binding.emptyLayout.tvEmpty.text = netErrorTips.getRandomTip()
        }
    }

    override fun initObservers() {
        binding.emptyLayout.btnRetry.setOnClickListener(
            TvHistoryClickListener(
                this@TvHistoryListActivity,
                1
            )
        )
        // position indexes the adapter's current data. A null record still navigates, with null
        // cover and name and videoId 0.
        setOnItemSingleClickListener(historyAdapter) { _, position ->
            val record = historyAdapter.data[position]
            val builder = TheRouter.build("/PLAY/MOVIE")
                .withString("videoCover", record?.cover)
                .withString("videoName", record?.name)
                .withInt("videoId", record?.videoId ?: 0)
                .withInAnimation(R.anim.slide_in_right)
                .withOutAnimation(R.anim.slide_out_left)
            builder.navigation(this@TvHistoryListActivity)
        }
    }

    fun toggleEmptyState(show: Boolean) {
        // Writes only on a real change. For example, show=true while the empty layout is already
        // visible does nothing, so the list keeps its current visibility.
        if (show && binding.emptyLayout.root.visibility != View.VISIBLE) {
            binding.emptyLayout.root.visibility = View.VISIBLE
            binding.rl.visibility = View.GONE
        } else if (!show && binding.emptyLayout.root.visibility != View.GONE) {
            binding.emptyLayout.root.visibility = View.GONE
            binding.rl.visibility = View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
