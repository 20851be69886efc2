/*
 * A bottom popup on the play screen that shows watch-time coin rewards. It has a header coin count
 * that animates between previousGold and eGoldReward, a horizontal list of watch goals, and one
 * action button whose look and behavior follow the stored button function. onCreate binds the
 * layout, then wires listeners and LiveData observers, and beforeShow asks the view model for
 * fresh data. A claim records the item position in mCurrentIndex before calling
 * receiveWatchReward, so the task-complete observer can mark that item received in WatchDramaStore
 * and refresh.
 */
package com.lanneto.venus.view.xpopup

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lanneto.venus.R
import com.lanneto.venus.adapter.WatchDramaAdapter
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.bean.WatchDramaBean
import com.lanneto.venus.databinding.DialogPopupRewardBinding
import com.lanneto.venus.databinding.LayoutWatchDramaDialogPopupRewardBinding
import com.lanneto.venus.ui.play.PlayActivityV2
import com.lanneto.venus.ui.play.PlayViewModelV2
import com.therouter.TheRouter
import toast.ToastUtils
import watchdrama.WatchDramaStore

/**
 * The only constructor takes the activity and view model, not the standard view constructors,
 * which is why the lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
class RewardDialog(
    private val activityV2: PlayActivityV2,
    private val viewModel: PlayViewModelV2
) : BottomPopupView(activityV2), TQBaseQuickAdapter.OnTQItemClickListener {
    /**
     * Assigned in onCreate, and initData, setListener and observe all read it, so they must run
     * after that assignment.
     */
    private lateinit var bind: DialogPopupRewardBinding
    var onRewardStateListener: OnRewardStateListener? = null
    /**
     * A 300 ms decelerating int animation, created on first use, whose update listener in
     * setListener writes each value into tvCoinNum.
     */
    private val coinValueAnimator: ValueAnimator by lazy {
        ValueAnimator().apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
    }
    /**
     * Passes this dialog as the click listener, so item taps come back through onItemClick.
     */
    private val mAdapter by lazy {
        WatchDramaAdapter(3, this)
    }

    /**
     * Holds -1 until a claim is made, then the position of the last claimed item, which the
     * task-complete observer reads.
     */
    private var mCurrentIndex = -1
    /**
     * Passed to the listener on dismiss, and set to false only by the get-more-coins button.
     */
    private var isNeedPlay = true

    private fun initData() {
        // The count starts at "0" and the loading view stays visible until sign-in data arrives.
        bind.layoutHeader.tvCoinNum.text = "0"
        bind.layoutEmptyView.visibility = View.VISIBLE
        bind.layoutBody.recycler.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(activityV2, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observe() {
        viewModel.goldResultLiveData.observe(activityV2) {
            // Cancel first so a new result restarts the count from previousGold instead of running
            // over an animation in progress.
            coinValueAnimator.cancel()
            // For example, previousGold 20 and eGoldReward 50 counts from 20 up to 50, while a
            // zero reward or an unchanged value leaves the text as it is.
            if (it.eGoldReward > 0 && viewModel.previousGold != it.eGoldReward) {
                coinValueAnimator.setIntValues(viewModel.previousGold, it.eGoldReward)
                coinValueAnimator.start()
            }
        }
        // Runs only for true values, and fills the list and button from the stored data before
        // hiding the loading view.
        viewModel.signInLiveData.observe(activityV2) {
            if (!it) return@observe
            WatchDramaStore.getWatchDrama().let { dramaBean ->
                mAdapter.setNewInstance(dramaBean.items)
                mAdapter.notifyDataSetChanged()
                bind.apply {
                    layoutBody.tvTotalCoin.text = dramaBean.totalCoinNum.toString()
                    showBottomDesc(layoutBody, dramaBean)
                    loadingListAnimator.cancelAnimation()
                    layoutEmptyView.visibility = View.GONE
                }
            }
        }

        viewModel.taskCompleteLiveData.observe(activityV2) {
            if (!it) return@observe
            WatchDramaStore.getWatchDrama().let { dramaBean ->
                val items = dramaBean.items
                // This bounds check skips marking when no claim was made (index -1) or the stored
                // list is shorter than the claimed position.
                if (items.size > mCurrentIndex && mCurrentIndex >= 0) {
                    items[mCurrentIndex].isReceiveReward = true
                    dramaBean.isReceiveRewardMap[items[mCurrentIndex].id] = true
                }
                WatchDramaStore.updateWatchDrama(dramaBean)
                mAdapter.notifyItemChanged(mCurrentIndex)
                // The store is read again after the reset, so the description and button reflect
                // the store's current state rather than the local dramaBean.
                WatchDramaStore.resetReward()
                showBottomDesc(bind.layoutBody, WatchDramaStore.getWatchDrama())
                viewModel.fetchWatchDrama()
            }
        }
    }

    private fun setListener() {
        bind.layoutHeader.ivClose.setOnClickListener {
            dismiss()
        }
        // This listener is added only once, because setListener runs only from onCreate.
        coinValueAnimator.addUpdateListener {
            bind.layoutHeader.tvCoinNum.text = (it.animatedValue as Int).toString()
        }
        bind.layoutBody.tvBtn.setOnClickListener {
            WatchDramaStore.getWatchDrama().let { dramaBean ->
                when (dramaBean.btnFunc) {
                    WatchDramaBean.ButtonFunction.WATCH -> {
                        dismiss()
                    }

                    WatchDramaBean.ButtonFunction.RECEIVE -> {
                        // first reached goal whose reward has not been received yet
                        var index = -1
                        for (i in dramaBean.items.indices) {
                            val item = dramaBean.items[i]
                            if (item.isAchieveGoal && !item.isReceiveReward) {
                                index = i
                                break
                            }
                        }
                        // If no goal qualifies, no request is sent and mCurrentIndex keeps its old
                        // value.
                        if (index >= 0) {
                            mCurrentIndex = index
                            viewModel.receiveWatchReward(dramaBean.items[index].id)
                        }
                    }

                    else -> {}
                }
            }
        }
        bind.tvGetCoinMore.setOnClickListener {
            // Set before dismiss, so onDismiss reports false for this one dismissal.
            isNeedPlay = false
            dismiss()
            TheRouter.build("/fuli/REWARD").navigation()
        }
    }

    private fun showBottomDesc(
        binding: LayoutWatchDramaDialogPopupRewardBinding,
        dramaBean: WatchDramaBean
    ) {
        binding.tvDesc.text = dramaBean.desc
        binding.tvCoinDesc.text = dramaBean.descCoin
        // WATCH and RECEIVE keep the button enabled, DONE disables it, and any other value leaves
        // the button as it was.
        when (dramaBean.btnFunc) {
            WatchDramaBean.ButtonFunction.WATCH -> {
                binding.tvBtn.apply {
                    isEnabled = true
                    setBackgroundResource(R.drawable.shape_fuli_watch_button)
                    setTextColor(context.getColor(R.color.common_text_gray))
                    text = context.getString(R.string.watch)
                }
            }

            WatchDramaBean.ButtonFunction.RECEIVE -> {
                binding.tvBtn.apply {
                    isEnabled = true
                    setBackgroundResource(R.drawable.shape_button_theme_selector)
                    setTextColor(context.getColor(R.color.white))
                    text = context.getString(R.string.receive)
                }
            }

            WatchDramaBean.ButtonFunction.DONE -> {
                binding.tvBtn.apply {
                    isEnabled = false
                    setBackgroundResource(R.drawable.shape_dialog_ff7777)
                    setTextColor(context.getColor(R.color.white))
                    text = context.getString(R.string.receive_done)
                }
            }

            else -> {}
        }
    }

    override fun beforeShow() {
        // Each showing resets the loading state, and the sign-in observer hides it again once data
        // arrives.
        bind.layoutEmptyView.visibility = View.VISIBLE
        bind.loadingListAnimator.playAnimation()
        viewModel.fetchWatchDrama()
        viewModel.checkDailyReward()
        onRewardStateListener?.beforeShow()
        super.beforeShow()
    }

    override fun getMaxHeight(): Int {
        // For example, a 2000 px tall screen gives a 1200 px maximum.
        return (ScreenUtils.getScreenHeight() * 0.6).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_popup_reward
    }

    override fun onCreate() {
        super.onCreate()
        bind = DialogPopupRewardBinding.bind(popupImplView)
        initData()
        setListener()
        observe()
    }

    override fun onDismiss() {
        // The listener is called before the flag is reset to true, so it sees the value set for
        // this dismissal.
        onRewardStateListener?.onDismiss(isNeedPlay)
        isNeedPlay = true
        super.onDismiss()
    }

    override fun onItemClick(position: Int) {
        val items = WatchDramaStore.getWatchDrama().items
        // Out-of-range positions are ignored, and goals that are unreached or already received
        // only show a short toast.
        if (position >= 0 && position < items.size) {
            val item = items[position]
            if (item.isAchieveGoal) {
                if (item.isReceiveReward) {
                    ToastUtils.showShort("已经领取")
                } else {
                    mCurrentIndex = position
                    viewModel.receiveWatchReward(item.id)
                }
            } else {
                ToastUtils.showShort("未达到要求")
            }
        }
    }

    /**
     * Callbacks to the owner around showing and dismissal, where the dismiss argument tells
     * whether playback should continue.
     */
    interface OnRewardStateListener {
        fun beforeShow()

        fun onDismiss(isReward: Boolean = true)
    }
}
