/*
 * Runs a full-screen vertical pager of short-drama episodes mixed with ad pages, and keeps the
 * player, a draggable coin widget and an episode dialog in step with it. CustomLayoutManagerV1
 * reports page changes through the OnViewPagerListener callbacks, which pause or resume
 * ALiYunRenderView players and ask PlayViewModelV2 for the next episode's resource. The view model
 * answers through LiveData observers, which update the adapter, the episode dialog and the
 * like/follow widgets, and look ahead to preload episodes. Unlock events arrive both from the view
 * model and from EventBus messages, and each clears lock flags on the cached episode list.
 * Coroutines on IO or Default threads wait for ad holders or refresh watch tasks, then switch to
 * Main for any view work.
 */
package com.lanneto.venus.ui.play

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.lanneto.venus.R
import com.lanneto.venus.adapter.CustomLayoutManagerV1
import com.lanneto.venus.adapter.VideoViewAdapterV2
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.LifecycleBean
import com.lanneto.venus.bean.ShowAdsResultBean
import com.lanneto.venus.bean.VideoResourceBean
import com.lanneto.venus.databinding.ActivityPlayBinding
import com.lanneto.venus.view.BottomSheetDialog
import com.lanneto.venus.view.EpisodesDialogV1
import com.lanneto.venus.view.aliyun.ALiYunRenderView
import com.lanneto.venus.view.aliyun.AliPlayerPoolV1
import com.lanneto.venus.view.coin.CircularContainerView
import com.lanneto.venus.view.xpopup.RewardDialog
import com.lanneto.venus.event.MessageEvent
import ext.LiveDataUtils
import ext.dp2px
import ext.logD
import ext.showSuccess
import ext.showToast
import ext.toTitle
import helper.VideoHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import manager.PlaySpeedConfig
import manager.PlayerSettings
import manager.WatchTaskManager
import org.greenrobot.eventbus.EventBus
import support.PermissionRequest

class PlayActivityV2 : TQBaseActivity<ActivityPlayBinding, PlayViewModelV2>(ActivityPlayBinding::inflate),
    CustomLayoutManagerV1.OnViewPagerListener, CircularContainerView.OnCircleViewClickListener,
    RewardDialog.OnRewardStateListener {

    /**
     * A static handle on the live screen that other code can read; onDestroy clears it only when
     * it still points at this instance, so a newer screen's handle is left alone.
     */
    companion object {
        @JvmField
        var instance: PlayActivityV2? = null
    }

    // The base class's binding, under the name this screen reads it by.
    private val viewBinding get() = binding

    private var progressOffset = 0f

    /**
     * cardJob runs handlePreAds for the latest resource, adsJob watches the ad page that is now
     * selected, and speedJob shows the speed badge; each is cancelled before it is replaced.
     */
    private var cardJob: Job? = null
    private var adsJob: Job? = null//侦测广告协程
    private var speedJob: Job? = null

    /**
     * Receives load callbacks from the TTAdSdk full-screen video ad, shows the ad at most once,
     * and reports through adsResultLiveData when playback may go on.
     */
    inner class FullScreenAdListener(private val adIndex: Int) : TTAdNative.FullScreenVideoAdListener {
        private var ad: TTFullScreenVideoAd? = null

        /**
         * Both the cached and the loaded callbacks lead here, so the guard on the stored ad keeps
         * a second callback from showing the same ad twice; the interaction listener is attached
         * before the show call so that close and skip events are caught.
         */
        fun showAd(ad: TTFullScreenVideoAd?) {
            if (this.ad != null) return
            this.ad = ad
            ad?.setFullScreenVideoAdInteractionListener(AdInteractionListener(adIndex))
            this.ad?.showFullScreenVideoAd(
                this@PlayActivityV2,
                TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                "scenes_test"
            )

        }

        @Deprecated("Deprecated in Java")
        override fun onFullScreenVideoCached() {
        }

        override fun onFullScreenVideoCached(p0: TTFullScreenVideoAd) {
            showAd(p0)
        }

        override fun onFullScreenVideoAdLoad(p0: TTFullScreenVideoAd) {
            showAd(p0)
        }


        /**
         * A failed load posts the same result as a finished ad, so the adsResultLiveData observer
         * still clears isAdShowing and restarts the player.
         */
        override fun onError(p0: Int, p1: String) {
            viewModel.adsResultLiveData.postValue(ShowAdsResultBean(adIndex, 1))
        }

        inner class AdInteractionListener(private val adIndex: Int) :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

            override fun onAdShow() {
            }

            override fun onAdVideoBarClick() {
            }

            /**
             * Closing and skipping both report the ad as done and then release the mediation
             * manager of the shown ad.
             */
            override fun onAdClose() {
                viewModel.adsResultLiveData.postValue(ShowAdsResultBean(adIndex, 1))
                ad?.mediationManager?.destroy()
            }

            override fun onVideoComplete() {
            }

            override fun onSkippedVideo() {
                // 跳过也发出成功回调
                viewModel.adsResultLiveData.postValue(ShowAdsResultBean(adIndex, 1))
                ad?.mediationManager?.destroy()

            }
        }
    }

    private var fullScreenAdListener: FullScreenAdListener? = null

    /**
     * episodeIndex, seriesId and seriesTitle are set from outside before the screen is built;
     * episodeIndex is sent to fetchResource and also decides whether the speed feature is on.
     */
    @JvmField
    var episodeIndex = 0
    private lateinit var mEpisodesDialog: EpisodesDialogV1
    private var currentIndex = 0
    private var isAdShowing = false
    private var rewardPopup: RewardDialog? = null
    private var videoHelper: VideoHelper? = null
    private var lastTimestamp = 0L
    private var adsTimerJob: Job? = null

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    @JvmField
    var seriesId = ""

    @JvmField
    var seriesTitle = ""

    /**
     * The lazy adapter reads seriesId once, on first access, so seriesId has to be set before
     * initView touches the adapter.
     */
    private val adapter: VideoViewAdapterV2 by lazy { VideoViewAdapterV2(seriesId) }
    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    /**
     * Prefetches two pages ahead and sends page events to this activity, which drives all playback
     * through the onPage callbacks.
     */
    private val layoutManager: CustomLayoutManagerV1 by lazy {
        CustomLayoutManagerV1(this).apply {
            setItemPrefetchEnabled(true)
            prefetchCount = 2
            onViewPagerListener = this@PlayActivityV2
        }
    }
    private var currentOrder = 1
    private var canAutoPlay = true

    /**
     * Pauses the current episode before the base class shows something over the screen.
     */
    override fun beforeShow() {
        pauseCurrentPlayer()
    }

    /**
     * Handles EventBus messages on the main thread. A lifecycle message is acted on only when it
     * names this activity's component; coming to the front resumes the visible player and going to
     * the back pauses it.
     */
    override fun eventMain(info: MessageEvent<*>?) {
        info?.let {
            when (info.type) {
                MessageEvent.APP_LIFECYCLE -> {
                    val flag = info.data as LifecycleBean
                    if (flag.activityName == componentName.toString()) {
                        if (flag.isFront) {
                            com.blankj.utilcode.util.LogUtils.e("aaa", "应用在前台")
                            resumePlayerIfVisible()
                        } else {
                            com.blankj.utilcode.util.LogUtils.e("aaa", "应用在后台")

                            pauseCurrentPlayer()
                        }
                    }
                }

                // Type 2 carries a comma-separated list of episode ids to unlock. For example "
                // 12,13, " is trimmed and split, and the empty piece is dropped, leaving
                // ["12","13"]; each cached episode whose id string is in that list gets lock = 0.
                2 -> {
                    val message: String = info.data as String
                    val split = message.trim().splitToSequence(',').filter { it.isNotEmpty() }.toList()
                    if (split.isNotEmpty()) {
                        videoHelper?.setMode(0)

                        // toMutableList makes a new list for LiveDataUtils.update, but the episode
                        // beans inside it are the same objects, so setting lock also changes the
                        // beans that the adapter and dialog already hold.
                        val dd = viewModel.cachedEpisodesLiveData.value?.toMutableList() ?: ArrayList()
                        dd.forEach {
                            if (split.contains(it.episodeBean?.id.toString())) {
                                it.episodeBean?.lock = 0
                            }
                        }
                        LiveDataUtils.update(
                            viewModel.cachedEpisodesLiveData,
                            dd
                        )
                        mEpisodesDialog.setNewInstance(
                            dd.filter { it.itemType == 1 }
                                .mapNotNull { it.episodeBean }
                                .toMutableList()
                        )
                        // After unlocking, the current player gets the saved speed again and its
                        // speedCount badge is hidden.
                        findVideoViewHolder(currentIndex)?.let {
                            it.renderView?.aliPlayer?.setSpeed(PlayerSettings.speed)
                            it.setGone(R.id.speedCount, true)
                        }

                    }
                }

                // Type 16 with true unlocks every episode, but all of that work sits inside the
                // holder lookup, so nothing changes unless the current page's video holder is
                // found.
                16 -> {
                    val flag = info.data as Boolean
                    if (flag) {
                        videoHelper?.setMode(0)
                        findVideoViewHolder(currentIndex)?.let {

                            it.renderView?.aliPlayer?.setSpeed(PlayerSettings.speed)

                            val newList = viewModel.cachedEpisodesLiveData.value?.toMutableList() ?: ArrayList()
                            newList.forEach {
                                it.episodeBean?.lock = 0
                            }
                            mEpisodesDialog.setNewInstance(
                                newList.filter { it.itemType == 1 }
                                    .mapNotNull { it.episodeBean }
                                    .toMutableList()
                            )
                            LiveDataUtils.update(
                                viewModel.cachedEpisodesLiveData,
                                newList
                            )
                            it.setGone(R.id.speedCount, true)
                        }

                    }

                }


            }
        }

    }

    /**
     * Sets up the screen once: the static handle, the helper, the notification permission request,
     * keep-screen-on, the player pool, the pager, the first resource request with order 0 and an
     * empty id, the card ad, and the coin widget with its drag handling.
     */
    override fun initView() {
        instance = this
        videoHelper = VideoHelper(
            this,
            viewBinding,
            viewModel
        )
        PermissionRequest(this)
            .permission("android.permission.POST_NOTIFICATIONS")
            .request { }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The player pool is set up here and released in onDestroy, so every render view in the
        // pager draws from the same pool for the whole life of the screen.
        AliPlayerPoolV1.init(this)

        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            // With no item animator, paging between episodes is instant, with no fade or move
            // animation on item changes.
            itemAnimator = null
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        }
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter


        // Speed playback is switched on only for series whose episodeIndex is in the configured id
        // set; checkSpeedUp reads this flag later.
        PlaySpeedConfig.speedEnabled = PlaySpeedConfig.speedSeriesIds.contains(episodeIndex)

        viewModel.fetchResource(episodeIndex, 0, "")
        viewBinding.cardAdsLayout.loadAds("YOUR_CARD_AD_SLOT_ID")
        // The bar's tag records its position, 0 lowered and 1 raised, so the translate animators
        // run only when the state actually changes.
        viewBinding.linearLayout.tag = 0
        viewBinding.coinContainer.onCircleViewClickListener = this
        // watchTime is in milliseconds; dividing by 1000 and taking the remainder by 60 gives the
        // seconds into the current minute, for example 125000 ms gives 125 % 60 = 5, which seeds
        // the coin ring's progress.
        val curProg = PlaySpeedConfig.watchTime / 1000f % 60
        viewBinding.coinContainer.apply {
            setCurrentProgress(curProg)
            startAnimator()
        }


        // Checks for a claimable reward off the main thread; handleTask switches to Main itself
        // before it animates.
        CoroutineScope(Dispatchers.Default).launch {
            handleTask()
        }

        val screenWidth = ScreenUtils.getScreenWidth()
        var downX = 0f
        var downY = 0f
        var startX = 0f
        var startY = 0f
        var isDragging = false
        var selectedObject: Any? = null
        var downTimestamp = 0L
        // Runs for 100 ms to move the coin widget back to an edge when a drag pushes it past the
        // top or bottom of its parent.
        val animator = ValueAnimator().apply {
            duration = 100
            addUpdateListener {
                viewBinding.coinContainer.y = it.animatedValue as Float
            }
        }

        viewBinding.coinContainer.setOnTouchListener { view, event ->
            when (event.action) {
                // Records the touch and view start positions and the press time; returning true
                // keeps the later move and up events coming to this listener.
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = view.x
                    startY = view.y
                    isDragging = false
                    // 记录按下时的时间戳
                    downTimestamp = System.currentTimeMillis()
                    return@setOnTouchListener true
                }

                // A move counts as a drag only after more than 10 px on either axis. X is clamped
                // to the screen, so with a screen 1080 wide and a view 200 wide it stays between 0
                // and 880; smaller moves fall through and return false.
                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.rawX - downX
                    val deltaY = event.rawY - downY
                    if (Math.abs(deltaX) > 10 || Math.abs(deltaY) > 10) {
                        isDragging = true
                        val newX =
                            (startX + deltaX).coerceIn(0f, (screenWidth - view.width).toFloat())
                        val parentView = view.parent as ConstraintLayout
                        val parentHeight = parentView.height.toFloat()

                        view.x = newX

                        val childTopMargin = startY + deltaY
                        if (childTopMargin >= 0 && childTopMargin <= (parentHeight - view.height)) {
                            animator.cancel()
                            view.y = childTopMargin
                        } else if (childTopMargin < 0) {
                            view.y = 0f
                            animator.setObjectValues(startY + deltaY, 0f)
                        } else {
                            view.y = parentHeight - view.height
                            animator.setObjectValues(
                                startY + deltaY,
                                parentHeight - view.height.toFloat()
                            )
                        }
                        if (childTopMargin < 0 || childTopMargin > (parentHeight - view.height)) {
                            animator.start()
                        }
                        return@setOnTouchListener true
                    }
                }

                // A release with no drag within 500 ms of the press counts as a tap and calls
                // performClick, which fires the click listener set in initListeners and opens the
                // reward dialog.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val upTimestamp = System.currentTimeMillis() // 记录抬起时的时间戳
                    val duration = upTimestamp - downTimestamp
                    if (isDragging.not() && duration < 500) {
                        view.performClick()
                    }
                }
            }
            false


        }

    }

    /**
     * Closing the coin widget only hides it; its animator keeps running until onDestroy cancels
     * it.
     */
    override fun ivCloseClicked() {
        viewBinding.coinContainer.visibility = View.GONE
    }

    /**
     * Refreshes the watch tasks and, when any task has met its goal but its reward is still
     * unclaimed, plays the coin widget's text animation on the main thread.
     */
    private suspend fun handleTask() {
        WatchTaskManager.refresh()
        val taskList = WatchTaskManager.tasks
        val rewardPosition =
            taskList.items.indexOfFirst { it.isAchieveGoal && it.isReceiveReward.not() }
        if (rewardPosition >= 0) {
            withContext(Dispatchers.Main) {
                viewBinding.coinContainer.playShowTextAnimation()
            }
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initObservers() {
        // flagLiveData set to true closes the screen.
        viewModel.flagLiveData.observe(this) {
            if (it) finish()
        }
        // Keeps adapter.isPlaying, which here carries the follow state, and the follow icon of the
        // visible page in step with the view model.
        viewModel.followLiveData.observe(this) {
            adapter.isPlaying = it
            findVideoViewHolder(currentIndex)?.let {
                if (adapter.isPlaying) {

                    it.getView<ImageView>(R.id.ivFollow)
                        .setImageResource(R.mipmap.icon_followed)
                } else {

                    it.getView<ImageView>(R.id.ivFollow)
                        .setImageResource(R.mipmap.icon_follow)
                }
            }

        }
        // Every share emission clears the loading state, even when its value is null and no sheet
        // is shown.
        viewModel.shareLiveData.observe(this) {
            it?.let {
                val bs = BottomSheetDialog(this, it)
                bs.setOutClickDismiss(true)
                bs.setCancelClickDismiss(true)
                bs.show()
            }
            viewModel.loadingEvent.postValue(ViewEvent(false))
        }
        // Runs when an ad finishes, is skipped or fails. The player restarts only when the holder
        // at the position in the result still shows the current page, so a result that arrives
        // after the user has scrolled away does not start a page that is off screen.
        viewModel.adsResultLiveData.observe(this) { result ->
            logD("播放完成!!$result")
            isAdShowing = false
            val holder = findVideoViewHolder(result.playPosition)
            if (holder != null && holder.renderView?.position == currentIndex) {
                holder.renderView?.let {
                    it.startPlayer()
                }
            }
        }
        // Like followLiveData, but it also posts a refresh event for the interest list when the
        // current holder is found, and shows a success message each time the value is true.
        viewModel.collectLiveData.observe(this) {
            adapter.isPlaying = it
            findVideoViewHolder(currentIndex)?.let {
                EventBus.getDefault().post(MessageEvent(MessageEvent.INTERESTED_REFRESH, true))
                if (adapter.isPlaying) {

                    it.getView<ImageView>(R.id.ivFollow)
                        .setImageResource(R.mipmap.icon_followed)
                } else {
                    it.getView<ImageView>(R.id.ivFollow)
                        .setImageResource(R.mipmap.icon_follow)
                }
            }
            if (it) {
                showSuccess(getString(R.string.str_followed_success))
            }


        }

        // The first non-empty list creates the episode dialog, and tapping an episode there
        // scrolls the pager to that position. The dialog gets only itemType 1 rows, which are
        // episodes, while the adapter gets every row, ads included.
        viewModel.episodesLiveData.observe(this) {
            if (it != null && it.size > 0) {
                if (!::mEpisodesDialog.isInitialized) {
                    mEpisodesDialog = EpisodesDialogV1(this, seriesTitle, seriesId) { position, _ ->
                        layoutManager.scrollToPosition(position)
                    }
                }
                mEpisodesDialog.setNewInstance(
                    it
                        .filter { item -> item.itemType == 1 }
                        .mapNotNull { it.episodeBean }
                        .toMutableList()
                )
                adapter.setNewInstance(it.toMutableList())
                // Posting the current resource again makes the resource observer start its ad
                // handling and look-ahead preload for the new list.
                viewModel.resourceLiveData.postValue(viewModel.currentResource)
                viewBinding.animationView.apply {
                    visibility = View.GONE
                    cancelAnimation()
                }
            } else {
                showToast(getString(R.string.str_episode_list_is_empty))
            }
        }
        // Each resource update starts a new handlePreAds run and then, unless the current page is
        // the last one, looks at up to five following cached episodes for the first one with no
        // resource, no link, or a link whose expiry has passed.
        viewModel.resourceLiveData.observe(this) {
            // 取消上一次任务
            cardJob?.cancel()
            cardJob = CoroutineScope(Dispatchers.IO).launch {
                handlePreAds(it)
            }
            if (currentIndex >= adapter.data.size - 1) return@observe

            val episodes = viewModel.cachedEpisodesLiveData.value ?: ArrayList()
            // 向后最多查看 5 集，找出资源缺失或链接已过期的一集
            val nextIndex = (1..5).firstNotNullOfOrNull { offset ->
                val idx = currentIndex + offset
                if (idx > episodes.size - 1) return@firstNotNullOfOrNull null
                val episode = episodes[idx].episodeBean
                if (episode?.videoResourceBean != null) {
                    if (episode.videoResourceBean?.resource_link != null) {
                        // resource_expires_in is taken as epoch seconds and times 1000 is compared
                        // with the clock in milliseconds.
                        if (System.currentTimeMillis() > episode.videoResourceBean!!.resource_expires_in * 1000L) {
                            idx
                        } else {
                            null
                        }
                    } else idx
                } else {
                    idx
                }
            }

            // With currentIndex 3, where episode 4 is still valid and episode 5 has expired,
            // nextIndex is 5, and the bean at index 4, one before it, goes to preloadResource
            // along with the whole cached list.
            if (nextIndex != null) {
                val episodeBean = episodes[nextIndex - 1].episodeBean
                viewModel.launchOnUI {
                    viewModel.preloadResource(episodeBean, episodes)
                }

            }

        }
        // Refreshes the liked state and like count of the current page when the view model
        // delivers a playing video; it reads adapter.data at currentIndex, so that index has to be
        // in range.
        viewModel.playVideoLiveData.observe(this) { bean ->
            val findHolder = findVideoViewHolder(currentIndex)
            val episodeBean = adapter.data[currentIndex].episodeBean
            findHolder?.binding?.let {
                it.layoutFun.btLike.isLiked =
                    viewModel.isLiked(episodeBean?.id ?: "-1")
                it.layoutFun.tvLike.text = bean.videoInfo?.zan
            }
        }
        // An unlock result with payFlag false clears the lock on the matching episode, restores
        // the speed, hides the badge, resumes playback and updates the dialog; payFlag true shows
        // the not-enough-coins message. The like widgets are refreshed in both cases.
        viewModel.unlockVideoLiveData.observe(this) { bean ->
            val findHolder = findVideoViewHolder(currentIndex)
            val episodeBean = adapter.data[currentIndex].episodeBean
            if (findHolder != null) {
                if (!bean.payFlag) {
                    videoHelper?.setMode(0)
                    findHolder.renderView?.aliPlayer?.setSpeed(PlayerSettings.speed)

                    val newList = viewModel.cachedEpisodesLiveData.value?.toMutableList() ?: ArrayList()
                    newList.forEach {
                        if (it.episodeBean?.id == bean.episodeInfo.id.toString()) {
                            it.episodeBean?.lock = 0
                        }
                    }
                    LiveDataUtils.update(
                        viewModel.cachedEpisodesLiveData,
                        newList
                    )
                    findHolder.setGone(R.id.speedCount, true)
                    resumePlayerIfVisible()
                    mEpisodesDialog.setNewInstance(
                        newList
                            .filter { it.itemType == 1 }
                            .mapNotNull { it.episodeBean }
                            .toMutableList()
                    )

                } else {
                    showToast("金币不足，请领取金币")
                }
            }


            findHolder?.binding?.let {
                it.layoutFun.btLike.isLiked =
                    viewModel.isLiked(episodeBean?.id ?: "-1")
                it.layoutFun.tvLike.text = bean.videoInfo?.zan
            }
        }
    }

    /**
     * A tap on the coin widget, including one made through performClick in the touch handler,
     * keeps a reference to the reward dialog so that onResume can tell whether it is still open.
     */
    override fun initListeners() {
        viewBinding.coinContainer.setOnClickListener {
            rewardPopup = rewardDialog
            rewardDialog.show()
        }
    }

    /**
     * Undoes the work of initView: cancels the jobs and the coin animator, detaches the adapter,
     * closes the dialog if it was built and is open, releases the player pool, and posts a sticky
     * pause event for any listener that subscribes later.
     */
    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().postSticky(MessageEvent(MessageEvent.SHOULD_TO_PAUSE, false))
        adsJob?.cancel()
        adsTimerJob?.cancel()
        cardJob?.cancel()
        viewBinding.coinContainer.cancelAnimator()
        viewBinding.recyclerView.adapter = null
        if (::mEpisodesDialog.isInitialized && mEpisodesDialog.isShowing) {
            mEpisodesDialog.dismiss()
        }
        AliPlayerPoolV1.release()
        videoHelper = null
        if (instance === this) instance = null
        super.onDestroy()
    }

    /**
     * Starts the current page's player unless the index is past the data or an ad is showing, in
     * which case only the coin animator stops. A new speedJob replaces the last one so that only
     * one badge check runs at a time.
     */
    fun resumePlayerIfVisible() {
        if (currentIndex >= adapter.data.size) return
        val holder = findVideoViewHolder(currentIndex)
        adapter.data[currentIndex].episodeBean
        holder?.renderView?.let {
            if (isAdShowing) {
                viewBinding.coinContainer.stopAnimator()
                return
            }
            it.startPlayer()
            speedJob?.cancel() // 取消上一轮
            speedJob = CoroutineScope(Dispatchers.IO).launch { checkSpeedUp(holder) }

        }

    }

    /**
     * Built on first use from the ad manager of TTAdSdk, tied to this activity.
     */
    private val adNative: TTAdNative by lazy {
        TTAdSdk.getAdManager().createAdNative(this)
    }

    private val tickInterval = 500L
    private val maxWait = 3000L

    /**
     * Waits for an ad holder at the current index, which comes back null after about 3 s when the
     * current page is a video, so nothing happens then. With a holder, it raises the bar after one
     * second and, two seconds later, plays the coin text animation if the ad failed to render.
     */
    @SuppressLint("SetTextI18n")
    private suspend fun handlePreAds(
        result: VideoResourceBean?,
    ) {
        val holder = waitForAdsHolder()
        delay(1000)
        holder?.let {
            withContext(Dispatchers.Main) {
                // UI 更新在主线程
                if (viewBinding.linearLayout.tag as Int != 1) {
                    viewBinding.linearLayout.tag = 1
                    translateUpAnimator.start()
                }
            }

            delay(2000L)

            if (it.renderFailed) {
                withContext(Dispatchers.Main) {
                    viewBinding.coinContainer.playShowTextAnimation()
                }
            }
        }

    }

    /**
     * Polls on the main thread because RecyclerView holders are looked up there. Since waited
     * starts at 10 and grows by 10 each pass, it checks at most 299 more times, about 2.99 s,
     * before it gives up and returns null.
     */
    private suspend fun waitForAdsHolder(): VideoViewAdapterV2.AdsViewHolder? = withContext(Dispatchers.Main) {
        var holder = findAdsViewHolder(currentIndex)
        var waited = 10L

        // 每 10ms 查找一次广告 holder，最多等待 3 秒
        while (holder == null && waited < 3000L) {
            delay(10)
            waited += 10
            holder = findAdsViewHolder(currentIndex)
        }

        holder
    }

    /**
     * Shows the speedCount badge on the given holder only when speed playback is on for this
     * series; otherwise it does nothing.
     */
    private suspend fun checkSpeedUp(
        holder: VideoViewAdapterV2.VideoViewHolder
    ) {
        if (!PlaySpeedConfig.speedEnabled) {
            return
        }
        withContext(Dispatchers.Main) {
            holder.setGone(R.id.speedCount, false)
        }
    }

    /**
     * Stores the new index and cancels the ad watch of the last page. A video page, view type 1,
     * resets its overlay, lowers the bar, clears isAdShowing and asks for that episode's resource
     * when it has an id.
     */
    override fun onPageSelected(position: Int) {
        currentIndex = position
        adsJob?.cancel()
        when (adapter.getItemViewType(position)) {
            1 -> {

                findVideoViewHolder(position)?.let {
                    it.resetOverlay(true)
                }
                if (viewBinding.linearLayout.tag as Int != 0) {
                    viewBinding.linearLayout.tag = 0
                    translateDownAnimator.start()
                }
                canAutoPlay = true
                isAdShowing = false
                if (position >= 0 && position < adapter.data.size) {
                    val item = adapter.data[position]
                    item.episodeBean?.let { episode ->
                        if (episode.id != null) {
                            viewModel.fetchResource(
                                episodeIndex,
                                episode.order,
                                episode.id!!
                            )
                            currentOrder = episode.order
                        }
                    }
                }
            }

            else -> {

                videoHelper?.setMode(0)

                pauseCurrentPlayer()
                adsJob =
                    CoroutineScope(Dispatchers.IO).launch {
                        val waitForAdsHolder = waitForAdsHolder()
                        delay(1000)
                        waitForAdsHolder?.let {
                            launch(Dispatchers.Main) {
                                // UI 更新在主线程
                                if (viewBinding.linearLayout.tag as Int != 1) {
                                    viewBinding.linearLayout.tag = 1
                                    translateUpAnimator.start()
                                }
                            }

                            delay(2000L)

                            // 广告渲染失败则滑到下一条
                            if (it.renderFailed) {
                                launch(Dispatchers.Main) {
                                    layoutManager.myScrollToPosition(currentIndex + 1, currentIndex)
                                }
                            }
                        }

                    }

            }
        }
    }

    /**
     * Fills in the series title and episode name once a video page is shown.
     */
    override fun onPageShow(position: Int) {
        val holder = findVideoViewHolder(position)
        if (holder != null) {
            holder.setText(R.id.tvSeriesTitle, seriesTitle)
            val item = adapter.data[position]
            holder.setText(R.id.tvOrder, item.episodeBean?.name.toTitle())


        }
    }

    override fun onPause() {
        pauseCurrentPlayer()
        super.onPause()
    }

    /**
     * Resumes playback only when no reward dialog has been opened or the last one is closed;
     * otherwise onDismiss resumes it when the dialog closes.
     */
    override fun onResume() {
        val popup = rewardPopup
        if (popup == null || popup.isDismiss) {
            resumePlayerIfVisible()
        }
        super.onResume()
    }

    /**
     * Pauses every player in the pool, not just the current one, when the screen is no longer
     * visible.
     */
    override fun onStop() {
        AliPlayerPoolV1.pause()
        super.onStop()
    }

    /**
     * onPageRelease and onPageHideHalf both pause the page that is leaving, so two players do not
     * play at once during a swipe.
     */
    override fun onPageRelease(position: Int) {

        val holder = findVideoViewHolder(position)
        if (holder != null) {
            holder.renderView?.let {
                it.pausePlayer()

            }
        }

    }

    override fun onPageHideHalf(position: Int) {
        val holder = findVideoViewHolder(position)
        if (holder != null) {
            holder.renderView?.let {
                it.pausePlayer()
            }
        }
    }

    /**
     * Called by RewardDialog; resumes playback once the dialog has really been dismissed.
     */
    override fun onDismiss(isDismissed: Boolean) {
        if (isDismissed) {
            resumePlayerIfVisible()
        }
    }

    /**
     * Fires each time the coin ring finishes a lap and runs the same reward check as handleTask.
     */
    override fun onProgressAnimationEnd() {
        // 后台查找可领取奖励的任务，找到后在主线程播放提示动画
        CoroutineScope(Dispatchers.Default).launch {

            WatchTaskManager.refresh()
            val items = WatchTaskManager.tasks.items
            val idx = items.indexOfFirst { it.isAchieveGoal && it.isReceiveReward.not() }
            if (idx >= 0) {
                launch(Dispatchers.Main) {
                    viewBinding.coinContainer.playShowTextAnimation()
                }
            }
        }
    }

    /**
     * Returns null for a null position, for a position with no bound holder, or when the holder
     * there is a video page and not an ad page.
     */
    fun findAdsViewHolder(position: Int?): VideoViewAdapterV2.AdsViewHolder? {
        return position?.let {
            val viewHolder = viewBinding.recyclerView.findViewHolderForAdapterPosition(it)
            viewHolder as? VideoViewAdapterV2.AdsViewHolder
        }
    }

    fun findVideoViewHolder(position: Int?): VideoViewAdapterV2.VideoViewHolder? {
        return position?.let {
            val viewHolder = viewBinding.recyclerView.findViewHolderForAdapterPosition(it)
            viewHolder as? VideoViewAdapterV2.VideoViewHolder
        }
    }

    /**
     * Pausing and starting through these extensions also stops and resumes the coin animator, so
     * the coin progress moves only while a video plays.
     */
    fun ALiYunRenderView.pausePlayer() {
        viewBinding.coinContainer.stopAnimator()
        pause()
    }



    fun ALiYunRenderView.startPlayer() {
        viewBinding.coinContainer.resumeAnimator()
        start()
    }

    /**
     * Pauses whatever player is on the current page; it is a no-op if that page is an ad or its
     * holder is not bound.
     */
    fun pauseCurrentPlayer() {
        findVideoViewHolder(currentIndex)?.let {
            it.renderView?.let {
                it.pausePlayer()
            }
        }
    }

    /**
     * 弹起
     */
    private val translateUpAnimator by lazy {
        // This animator raises the bar from translationY 0 by 75 dp and the other returns it to 0,
        // each over 200 ms.
        ObjectAnimator.ofFloat(
            viewBinding.linearLayout,
            "translationY",
            0f, -dp2px(75).toFloat()
        ).apply {
            duration = 200
        }
    }
    /**
     * Both animators are built lazily with fixed start and end values, so each is run only after
     * the tag check shows the bar is at the other end.
     */
    private val translateDownAnimator by lazy {
        ObjectAnimator.ofFloat(
            viewBinding.linearLayout,
            "translationY",
            -dp2px(75).toFloat(), 0f
        ).apply {
            duration = 200
        }
    }

    /**
     * Built once and reused on every tap; this activity listens for its dismiss state so that
     * playback can resume.
     */
    private val rewardDialog by lazy {

        RewardDialog(this, viewModel).apply {
            onRewardStateListener = (
                this@PlayActivityV2
            )
        }

    }

}
