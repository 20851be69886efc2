/*
 * Hosts the app's four bottom tabs and sends incoming video requests on to the player. initView
 * builds the fragment list and the tab list in the same order and then reads the launch intent.
 * initListeners connects every tab click to one shared selector. That selector swaps the visible
 * fragment and pauses or refreshes the recommend page held at index 1. Video details from intent
 * extras or a tqvideo link are kept in fields until the view model reports whether the video can
 * be shown. The observer then either opens the player and clears the fields or shows an offline
 * toast, while sticky EventBus messages hide the navigation bar, switch tabs and start a one-time
 * ad preload.
 */
package com.lanneto.venus.ui.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.applog.AppLog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.taobao.update.datasource.UpdateDataSource
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.bean.LifecycleBean
import com.lanneto.venus.databinding.ActivityMainBinding
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.ext.showFragment
import com.lanneto.venus.ext.showSuccessToast
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.ui.mine.MineFragmentV1
import com.lanneto.venus.ui.movie.MovieFragment
import com.lanneto.venus.ui.movie.vip.VipMovieListFragment
import com.lanneto.venus.ui.vertical.VerticalFragment
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.view.tab.TabView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MainActivity : TQBaseActivity<ActivityMainBinding, MainViewModel>(ActivityMainBinding::inflate) {

    /**
     * Set by handleIntent and reset to 0 by the appShowLiveData observer after it opens the
     * player; together with videoName it decides whether a resource lookup starts.
     */
    private var videoId = 0 // 影视剧id
    private var lastBackPressTime = 0L // 上次按下返回键的时间
    /**
     * Holds a TabView view id, not an index, and is compared with binding.tabInterest.id in
     * several lifecycle methods; it stays 0 until the first tab click.
     */
    private var currentTabId = 0 // 当前选中的 Tab ID

    /**
     * Guards AD_INIT so the preload runs at most once per activity instance, even if the event
     * arrives again.
     */
    private var preloadRequested = false //广告是否触发预加载

    /**
     * Delayed call to viewModel.juliangApp started in initParam, kept so onDestroy can cancel it.
     */
    private var juliangJob: Job? = null


    private var videoCover = "" // 影视剧封面
    private var videoName = "" // 影视剧名称

    /**
     * Read once on first access; it is 0 when no register info exists, and then initParam
     * schedules no delayed call.
     */
    private val activeSecond by lazy { UserManager.registerInfo?.activeSecond ?: 0 }

    /** 两次返回退出时间间隔（毫秒） */
    private val backPressIntervalMs = 2 * 1000

    // 存储 Fragment 和 TabView
    private val fragments = arrayListOf<Fragment>()
    /**
     * Same order as fragments: movie, interest, VIP, mine. Other code casts fragments[1] to
     * VerticalFragment and clicks tabViews[0] and tabViews[1] by position, so both lists must stay
     * in step.
     */
    private val tabViews = arrayListOf<TabView>()

    // 为 1 时选中推荐 Tab 会刷新当前页
    private var tabSelectionState = 1

    override fun isTranslucentStatusBar(): Boolean = true

    override fun isLightStatusBar() = true

    override fun isEventBusEnabled() = true

    /**
     * Each branch casts data to the type it expects (Boolean or LifecycleBean), so a message of a
     * matching type with another payload throws ClassCastException.
     */
    override fun eventStickyMain(event: MessageEvent<*>?) {
        event?.let(fun(e: MessageEvent<*>) {
            val data = e.data
            when (e.type) {
                4 -> {
                    // true hides the bottom navigation and false shows it; onBackPressed reads
                    // this visibility to decide what back does.
                    if (data as Boolean) {
                        binding.navigationGroup.visibility = View.GONE
                    } else {
                        binding.navigationGroup.visibility = View.VISIBLE
                    }
                }
                MessageEvent.APP_LIFECYCLE -> {
                    val bean = data as LifecycleBean
                    // Only lifecycle reports for this activity count. Coming to the front while
                    // the interest tab is selected refreshes the recommend page; every other case
                    // pauses it.
                    if (bean.activityName == this.componentName.toString()) {
                        if (bean.isFront && currentTabId == binding.tabInterest.id) {
                            (fragments[1] as VerticalFragment).refreshCurrentPage()
                        } else {
                            (fragments[1] as VerticalFragment).pauseRecommendPage()
                        }
                    }
                }
                MessageEvent.GO_TO_INTEREST -> {
                    tabSelectionState = 1
                    // The static page index and the pager are both put back to the first item. The
                    // click runs through the tab selector, which refreshes the page because
                    // tabSelectionState is 1.
                    VerticalFragment.currentPage = 0
                    tabViews[1].performClick()
                    (fragments[1] as VerticalFragment).binding.verticalViewPager.currentItem = 0
                }
                MessageEvent.GO_TO_MOVIE -> {
                    tabViews[0].performClick()
                }
                MessageEvent.AD_INIT -> {
                    // Only the first true payload starts a preload; later events and false
                    // payloads do nothing.
                    if ((data as Boolean) && !preloadRequested) {
                        preloadRequested = true
                        val preloadRequestInfos = arrayOf(
                            MediationPreloadRequestInfo(
                                7, AdSlot.Builder().build(),
                                mutableListOf("YOUR_AD_SLOT_ID_1")
                            ),
                            MediationPreloadRequestInfo(
                                2, AdSlot.Builder().build(),
                                mutableListOf("YOUR_AD_SLOT_ID_2")
                            ),
                        )
                        TTAdSdk.getMediationManager().preload(this, preloadRequestInfos.toList(), 2, 2)
                    }
                }
            }
        })
    }

    override fun initView() {
        // The lists are cleared first so a repeated initView does not append a second set.
        fragments.clear()
        fragments.apply {
            add(MovieFragment())
            add(VerticalFragment())
            add(VipMovieListFragment("137", true))
            add(MineFragmentV1())
        }

        tabViews.clear()
        tabViews.apply {
            add(binding.tabMovie)
            add(binding.tabInterest)
            add(binding.tabVip)
            add(binding.tabMine)
        }

        // initParam runs before handleIntent, so the update check and user registration start
        // before any video lookup.
        initParam()

        handleIntent(intent)
    }

    private fun initParam() {
        UpdateDataSource.getInstance().startUpdate(false)

        if (UserManager.isInitialized) {
            if (activeSecond > 0) {
                // This scope is not tied to the activity, which is why onDestroy cancels the job.
                // For example, activeSecond 30 gives a 30000 ms delay before juliangApp runs.
                juliangJob = CoroutineScope(Dispatchers.IO).launch() {
                    delay(activeSecond * 1000L)
                    viewModel.juliangApp()
                }
            }
            // The result arrives through registerResultLiveData, which is observed in
            // initObservers.
            viewModel.registerUser()
        }
    }


    override fun initObservers() {
        viewModel.appShowLiveData.observe(this) { show ->
            if (show) {
                // Posted sticky so that receivers registered later still see the pause request.
                EventBus.getDefault().postSticky(MessageEvent(MessageEvent.SHOULD_TO_PAUSE, true))
                TheRouter.build("/PLAY/MOVIE").withString("videoCover", videoCover).withString("videoName", videoName)
                    .withInt("videoId", videoId).withInAnimation(com.lanneto.venus.R.anim.slide_in_right)
                    .withOutAnimation(com.lanneto.venus.R.anim.slide_out_left).navigation(this)
                videoId = 0
                videoCover = ""
                videoName = ""
            } else {
                // On false the fields are kept, so the toast shows the name that was requested.
                showToast(videoName + " " + getString(R.string.str_offline))
            }
        }

        viewModel.registerResultLiveData.observe(this) { bean ->
            bean?.let {
                UserManager.saveRegisterInfo(it)
                // openid becomes the analytics user id.
                AppLog.setUserUniqueID(it.openid)

                it.behavior?.let { bh ->
                    UserManager.saveBehaviorData(bh.toString())

                    // Called at once when behavior data is present, in addition to any delayed
                    // call that initParam scheduled.
                    viewModel.juliangApp()
                }

                it.isNew
            }
        }
    }

    /**
     * Every tab click goes through one selector. It records the id and marks the tab selected. It
     * refreshes the recommend page only for the interest tab while tabSelectionState is 1, and
     * pauses it otherwise. It uses dark status bar icons for the interest tab and light ones for
     * the others, then shows the fragment at the matching index in frameLayout.
     */
    override fun initListeners() {

        /**
         * Tab类的中转方法
         */
        val tabSelectListener: (Int) -> Unit = { tabId ->
            currentTabId = tabId
            binding.navigationGroup.selectWithId(tabId)
            if (tabId == binding.tabInterest.id && tabSelectionState == 1) {
                (fragments[1] as VerticalFragment).refreshCurrentPage()
            } else {
                (fragments[1] as VerticalFragment).pauseRecommendPage()
            }
            when (tabId) {
                binding.tabInterest.id -> {
                    QMUIStatusBarHelper.setStatusBarDarkMode(this)
                    showFragment(this, fragments[1], binding.frameLayout.id)

                }

                binding.tabMovie.id -> {
                    QMUIStatusBarHelper.setStatusBarLightMode(this)
                    showFragment(this, fragments[0], binding.frameLayout.id)
                }

                binding.tabVip.id -> {
                    QMUIStatusBarHelper.setStatusBarLightMode(this)
                    showFragment(this, fragments[2], binding.frameLayout.id)
                }

                binding.tabMine.id -> {
                    QMUIStatusBarHelper.setStatusBarLightMode(this)
                    showFragment(this, fragments[3], binding.frameLayout.id)
                }
            }
        }
        /**
         * 遍历 tabViews，设置点击监听
         */
        tabViews.forEach { tabView ->
            tabView.setOnClickListener { tabSelectListener(it.id) }
        }


        // The first tab is chosen by a simulated click, so the same listener sets currentTabId and
        // the status bar.
        if (UserManager.isHotVideoReceived) {
            //推荐
            tabViews[1].performClick()
        } else {
            //首页
            tabViews[0].performClick()
        }
        // The flag is flipped after use and stored under KEY_SHOW_DRAMA, so the tab chosen here
        // alternates between runs of this method.
        UserManager.isHotVideoReceived = !UserManager.isHotVideoReceived
        UserManager.mmkv.encode("KEY_SHOW_DRAMA", UserManager.isHotVideoReceived)
    }


    /**
     * Extras are read first. A VIEW intent with the tqvideo scheme then overrides them from its
     * query parameters; other schemes leave the extras in place.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.let {
            videoCover = it.getStringExtra("videoCover").orEmpty()
            videoName = it.getStringExtra("videoName").orEmpty()
            videoId = it.getIntExtra("videoId", 0)
            // Backslashes are stripped from the cover, so "a\/b" becomes "a/b".
            videoCover = videoCover.replace("\\", "")

            if (videoId != 0) {
                LogUtils.e("handleIntent: $videoName")
                LogUtils.e("handleIntent: $videoId")
                LogUtils.e("handleIntent: $videoCover")
            }

            // 处理外部链接跳转
            if (it.action == Intent.ACTION_VIEW && it.data != null) {
                it.data?.let { uri ->
                    when (uri.scheme) {
                        "tqvideo" -> {
                            videoCover = try {
                                uri.getQueryParameter("videoCover") ?: ""
                            } catch (e: Exception) {
                                LogUtils.e("handleIntent-uri: ${it.data}")
                                LogUtils.e("handleIntent-err: ${e.message}")
                                e.printStackTrace()
                                ""
                            }
                            videoName = uri.getQueryParameter("videoName") ?: ""
                            // A missing or non-numeric videoId falls back to 0; for example "12a"
                            // throws NumberFormatException and gives 0.
                            videoId = try {
                                uri.getQueryParameter("videoId")?.toInt() ?: 0
                            } catch (e: Exception) {
                                0
                            }
                        }
                    }
                }

                LogUtils.e("handleIntent-aaa: $videoName")
                LogUtils.e("handleIntent-aaa: $videoId")
                LogUtils.e("handleIntent-aaa: $videoCover")
            }

            // A lookup needs both a name and a non-zero id. For example, videoId 12 with an empty
            // name skips it and asks for the notification permission instead, and the permission
            // result is ignored.
            if (videoName.isNotEmpty() && videoId != 0) {
                viewModel.getVideoResource(videoId)
            } else {
                PermissionX.init(this)
                    .permissions("android.permission.POST_NOTIFICATIONS")
                    .request { _, _, _ -> }
            }
        }
    }


    override fun onBackPressed() {
        // With the recommend tab in full screen (navigation hidden), back posts QUIT_EDIT_VIEW
        // instead of starting the exit timer.
        if (currentTabId == binding.tabInterest.id && binding.navigationGroup.visibility == View.GONE) {
            EventBus.getDefault().post(MessageEvent(MessageEvent.QUIT_EDIT_VIEW, true))
        } else {
            // Back presses use a 2000 ms window. A press at 10000 ms followed by one at 11500 ms
            // exits the app. A second press at 12500 ms only shows the toast again and restarts
            // the window. The first press always shows the toast because lastBackPressTime starts
            // at 0.
            if (System.currentTimeMillis() - lastBackPressTime > backPressIntervalMs) {
                showSuccessToast(getString(R.string.str_press_again_to_exit))
                lastBackPressTime = System.currentTimeMillis()
            } else {
                AppUtils.exitApp()
            }
        }
    }

    /**
     * A new intent sent to the running activity is parsed the same way as the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Pausing or resuming the activity affects the recommend page only while the interest tab is
     * current.
     */
    override fun onPause() {
        super.onPause()
        if (currentTabId == binding.tabInterest.id) {
            (fragments[1] as VerticalFragment).pauseRecommendPage()
        }
    }

    override fun onResume() {
        super.onResume()
        if (currentTabId == binding.tabInterest.id) {
            (fragments[1] as VerticalFragment).refreshCurrentPage()
        }
    }

    override fun onDestroy() {
        // Stops a delayed juliangApp call that has not run yet.
        juliangJob?.cancel()
        juliangJob = null
        super.onDestroy()
    }
}
