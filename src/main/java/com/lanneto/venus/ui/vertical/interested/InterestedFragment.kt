/*
 * Shows the items of a subscribe list in a three-column grid with pull-to-refresh, and offers an
 * edit mode for picking items to delete. Every load goes through viewModel.getSubscribeList, and
 * the subscribeList, subscribeEmpty and subscribeError observers each stop the refresh and reset
 * the grid, edit state and selection before showing the list, the empty layout or the error
 * layout. The selection is held twice, as the view model's selectedIds and the adapter's
 * selectedVideoIds, and the click handlers keep the two in step. Entering edit mode posts a sticky
 * type-4 MessageEvent with true, and every path that leaves or resets edit mode posts it with
 * false.
 */
package com.lanneto.venus.ui.vertical.interested

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lanneto.venus.adapter.InterestedAdapter
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.databinding.FragmentInsterestedBinding
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.ext.stopRefreshOrLoad
import com.lanneto.venus.ui.vertical.VerticalFragment
import org.greenrobot.eventbus.EventBus

class InterestedFragment :
    TQBaseFragment<FragmentInsterestedBinding, InterestedViewModel>(FragmentInsterestedBinding::inflate) {

    /**
     * Mirrors adapter.editMode and guards enterEditMode and exitEditMode, so each one runs its UI
     * changes and posts its event only once per switch.
     */
    private var isEditMode = false
    private val adapter: InterestedAdapter by lazy {
        // Called by the adapter with a row's bean and its new checked state, so checkbox taps
        // reach the same two selection stores as row taps.
        InterestedAdapter{ subscribeBean, isSelected ->
            val selectedIds = viewModel.selectedIds.value ?: ArrayList()
            subscribeBean?.let { bean ->
                if (isSelected && !selectedIds.contains(bean.videoId)){
                    // 选中
                    selectedIds.add(bean.videoId)
                }else{
                    // 取消选中
                    selectedIds.remove(bean.videoId)
                }
            }
            // Writes the list back to LiveData even when it was changed in place, so observers get
            // a value. When the value was null, the new list is stored. A null bean leaves the ids
            // unchanged but still reassigns the value. The adapter's checked ids follow it, and
            // unchecking one box turns select-all off as a row tap does.
            viewModel.selectedIds.value = selectedIds
            adapter.selectedVideoIds.run { clear(); addAll(selectedIds) }
            if (!isSelected) adapter.selectAll = false
        }
    }
    /**
     * Positions the edit buttons from the parent's tab geometry, sets up the grid and refresh,
     * then starts the first load.
     */
    override fun initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
        (parentFragment as VerticalFragment).getTabViewPosition { arr1, arr2 ->
            val count = (arr2 - binding.tvEdit.height) / 2 + arr1
            // The nullable cast accepts null layout params but still throws if they are not margin
            // params.
            val layoutParams = binding.tvEdit.layoutParams as ViewGroup.MarginLayoutParams?
            layoutParams?.setMargins(0, count, dpToPx(10), 0)
            // Setting the params again requests a new layout, which applies the changed margin.
            binding.tvEdit.layoutParams = layoutParams
            // tvExit gets the same margins as tvEdit, so the two buttons take turns in one spot.
            val layoutParams2 = binding.tvExit.layoutParams as ViewGroup.MarginLayoutParams?
            layoutParams2?.setMargins(0, count, dpToPx(10), 0)
            binding.tvExit.layoutParams = layoutParams2
            val layoutParams3 = binding.refreshLayout.layoutParams as ViewGroup.MarginLayoutParams?
            layoutParams3?.setMargins(0, (arr1+arr2)+ dpToPx(10), 0, 0)
            binding.refreshLayout.layoutParams = layoutParams3
        }


        binding.run {
            recycler.layoutManager = GridLayoutManager(requireContext(),3)
            recycler.adapter = adapter

            // 设置刷新监听器
            refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                   // The observers in initListeners stop the refresh animation when the result
                   // arrives.
                   viewModel.getSubscribeList()
                }
            })
            // Each load replaces the whole list through setNewInstance, so only pull-to-refresh is
            // enabled.
            refreshLayout.setEnableLoadMore(false); // 禁用底部加载更多
        }

        viewModel.getSubscribeList()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun initListeners() {
        // 订阅列表
        viewModel.subscribeList.observe(this) { list ->
            binding.refreshLayout.stopRefreshOrLoad()
            // Resets the footer's no-more-data flag after each load.
            binding.refreshLayout.setNoMoreData(false)
            // setEmptyState(false) empties the adapter and clears the edit state before the new
            // list is set.
            setEmptyState(false)
            // 退出编辑模式
            exitEditMode()
            // toMutableList makes a new list, so the adapter gets its own copy instead of the
            // LiveData's list.
            adapter.setNewInstance(list.toMutableList<SubscribeListBean.Subscribe?>())
        }
        viewModel.doSubscribeSuccess.observe(this) {
            // Unlike the type-4 and navigation events, this is posted non-sticky, so only
            // subscribers registered at that moment receive it.
            EventBus.getDefault().post(MessageEvent(MessageEvent.REFRESH_SUBSCRIBE_LIST, true))
        }
        viewModel.doSubscribeError.observe(this) {
            showErrorToast(netErrorTips.getRandomTip())
        }
        viewModel.subscribeEmpty.observe(this) {
            binding.refreshLayout.stopRefreshOrLoad()
            binding.refreshLayout.setNoMoreData(false)
            setEmptyState(true)
        }
        // Resets the same state as setEmptyState, but shows the error layout, which setEmptyState
        // would hide.
        viewModel.subscribeError.observe(this) {
            binding.refreshLayout.stopRefreshOrLoad()
            binding.refreshLayout.setNoMoreData(false)
            adapter.run {
                editMode = false
                selectAll = false
                selectedVideoIds.clear()
                setNewInstance(ArrayList())
                notifyDataSetChanged()
            }
            binding.run {
                tvEdit.visibility = View.GONE
                errorLayout.root.visibility = View.VISIBLE
                errorLayout.tvError.text = netErrorTips.getRandomTip()
                emptyLauout.root.visibility = View.GONE
                groupEdit.visibility = View.GONE
                refreshLayout.setEnableRefresh(true)
            }
            isEditMode = false
            // Clearing in place does not set a new value, so observers of selectedIds are not
            // notified.
            viewModel.selectedIds.value?.clear()
            EventBus.getDefault().postSticky(MessageEvent(4, false))
        }
    }

    override fun initData() {
        // 编辑
        binding.tvEdit.setOnClickListener {
            enterEditMode()
        }
        // 完成
        binding.tvExit.setOnClickListener {
            exitEditMode()
        }

        // 全选
        binding.tvSelectAll.setOnClickListener {
            // Toggles select-all in the view model first, then copies its ids into the adapter.
            // orEmpty leaves the adapter with no ids when the value is null.
            adapter.run {
                selectAll = !this.selectAll
                if (selectAll){
                    viewModel.selectAll()
                }else{
                    viewModel.clearSelection()
                }
                selectedVideoIds.run { clear(); addAll(viewModel.selectedIds.value.orEmpty()) }
                notifyDataSetChanged()
            }
        }

        // 删除
        binding.tvDel.setOnClickListener {
            viewModel.deleteSubscribe()
        }

        // 去看剧
        binding.emptyLauout.btnGoMovie.setOnClickListener {
            EventBus.getDefault().postSticky(MessageEvent(EVENT_ENTER_PAGE,1))
        }

        // 重试
        binding.errorLayout.btnRetry.setOnClickListener {
            // Retry uses the same load path, so its result comes back through the same observers.
            viewModel.getSubscribeList()
        }

        adapter.run {
            // 跳转
            setOnItemClickListener { _, _, position ->
                if (!editMode) {
                    //没有处于编辑模式 点击去播放这个视频
                    EventBus.getDefault().postSticky(MessageEvent(EVENT_JUMP_TO_PLAY, data[position]!!.videoId))
                } else {
                    //编辑模式
                    val id: Int = data[position]!!.videoId
                    if (selectedVideoIds.contains(id)) {
                        selectedVideoIds.remove(id)
                        // When selectedIds holds null, only the adapter's collection changes.
                        viewModel.selectedIds.value?.remove(id)
                        // 清空全选框的点击状态
                        selectAll=false
                    } else {
                        selectedVideoIds.add(id)
                        viewModel.selectedIds.value?.add(id)
                    }
                    // Only this row is rebound.
                    notifyItemChanged(position)
                }
            }
            // 编辑
            setOnItemLongClickListener { _, _, _ ->
                enterEditMode()
                // Returning true consumes the long press, so the item click does not also fire.
                true
            }
        }
    }

    // 进入编辑模式
    private fun enterEditMode() {
        if (!isEditMode) {
            isEditMode = true
            binding.run {
                tvEdit.visibility = View.GONE
                groupEdit.visibility = View.VISIBLE
                //底部类型
                emptyLauout.root.visibility = View.GONE
                errorLayout.root.visibility = View.GONE
                // Pull-to-refresh is off during edit mode, because a finished load resets the edit
                // state and replaces the list.
                refreshLayout.setEnableRefresh(false)
            }
            EventBus.getDefault().postSticky(MessageEvent(4, true))
            adapter.run {
                editMode = true
                notifyDataSetChanged()
            }
        }
    }

    // 退出编辑
    private fun exitEditMode() {
        if (isEditMode) {
            isEditMode = false
            binding.run {
                tvEdit.visibility = View.VISIBLE
                groupEdit.visibility = View.GONE
                //底部类型
                emptyLauout.root.visibility = View.GONE
                errorLayout.root.visibility = View.GONE
                refreshLayout.setEnableRefresh(true)
            }
            // Clears the ids in place, as the error handler does, without notifying observers.
            viewModel.selectedIds.value?.clear()
            EventBus.getDefault().postSticky(MessageEvent(4, false))
            adapter.run {
                editMode = false
                selectAll = false
                selectedVideoIds.clear()
                notifyDataSetChanged()
            }
        }
    }

    // 空状态的处理
    private fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyLauout.root.visibility = View.VISIBLE
            binding.tvEdit.visibility = View.GONE
        } else {
            binding.emptyLauout.root.visibility = View.GONE
            binding.tvEdit.visibility = View.VISIBLE
        }
        // Empties the grid even when isEmpty is false. The subscribeList observer then sets the
        // new list right after this call.
        adapter.run {
            editMode = false
            selectAll = false
            selectedVideoIds.clear()
            setNewInstance(ArrayList())
            notifyDataSetChanged()
        }
        isEditMode = false
        binding.run {
            errorLayout.root.visibility = View.GONE
            groupEdit.visibility = View.GONE
            refreshLayout.setEnableRefresh(true)
        }
        viewModel.selectedIds.value?.clear()
        EventBus.getDefault().postSticky(MessageEvent(4, false))
    }

    override fun eventMain(event: MessageEvent<*>?) {
        // A null event is ignored, and so is any type other than these two.
        event?.let {
            // QUIT_EDIT_VIEW leaves edit mode, and INTERESTED_REFRESH reloads the list.
            when (it.type) {
                MessageEvent.QUIT_EDIT_VIEW -> exitEditMode()
                MessageEvent.INTERESTED_REFRESH -> {
                    viewModel.getSubscribeList()
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Reloads each time the page becomes visible to the user. This can run before the view
        // exists, and any exception the load throws is caught so the hint still reaches super.
        if (isVisibleToUser)
            try {
                viewModel.getSubscribeList()
            }catch (e:Exception){}
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        /** Sticky event: the second tab shows the page whose index is the data. */
        const val EVENT_ENTER_PAGE = 5
        /** Sticky event: the play route opens for the video id that is the data. */
        const val EVENT_JUMP_TO_PLAY = 11

        fun newInstance() = InterestedFragment()
    }
}
