/*
 * Bottom popup that shows a "watch drama" reward panel over PlayActivityV3: a coin header, a
 * horizontal list of reward items and one action button. onCreate binds the views, wires click
 * handlers and subscribes to PlayViewModelV3 LiveData. beforeShow shows a loader and requests the
 * gold reward and the item list. When those arrive, the observers fill the list and header from
 * RewardConfigHelper.watchDrama. A claim from the button or from an item stores its index in
 * mCurrentIndex, then calls receiveWatchDramaReward. The result observer marks that item, saves
 * the config and refreshes the panel.
 */
package com.lanneto.venus.view.xpopup

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.adapter.WatchDramaAdapter
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.bean.WatchDramaBean
import com.lanneto.venus.databinding.DialogPopupRewardBinding
import com.lanneto.venus.databinding.LayoutWatchDramaDialogPopupRewardBinding
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.ui.play.PlayActivityV3
import com.lanneto.venus.ui.play.PlayViewModelV3
import com.lanneto.venus.utils.RewardConfigHelper
import ui.listeners.AnimatorUpdateHandler

/**
 * The view takes an activity and a view model, so it has no standard (Context, AttributeSet) view
 * constructor; the suppression covers that.
 */
@SuppressLint("ViewConstructor")
class RewardDialogV3(private val activityV2: PlayActivityV3, private val viewModel: PlayViewModelV3) : BottomPopupView(activityV2),TQBaseQuickAdapter.OnTQItemClickListener {

    /**
     * Assigned in onCreate, so every member that touches bind needs onCreate to have run first, or
     * it throws.
     */
    private lateinit var bind: DialogPopupRewardBinding

    /**
     * The dialog itself is passed as the click listener, so item taps arrive in onItemClick.
     */
    private val mAdapter: WatchDramaAdapter by lazy { WatchDramaAdapter(3,this) }

    /**
     * Index of the item being claimed, or -1 when none has been chosen. It is set just before
     * receiveWatchDramaReward and read by the receiveRewardResult observer.
     */
    private var mCurrentIndex = -1
    /**
     * Handed to the listener in onDismiss and reset there to true. Only the "get more coins" path
     * sets it to false.
     */
    private var isNeedPlay = true

    /**
     * The animator's range is set on each goldTaskList update, so only the timing and easing are
     * fixed here.
     */
    private val coinValueAnimator: ValueAnimator by lazy {
        ValueAnimator().apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
    }

    interface OnRewardStateListener {
        fun beforeShow()

        /**
         * Receives false only when the dialog closed to open the reward page.
         */
        fun onDismiss(isNeedPlay: Boolean = true)
    }

    var onRewardStateListener: OnRewardStateListener? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_popup_reward

    /**
     * Caps the popup at 60% of the screen, for example 1440 px on a 2400 px screen.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.6).toInt()

    /**
     * The empty view stays visible until eGoldTaskState reports true.
     */
    private fun initData() {
        bind.layoutHeader.tvCoinNum.text = "0"
        bind.layoutEmptyView.visibility = View.VISIBLE
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(activityV2, RecyclerView.HORIZONTAL, false)
        with(bind.layoutBody.recycler) {
            adapter = mAdapter
            setLayoutManager(layoutManager)
        }
    }

    private fun setListener() {
        bind.layoutHeader.ivClose.setOnClickListener {
            dismiss()
        }
        coinValueAnimator.addUpdateListener(AnimatorUpdateHandler(this, 1))
        bind.layoutBody.tvBtn.setOnClickListener {
            // The config is read on each click, so the action always matches the latest saved
            // state.
            val config = RewardConfigHelper.run { watchDrama }
            when (config.btnFunc) {
                WatchDramaBean.ButtonFunction.WATCH -> dismiss()
                WatchDramaBean.ButtonFunction.RECEIVE -> {
                    // Claims only the first item that reached its goal and is still unclaimed. Its
                    // index is kept so the receiveRewardResult handler marks that item.
                    for ((index, item) in config.items.withIndex()) {
                        if (item.isAchieveGoal && !item.isReceiveReward) {
                            mCurrentIndex = index
                            viewModel.receiveWatchDramaReward(config.items[index].id)
                            break
                        }
                    }
                }
                else -> {}
            }
        }
        bind.tvGetCoinMore.setOnClickListener {
            // This must be set before dismiss(), because onDismiss reads it to tell the listener
            // not to resume playback.
            isNeedPlay = false
            dismiss()
            TheRouter.build("/fuli/REWARD").navigation()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observe() {
        // The observers are tied to the activity's lifecycle, not the popup's, so they also run
        // while the dialog is hidden.
        viewModel.goldTaskList.observe(activityV2) {
            // Cancelling first stops an earlier count-up from writing to the header while the new
            // one runs.
            coinValueAnimator.cancel()
            // Counts from viewModel.previousGold up to the new reward, and only when the reward is
            // positive and differs. For example, 20 to 50 shows each step over 300 ms.
            if (it.eGoldReward > 0 && viewModel.previousGold != it.eGoldReward) {
                coinValueAnimator.setIntValues(viewModel.previousGold, it.eGoldReward)
                coinValueAnimator.start()
            }
        }
        // A false state leaves the loader and the empty view as they are.
        viewModel.eGoldTaskState.observe(activityV2){state->
            if (state) {
                val config = RewardConfigHelper.run { watchDrama }
                mAdapter.setNewInstance(config.items)
                // The whole list is rebound, because setNewInstance receives the freshly read item
                // list.
                mAdapter.notifyDataSetChanged()
                bind.layoutBody.tvTotalCoin.text = config.totalCoinNum.toString()
                bind.layoutBody.showBottomDesc(config)
                bind.loadingListAnimator.cancelAnimation()
                bind.layoutEmptyView.visibility = View.GONE
            }
        }
        viewModel.receiveRewardResult.observe(activityV2){state->
            if (state) {
                val config = RewardConfigHelper.run {
                    watchDrama.also {
                        // The range check skips the -1 default and any index beyond the current
                        // list.
                        if (it.items.size > mCurrentIndex && mCurrentIndex>=0) {
                            it.items[mCurrentIndex].isReceiveReward = true
                            // The claim is recorded in two places: on the item itself and in the
                            // map keyed by the item's id.
                            it.isReceiveRewardMap[it.items[mCurrentIndex].id] = true
                        }
                    }
                }
                RewardConfigHelper.run {
                    // The config is saved before updateWatchDramaState runs. showBottomDesc then
                    // reads watchDrama again, so the button reflects the recomputed state.
                    saveWatchDrama(config)
                }
                mAdapter.notifyItemChanged(mCurrentIndex)
                RewardConfigHelper.run { updateWatchDramaState() }
                bind.layoutBody.showBottomDesc(RewardConfigHelper.run { watchDrama })
                // Querying again makes goldTaskList emit, which triggers the header count-up to
                // the new total.
                viewModel.queryGoldReward()
            }
        }
    }

    /**
     * Fills the description texts, then styles the button by btnFunc. WATCH and RECEIVE enable it;
     * DONE disables it and uses the disabled background.
     */
    private fun LayoutWatchDramaDialogPopupRewardBinding.showBottomDesc(config: WatchDramaBean) {
        this.tvDesc.text = config.desc
        this.tvCoinDesc.text = config.descCoin
        when (config.btnFunc) {
            WatchDramaBean.ButtonFunction.WATCH -> {
                this.tvBtn.isEnabled = true
                this.tvBtn.setBackgroundResource(R.drawable.shape_bg_fuli_item_btn_watch)
                this.tvBtn.setTextColor(
                    tvBtn.context.getColor(
                        R.color.main_color
                    )
                )
                this.tvBtn.text = tvBtn.context.getString(R.string.str_to_movie)
            }
            WatchDramaBean.ButtonFunction.RECEIVE -> {
                this.tvBtn.isEnabled = true
                this.tvBtn.setBackgroundResource(R.drawable.selector_btn_corner)
                this.tvBtn.setTextColor(
                    tvBtn.context.getColor(
                        R.color.white
                    )
                )
                this.tvBtn.text = tvBtn.context.getString(R.string.str_collect_now)
            }
            WatchDramaBean.ButtonFunction.DONE -> {
                this.tvBtn.isEnabled = false
                this.tvBtn.setBackgroundResource(R.drawable.shap_btn_enable_false)
                this.tvBtn.setTextColor(
                    tvBtn.context.getColor(
                        R.color.white
                    )
                )
                this.tvBtn.text = tvBtn.context.getString(R.string.str_completed)
            }
        }
    }

    /**
     * Runs before each showing. It restarts the loader and asks for fresh data, then notifies the
     * listener.
     */
    override fun beforeShow() {
        bind.layoutEmptyView.visibility = View.VISIBLE
        bind.loadingListAnimator.playAnimation()
        viewModel.queryGoldReward()
        viewModel.getEGoldRewardList()
        onRewardStateListener?.beforeShow()
        super.beforeShow()
    }

    override fun onCreate() {
        bind = DialogPopupRewardBinding.bind(popupImplView)
        initData()
        setListener()
        observe()
    }

    override fun onDismiss() {
        // The flag is forwarded first and then reset, so a later dismiss defaults to resuming
        // playback.
        onRewardStateListener?.onDismiss(isNeedPlay)
        isNeedPlay = true
        super.onDismiss()
    }

    companion object {
        /**
         * Shows each value of the coin count-up in the header.
         */
        fun onCoinAnimationUpdate(dialog: RewardDialogV3, animation: ValueAnimator) {
            // The cast to Int holds because the animator is only ever given values through
            // setIntValues.
            dialog.bind.layoutHeader.tvCoinNum.text = (animation.animatedValue as Int).toString()
        }
    }

    /**
     * Items are read fresh from RewardConfigHelper, and a position past the list end is ignored. A
     * reached but unclaimed item starts a claim. A claimed item, or one below its goal, only shows
     * a toast.
     */
    override fun onItemClick(position: Int) {
        val itemConfig = RewardConfigHelper.run { watchDrama }.items
        if (position >= itemConfig.size) {
            return
        }
        itemConfig[position].apply {
            if (this.isAchieveGoal) {
                if (this.isReceiveReward) {
                    "已经领取".showToast()
                } else {
                    mCurrentIndex = position
                    viewModel.receiveWatchDramaReward(id)
                }
            } else {
                "未达到要求".showToast()
            }
        }
    }
}
