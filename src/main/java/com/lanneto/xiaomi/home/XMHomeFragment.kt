/*
 * Builds a home screen with two lists fed by XMHomeViewModel: a grid of up to three watch-history
 * records and a vertical list of subscriptions. A pull-to-refresh, started automatically in
 * initView, calls both view-model loaders. Their LiveData results reach the observers registered
 * in initListeners, which push data into the two adapters and switch the empty layouts on or off.
 * Item clicks open the movie player with cover, name and id, except the third history cell, which
 * opens the full history screen. An event of type 1 reloads only the history.
 */
package com.lanneto.xiaomi.home

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.databinding.FragmentHomeBinding
import com.lanneto.venus.event.MessageEvent
import router.Router
import utils.load
import utils.minEpisode
import utils.onItemClick
import utils.setListData

class XMHomeFragment : TQBaseFragment<FragmentHomeBinding, XMHomeViewModel>(FragmentHomeBinding::inflate) {

    companion object

    //历史记录列表
    val mHistoryAdapter = object :
        BaseQuickAdapter<SubscribeListBean.Record?, BaseViewHolder>(R.layout.layout_his_item) {
        override fun convert(holder: BaseViewHolder, item: SubscribeListBean.Record?) {
            holder.getView<ImageView>(R.id.cover).load(item?.cover.orEmpty())
            holder.setText(R.id.title, item?.name)
        }
    }

    //订阅列表
    val mSubScribeAdapter = object :
        BaseQuickAdapter<SubscribeListBean.Subscribe?, BaseViewHolder>(R.layout.layout_subscribe) {
        override fun convert(holder: BaseViewHolder, item: SubscribeListBean.Subscribe?) {
            holder.getView<ImageView>(R.id.image).load(item?.cover.orEmpty())
            holder.setText(R.id.tv_title, item?.name.orEmpty())
            // episodeNum passes through minEpisode before it is placed between "第" and "集", so the
            // label shows whatever that helper returns for the raw value, including when item is
            // null.
            holder.setText(R.id.tv_drama, "第" + item?.episodeNum.minEpisode() + "集")
            holder.setText(R.id.tv_name, item?.episodeName.orEmpty())
        }
    }

    //空布局
    private val emptySubscribeView by lazy {
        // Inflated once on first use and reused as the subscription adapter's empty view, so the
        // add button's visibility and click listener set on it stay in place each time the list
        // empties.
        View.inflate(activity, R.layout.layout_empty_subscribe, null)
    }


    override fun isEventBusEnabled(): Boolean {
        return true
    }


    override fun initView() {
        emptySubscribeView.findViewById<QMUIRoundButton>(R.id.btn_add).isVisible = false
        //历史列表
        binding.recyclerView.adapter = mHistoryAdapter
        // Three columns match the three-record cap applied in the history observer, which drops
        // this to one column while there are no records and restores three when records arrive.
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 3)
        //订阅列表
        binding.secondRecyclerView.adapter = mSubScribeAdapter
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(binding.secondRecyclerView.context)
        //刷新
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getWatchHistory()
                viewModel.getSubscribeList()
            }
        })
        // autoRefresh fires the listener above, so both lists load as soon as the view is set up,
        // with no separate initial fetch.
        binding.refreshLayout.autoRefresh()
    }

    override fun initListeners() {
        //订阅列表点击
        mSubScribeAdapter.onItemClick(0L) { _, position ->
            val item = mSubScribeAdapter.data[position]
            // videoId falls back to 0 when the tapped item is null.
            Router.getInstance("/PLAY/MOVIE")
                .withString("videoCover", item?.cover)
                .withString("videoName", item?.name)
                .withInt("videoId", item?.videoId ?: 0)
                .navigation()
        }

        //历史记录点击
        mHistoryAdapter.onItemClick(0L) { _, position ->
            //位置 2 打开完整的历史记录列表
            if (position == 2) {
                // Reads the view model's full list rather than the adapter's data, so the history
                // screen gets every record even though only three are shown; with 5 records,
                // tapping the third cell passes all 5. If history has not loaded yet, the tap does
                // nothing.
                val recordList = viewModel.historyList.value
                if (recordList == null) return@onItemClick
                Router.getInstance("/HISTORY_LIST")
                    .withSerializable(recordList, "historyList")
                    .navigation()
            } else {
                //否则跳转电影播放页
                val recordItem = mHistoryAdapter.data[position]
                Router.getInstance("/PLAY/MOVIE")
                    .withString("videoCover", recordItem?.cover)
                    .withString("videoName", recordItem?.name)
                    .withInt("videoId", recordItem?.videoId ?: 0)
                    .navigation()
            }
        }

        //删除订阅刷新
        viewModel.removedPosition.observe(this) {
            // The position must index the adapter's current data, since removeAt throws when it is
            // out of range; notifyItemRemoved then updates just that row instead of rebinding the
            // whole list.
            mSubScribeAdapter.data.removeAt(it)
            mSubScribeAdapter.notifyItemRemoved(it)

            // Once the last subscription is removed, the shared empty view is installed; while
            // rows remain, the empty view is switched off.
            if (mSubScribeAdapter.data.isEmpty()) {
                mSubScribeAdapter.isUseEmpty = true
                mSubScribeAdapter.setEmptyView(emptySubscribeView)
            } else {
                mSubScribeAdapter.isUseEmpty = false
            }
        }

        //历史记录数据
        viewModel.historyList.observe(this) { response ->
            val list =
                if (response.size > 3) response.asSequence().take(3).toMutableList() else response
            // 更新 UI
            mHistoryAdapter.setNewInstance(list)

            // The list here is already capped: a response of 5 records becomes its first 3, while
            // a response of 2 is used as is.
            if (list.isEmpty()) {
                (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 1
                mHistoryAdapter.isUseEmpty = true
                mHistoryAdapter.setEmptyView(R.layout.layout_empty_history)
            } else {
                (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 3
                mHistoryAdapter.isUseEmpty = false
            }
        }

        //订阅剧目空布局点击
        emptySubscribeView.findViewById<QMUIRoundButton>(R.id.btn_add).setOnClickListener {
            (activity as? MainActivityJava)?.openDrawer()
        }

        //订阅列表数据
        viewModel.subscribeList.observe(this) { response ->
            mSubScribeAdapter.setListData(
                binding.refreshLayout,
                response,
                emptySubscribeView,
                1
            )

        }
    }

    /**
     * 刷新数据
     */
    override fun eventMain(stringEvent: MessageEvent<*>?) {
        // Null events are ignored, and only type 1 is handled; it reloads history without touching
        // the subscription list.
        stringEvent?.let {
            when (it.type) {
                //刷新历史记录
                1 -> {
                    viewModel.getWatchHistory()
                }
            }
        }
        super.eventStickyMain(stringEvent)
    }

}
