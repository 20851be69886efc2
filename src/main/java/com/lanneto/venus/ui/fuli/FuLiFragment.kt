/*
 * Fragment for a rewards screen with a coin balance and three task managers: daily check-in,
 * watch-drama and normal tasks. initView places the header below the status bar and wires the
 * scroll fade and the coin animator. initObservers then links the view model's load-error and
 * data-loaded streams to the error layout, and its first use of each lazy manager creates that
 * manager. Each onResume reloads three stored JSON configs, writes them back through
 * RewardConfigHelper, refreshes the managers and asks the view model to reload gold rewards.
 * handleRewardResult closes activities for some reward result codes and then always posts a
 * GO_TO_MOVIE event.
 */
package com.lanneto.venus.ui.fuli

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import app.callbacks2.MultiActionListener
import com.blankj.utilcode.util.BarUtils
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.bean.NormalRewardTaskBean
import com.lanneto.venus.bean.SignInDay
import com.lanneto.venus.bean.WatchDramaBean
import com.lanneto.venus.databinding.FragmentFuliBinding
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ui.play.PlayActivityV3
import com.lanneto.venus.utils.GsonUtil
import com.lanneto.venus.utils.RewardConfigHelper
import com.lanneto.venus.utils.ViewingTimeManager
import org.greenrobot.eventbus.EventBus
import ui.listeners.AnimatorUpdateHandler

class FuLiFragment(showBack: Boolean) :
    TQBaseFragment<FragmentFuliBinding, FuLiViewModel>(FragmentFuliBinding::inflate) {
    // Kept in the arguments, which the framework gives back to a fragment it makes anew.
    init { arguments = bundleOf("showBack" to showBack) }
    val showBack: Boolean get() = requireArguments().getBoolean("showBack")

    /**
     * The framework recreates fragments through a no-argument constructor; the arguments then give
     * back showBack.
     */
    constructor() : this(showBack = false)


    /**
     * Read once, on first use in initView.
     */
    private val statusBarHeight by lazy { BarUtils.getStatusBarHeight() }



    /**
     * Runs an integer from 0 to 1000 over 1.8 seconds, and each frame's value goes to the listener
     * added in initView.
     */
    internal val coinValueAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 1000).apply {
            duration = 1800
        }
    }

    /**
     * Lazy, so each manager is built on first use in initObservers, after initView has run.
     */
    val dayCheckInManager: Lazy<DayCheckInManager> = lazy(DayCheckInManagerFactory(this))
    /**
     * Delegates to the public Lazy above, so both names share one manager instance.
     */
    private val mDayCheckInManager: DayCheckInManager by dayCheckInManager
    private val mWatchDramaManager: WatchDramaManager by lazy(WatchDramaManagerFactory(this))
    private val mNormalTasksManager: NormalTasksManager by lazy(NormalTasksManagerFactory(this))


    override fun initView() {
        // The cast works only if the header's parent gives it margin layout params. The top margin
        // equals the status bar height, and the height is fixed at 55 dp.
        val lp = binding.layoutHeader.root.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(0, statusBarHeight, 0, 0)
        lp.height = 55.dpToPx()
        binding.layoutHeader.root.layoutParams = lp

        binding.layoutHeader.ivBack.visibility = when (showBack) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // Both counters show "0" until real values arrive.
        binding.layoutHeader.tvGoldNum.text = "0"
        binding.layoutGoldBalance.tvCoinBalance.text = "0"

        binding.layoutHeader.ivBack.setOnClickListener { requireActivity().finish() }

        // scrollY is clamped to the alpha range, so scrollY 100 gives alpha 100, and anything past
        // 255 stays fully opaque.
        binding.nestScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // fade in the title bar background as the content scrolls under it
            binding.layoutHeader.root.background?.alpha = scrollY.coerceIn(0, 255)
        })

        // Counts both the balance and the title-bar number.
        coinValueAnimator.addUpdateListener(AnimatorUpdateHandler(this, 2))

    }

    override fun initObservers() {
        // Each stream has two observers: the lambda toggles the error layout, and the adapter
        // passes the value on to its own handler.
        viewModel.loadError.observe(this) { binding.errorLayout.visibility = View.VISIBLE }
        viewModel.loadError.observe(this, FuLiObserverAdapter(FuLiErrorObserver(this)))

        viewModel.dataLoaded.observe(this) { binding.errorLayout.visibility = View.GONE }
        viewModel.dataLoaded.observe(this, FuLiObserverAdapter(CoinRewardObserver(this)))

        // These calls create the lazy managers, after initView has already set up the views.
        mDayCheckInManager.observe()
        mWatchDramaManager.observe()
        mNormalTasksManager.initTasks()
    }

    override fun initData() {
        // Tapping the error layout retries both gold queries, and a later dataLoaded hides the
        // layout again.
        binding.errorLayout.setOnClickListener {
            viewModel.queryGoldReward()
            viewModel.loadEGoldRewards()
        }
    }

    /**
     * Activities are closed only when the host is a RewardActivity; 10004 and 10005 also close the
     * current PlayActivityV3, if one exists.
     */
    fun handleRewardResult(resultCode: Int) {
        when (resultCode) {
            10003 -> {
                if (requireActivity() is RewardActivity) {
                    requireActivity().finish()
                }
            }

            10004, 10005 -> {
                if (requireActivity() is RewardActivity) {
                    PlayActivityV3.Companion.instance?.finish()
                    requireActivity().finish()
                }
            }
        }
        // Posted for every result code, including ones the when does not list.
        EventBus.getDefault().post(MessageEvent(MessageEvent.GO_TO_MOVIE, true))

    }

    /**
     * Registered as a property initializer because AndroidX requires activity-result launchers to
     * be registered before the fragment is created. The reward-ad result (RESULT_OK with
     * isReceiveReward) goes to MultiActionListener mode 2.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiActionListener(this, 2))

    /**
     * Hide and show do not trigger onResume, so gold data is reloaded here when the fragment
     * becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            viewModel.queryGoldReward()
            viewModel.loadEGoldRewards()
        }
    }

    override fun onResume() {

        ViewingTimeManager.loadState()

        val mmkv = RewardConfigHelper.mmkv

        // A missing or empty stored string leaves an empty list, which is still saved back.
        val dailyCheckInStr: String = mmkv.getString("key_daily_check_in", "") ?: ""
        var signInList: MutableList<SignInDay> = mutableListOf<SignInDay>()

        if (dailyCheckInStr.isNotEmpty()) {
            signInList = GsonUtil.gson.fromJson(
                dailyCheckInStr,
                RewardConfigHelper.signInDayListType
            )
        }
        RewardConfigHelper.saveSignInDays(signInList)


        // Follows the same pattern: parse if present, otherwise save a default bean.
        val watchDramaStr: String = mmkv.getString("key_watch_drama", "") ?: ""

        var watchDrama = WatchDramaBean()

        if (watchDramaStr.isNotEmpty()) {
            watchDrama = GsonUtil.gson.fromJson(watchDramaStr, RewardConfigHelper.watchDramaType)
        }
        RewardConfigHelper.saveWatchDrama(watchDrama)


        val normalTaskStr: String = mmkv.getString("key_normal_task", "") ?: ""

        var normalTask = NormalRewardTaskBean()

        if (normalTaskStr.isNotEmpty()) {
            normalTask =
                GsonUtil.gson.fromJson(normalTaskStr, RewardConfigHelper.normalRewardTaskType)
        }
        RewardConfigHelper.saveNormalTask(normalTask)


        // Called after the three saves, so any manager reading RewardConfigHelper sees the values
        // just written.
        mDayCheckInManager.refresh()
        mWatchDramaManager.refresh()
        mNormalTasksManager.refresh()

        // Gold rewards are requested again on every resume, in the same pair as the retry and
        // unhide paths.
        viewModel.queryGoldReward()
        viewModel.loadEGoldRewards()

        super.onResume()
    }

    companion object

}
