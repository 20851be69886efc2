/*
 * Plays a vertically paged list of episodes with pooled Aliyun players, and ties playback to
 * episode locks, unlocking, watch-time rewards and full-screen ads. initView reads the launch
 * extras, sets up the player cache and the RecyclerView, and registers this activity with the
 * layout manager and adapter. From then on, page callbacks start, pause or release the player for
 * each position. Player info ticks drive the viewing-time count, the reward dialog, the
 * locked-episode preview countdown and the mid-video ad. Event-bus messages mark episodes unlocked
 * in the view model's linked play list. Background steps run on IO coroutines held in job fields,
 * each cancelled before it is relaunched and again in onDestroy.
 */
package com.lanneto.venus.ui.play

import android.Manifest
import android.animation.ObjectAnimator
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.AliPlayerGlobalSettings
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.permissionx.guolindev.PermissionX
import com.lanneto.venus.adapter.PlayViewAdapter
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.bean.ALiErrorBean
import com.lanneto.venus.bean.LifecycleBean
import com.lanneto.venus.bean.PlayVideoBean
import com.lanneto.venus.databinding.ActivityPlayv3Binding
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ext.replaceLiveDataValues
import com.lanneto.venus.ext.setOnSingleClickListener
import com.lanneto.venus.ext.setVisible
import com.lanneto.venus.utils.DrawAdsUtils
import com.lanneto.venus.utils.RewardConfigHelper
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.utils.ViewingTimeManager
import com.lanneto.venus.view.CardAdsLayout
import com.lanneto.venus.view.EpisodesDialogV2
import com.lanneto.venus.view.aliyun.ALiVideoListLayoutManager
import com.lanneto.venus.view.aliyun.OnViewPagerListener
import com.lanneto.venus.view.aliyun.PlayerListener
import com.lanneto.venus.view.xpopup.RewardDialogV3
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements five listener interfaces so the layout manager, the players, the adapter, the reward
 * dialog and the card ads all call back into this one activity.
 */
class PlayActivityV3 : TQBaseActivity<ActivityPlayv3Binding, PlayViewModelV3>(PlayActivityV3Inflate),
    OnViewPagerListener,
    PlayerListener,
    PlayViewAdapter.PlayViewItemClickListener,
    RewardDialogV3.OnRewardStateListener, CardAdsLayout.AdLoadListener {
    /**
     * Read from the "videoId" extra and stays 0 when the extra is absent; it is sent with share,
     * subscribe, unlock and play-video requests.
     */
    var videoId: Int = 0
    /**
     * Adapter position of the page last selected; startPlay, pausePlay, onInfo and onAdClick all
     * act on this position.
     */
    var currentPosition: Int = 0
    /**
     * 1-based order of the last selected episode; onRenderingStart subtracts 1 to get the dialog's
     * 0-based index.
     */
    var lastOrder = 1
    var videoCover = ""
    var videoName = ""
    /**
     * Set by onAdShow and read by onInfo to decide whether the banner tip shows on the unlock
     * layer; it is separate from ttAdManager.adShowing.
     */
    var adShowing = false
    /**
     * Each job field holds the latest launch of its kind, so the next launch can cancel it first
     * and onDestroy can cancel them all.
     */
    private var preparedJob: Job? = null
    private var pageSelectJob: Job? = null
    private var unlockJob: Job? = null
    private var pageReleaseJob: Job? = null
    var loadJob: Job? = null
    lateinit var episodesDialog: EpisodesDialogV2
    fun hasEpisodesDialog() = ::episodesDialog.isInitialized
    /**
     * Built on first access with the current videoCover; in initView that first access comes after
     * the extras are read, so the adapter gets the passed cover.
     */
    val adapter by lazy {
        PlayViewAdapter(videoCover)
    }
    val layoutManager by lazy {
        ALiVideoListLayoutManager(this, RecyclerView.VERTICAL, false)
    }
    val aliPlayerPool by lazy(PlayActivityV3AliPlayerPool)
    /**
     * Created at the end of initView and cleared in onDestroy; callbacks reach it through null
     * checks, so ones arriving outside that window do nothing.
     */
    var unlockManager: PlayViewUnlockManagerV2? = null
    // Watch-time tiers reached and unclaimed at the last progress tick; -1 before the first tick
    private var reachedTiers = -1
    /**
     * Built on the first show from onInfo and registered with this activity as its listener, so
     * onDismiss can resume playback after a successful claim.
     */
    private val rewardDialog by lazy { RewardDialogV3(this, viewModel).also { it.onRewardStateListener = this } }
    private var ttAdManager: PlayViewTTAdManager? = null


    companion object {
        /**
         * Set in initView; onDestroy clears it only while it still points at the destroyed
         * activity, so a newer instance's reference survives an older one's destruction.
         */
        var instance: PlayActivityV3? = null
    }

    // Polls until the view holder for the position is attached, giving up after the timeout.
    suspend fun waitForVideoHolder(position: Int): PlayViewAdapter.VideoViewHolder? {
        // Example: waited starts at 10 and the loop stops once it reaches 3000, so at most 299
        // delays of 10 ms (about 2.99 s) run before null is returned.
        val timeoutMillis = 3000L
        val checkInterval = 10L
        var waited = checkInterval
        var holder = getVideoViewHolder(position)
        while (holder == null && waited < timeoutMillis) {
            delay(checkInterval)
            waited += checkInterval
            holder = getVideoViewHolder(position)
        }
        return holder
    }

    /**
     * Order matters here: the extras must be read before the lazy adapter is first touched, and
     * the two managers are created last, so callbacks fired during setup still see them as null.
     */
    override fun initView() {
        instance = this
        intent.extras?.let { bundle ->
            videoId = bundle.getInt("videoId", 0)
            videoCover = bundle.getString("videoCover", "")
            videoName = bundle.getString("videoName", "")
        }
        // No callback is passed, so the permission result is not acted on here.
        PermissionX.init(this).permissions(Manifest.permission.POST_NOTIFICATIONS).request(null)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.videoId = videoName
        viewModel.currentIndex = videoId

        aliPlayerPool.init(this)
        // The preload cache lives in a "Preload" folder under the external cache directory.
        AliPlayerGlobalSettings.enableLocalCache(
            true,
            10 * 1024,
            "${externalCacheDir}${File.separator}Preload"
        )
        AliPlayerGlobalSettings.setCacheFileClearConfig(12 * 60 * 60L, 20 * 1024L, 0L)

        viewModel.getUserInfo()
        // The watch-time tiers, which the progress ticks compare the viewing time with
        viewModel.getEGoldRewardList()

        binding.rlMovie.apply {

            // Item animations are off, so page swaps are not animated. The five cached views keep
            // nearby pages bound when the user pages back.
            setHasFixedSize(true)
            itemAnimator = null
            setItemViewCacheSize(5)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH


            layoutManager = this@PlayActivityV3.layoutManager
            adapter = this@PlayActivityV3.adapter
            // The layout manager reports page show, select, half-hide and release to this
            // activity, which drives all per-page playback.
            this@PlayActivityV3.layoutManager.mOnViewPagerListener = this@PlayActivityV3
            // Three items ahead are prepared so the next episodes can start quickly.
            this@PlayActivityV3.layoutManager.setPreloadItemCount(3)
            this@PlayActivityV3.layoutManager.setItemPrefetchEnabled(true)
            this@PlayActivityV3.adapter.activityListener = this@PlayActivityV3
            this@PlayActivityV3.adapter.pausableActivity = this@PlayActivityV3
        }
        // Starts an initial request at order 0 with an empty episode id, before any page has been
        // selected.
        viewModel.startPlay(0, "")
        DrawAdsUtils.preloadDrawAd()

        // Must be set before the first page selection, because onPageSelected casts this tag to
        // Int.
        binding.layoutSlideUp.tag = 0
        unlockManager = PlayViewUnlockManagerV2(this, binding, viewModel, adapter)
        ttAdManager = PlayViewTTAdManager(this, binding, viewModel)
    }


    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Handles three message types: app lifecycle, type 16 carrying a Boolean, and type 2 carrying
     * a comma-separated id string.
     */
    override fun eventMain(bean: MessageEvent<*>?) {
        bean?.let {
            val data = it.data
            when (it.type) {
                MessageEvent.APP_LIFECYCLE -> {
                    val lifecycle = data as LifecycleBean
                    // Only lifecycle events for this activity's own component act; events from
                    // other activities are ignored.
                    if (lifecycle.activityName == componentName.toString()) {
                        LogUtils.e("aaa", if (lifecycle.isFront) "应用在前台" else "应用在后台")
                        if (lifecycle.isFront) {
                            startPlay()
                        } else {
                            pausePlay()
                        }
                    }

                }

                // On true, every item in the linked list gets lock 0. The list, the episode dialog
                // and the speed are updated only when the current page's holder is bound.
                16 -> {
                    unlockManager?.let {
                        val success = data as Boolean
                        if (success) {
                            it.setUnlockViewVisible(0)
                            val activity = it.activity
                            val currentHolder = activity.getVideoViewHolder(activity.currentPosition)
                            currentHolder?.let { holder ->
                                holder.renderView.aliPlayer?.setSpeed(UserManager.scale)
                                val vm = it.viewModel
                                val fullList = vm.linkedPlayList.value?.toMutableList() ?: mutableListOf()

                                // toMutableList copies the list but not its beans, so setting lock
                                // changes the bean objects themselves before the list is
                                // republished.
                                fullList.forEach { bean -> bean.lock = 0 }
                                val episodesList = fullList.filter { it.itemType == 1 }

                                activity.episodesDialog.setNewInstance(episodesList.toMutableList())
                                replaceLiveDataValues(vm.linkedPlayList, fullList)
                                // 清除角标和层
                                holder.binding.layoutUnlockMethod.root.visibility = View.GONE
                                it.unlocking = false
                            }
                        }
                    }
                }

                // Example: " 12,13 " is trimmed and split into "12" and "13", then filtered.
                // Unlike type 16, the list and the dialog are updated even when no holder is
                // bound.
                2 -> {
                    unlockManager?.let {
                        val ids = data as String
                        val unlockedIds = ids.trim().split(',')
                            .filter(PlayViewUnlockEpisodeIdFilter)

                        if (unlockedIds.isNotEmpty()) {
                            it.setUnlockViewVisible(0)

                            // 1. 更新 ViewModel 中的数据（全局更新）
                            val vm = it.viewModel
                            val currentList = vm.linkedPlayList.value?.toMutableList() ?: mutableListOf()

                            // 2. 批量标记这些 ids 为已解锁（全局）
                            currentList.forEach {
                                // Only items whose epId is in the received ids are unlocked; all
                                // other items keep their lock value.
                                if (unlockedIds.contains(it.epId)) {
                                    it.lock = 0
                                }
                            }

                            replaceLiveDataValues(vm.linkedPlayList, currentList)

                            val episodesList = currentList.filter { it.itemType == 1 }
                            val activity = it.activity
                            activity.episodesDialog.setNewInstance(episodesList.toMutableList())
                            // 3. 更新当前页面显示
                            val currentHolder = activity.getVideoViewHolder(activity.currentPosition)
                            currentHolder?.let { holder ->
                                holder.renderView.aliPlayer?.setSpeed(UserManager.scale)
                                // 清除角标和层
                                holder.binding.layoutUnlockMethod.root.visibility = View.GONE
                                it.unlocking = false
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initListeners() {
        viewModel.errorEvent.observe(this) { PlayActivityV3Observe1(this)(it) }
        viewModel.preloadState.observe(this) { PlayActivityV3Observe2(this)(it) }
        viewModel.closeOnNoData.observe(this) { PlayActivityV3Observe3(this)(it) }
        viewModel.playList.observe(this) { PlayActivityV3Observe4(this)(it) }
        viewModel.selectedPlayItem.observe(this) { PlayActivityV3Observe5(this)(it) }
        viewModel.pageState.observe(this) { PlayActivityV3Observe6(this)(it) }
        viewModel.subscribeResult.observe(this) { PlayActivityV3Observe7(this)(it) }
        viewModel.shareData.observe(this, ShareSheetObserver(this))
        viewModel.eGoldRewardList.observe(this, LockStateObserver(this))
    }

    override fun beforeShow() {
        pausePlay()
    }

    /**
     * Dialog indices are 0-based and episode orders are 1-based. Index 4 becomes order 5, and the
     * view model maps that order to its list position, which can differ from the order.
     */
    internal val episodesDialogListener: EpisodesDialogV2.OnItemClickListener =
        object : EpisodesDialogV2.OnItemClickListener {
            override fun onItemClick(index: Int, prev: Int) {
                val targetPosition = viewModel.indexOfOrder(index + 1)
                val prevPosition = viewModel.indexOfOrder(prev + 1)

                layoutManager.myScrollToPosition(
                    targetPosition,
                    prevPosition
                )
            }
        }

    /**
     * Pauses the player once a page is half scrolled away; negative positions are ignored.
     */
    override fun onPageHideHalf(position: Int) {
        if (position >= 0) {
            val currentHolder = getVideoViewHolder(position)
            currentHolder?.renderView?.pause()
        }
    }

    /**
     * Only episode pages (type 1) are released. A release still running for an earlier page is
     * cancelled when another page is released.
     */
    override fun onPageRelease(position: Int) {
        val itemType = adapter.getItemViewType(position)
        if (itemType == 1) {
            pageReleaseJob?.cancel()
            pageReleaseJob = CoroutineScope(Dispatchers.IO).launch {
                PageReleaseLauncher(this@PlayActivityV3, position).run(this)
            }
            return
        }
    }

    override fun onPageShow(position: Int) {

    }

    /**
     * Example: lastOrder 3 highlights dialog index 2. Play details are fetched only for unlocked
     * episodes.
     */
    override fun onRenderingStart(position: Int, timeMs: Long) {
        val playBean = adapter.getItem(position)
        episodesDialog.setCurrentPosition(lastOrder - 1)
        if (playBean.lock == 0) {
            viewModel.getPlayVideo(videoId, playBean.epId, playBean.order)
        }
    }

    /**
     * Selection resets the ad manager so the mid-video ad can fire once per page. Episode pages
     * start playback directly; other page types go to PageSelectedChecker on IO.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
        pageSelectJob?.cancel()
        unlockManager?.let {
            if (it.mAdapter.getItemViewType(position) == 2) {
                it.setUnlockViewVisible(0)
            }
        }
        // Re-arms the mid-video ad for the newly selected page; onInfo disarms it once the ad
        // fires.
        ttAdManager?.let {
            it.adShowing = false
            it.enabled = true
        }
        val itemType = adapter.getItemViewType(currentPosition)
        if (itemType == 1) {
            // Guards against out-of-range positions and beans without an episode id before
            // playback starts and lastOrder is updated.
            if (position >= 0 && position < adapter.items.size && adapter.getItem(position).epId.isNotEmpty()) {
                val playBean = adapter.getItem(position)
                viewModel.startPlay(playBean.order, playBean.epId)
                lastOrder = playBean.order
            }
            // A non-zero tag means layoutSlideUp was shown. It is reset, and the slide-down runs only
            // when no play URL (VIP expiry) is set.
            val tag = binding.layoutSlideUp.tag as Int
            if (tag != 0) {
                binding.layoutSlideUp.tag = 0
                if (viewModel.playUrl.isEmpty()) {
                    hideAnimation.start()
                }
            }
            return
        }
        pageSelectJob?.cancel()
        pageSelectJob = CoroutineScope(Dispatchers.IO).launch {
            PageSelectedChecker(this@PlayActivityV3).run(this)
        }
    }


    /**
     * Pauses the current page before the base class handles the pause.
     */
    override fun onPause() {
        pausePlay()
        super.onPause()

    }

    override fun onResume() {
        startPlay()
        super.onResume()
    }

    /**
     * A newer prepared callback cancels binding for an earlier one, so only the latest prepared
     * position is bound.
     */
    override fun onPrepared(position: Int) {
        preparedJob?.cancel()
        preparedJob = CoroutineScope(Dispatchers.IO).launch {
            bindPreparedVideo(this@PlayActivityV3, position)
        }
    }

    fun bindPreparedHolder(holder: PlayViewAdapter.VideoViewHolder) = PreparedStarter(this, holder).run()

    override fun onPlayStateChanged(position: Int, isPaused: Boolean) {

    }

    /**
     * Auto-advances to the next item when playback completes; at the last item nothing happens.
     */
    override fun onCompletion(position: Int) {
        val nextPosition = position + 1
        if (nextPosition < adapter.items.size) {
            layoutManager.myScrollToPosition(
                binding.rlMovie,
                nextPosition,
                position
            )
        }
    }

    /**
     * Only CurrentPosition ticks are handled, and the code treats their extraValue as the playback
     * position in milliseconds.
     */
    override fun onInfo(position: Int, infoBean: InfoBean) {
        if (infoBean.code == InfoCode.CurrentPosition) {
            val extraValue = infoBean.extraValue
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewingTimeManager.lastSyncTime
            // Adds the wall-clock gap between ticks, not the playback delta. Ticks at 1000 and
            // 1500 add 500 ms, and the first tick (lastSyncTime 0) only sets the baseline.
            if (lastTime > 0) ViewingTimeManager.viewingTime += (currentTime - lastTime)
            ViewingTimeManager.lastSyncTime = currentTime
            // A watch-time tier newly reached and not yet claimed opens the reward dialog, where it
            // is claimed; the first tick only counts the tiers already reached.
            val watchDrama = RewardConfigHelper.watchDrama
            // centerTime is in minutes: a tier with centerTime 5 counts once viewingTime reaches
            // 300000 ms and its id is not yet marked received.
            val tiers = watchDrama.items.toList().count {
                ViewingTimeManager.viewingTime >= it.centerTime * 60000 && watchDrama.isReceiveRewardMap[it.id] != true
            }
            // Example: reachedTiers 1 and tiers 2 opens the dialog. A count that drops after a
            // claim, or the -1 first tick, opens nothing.
            if (reachedTiers in 0 until tiers) rewardDialog.show()
            reachedTiers = tiers

            unlockManager?.let {
                val currentPos = currentPosition
                val playBean = it.mAdapter.getItem(currentPos)
                // A locked episode plays a 10-second preview at normal speed, then the unlock
                // layer replaces it.
                if (playBean.lock == 1) {
                    val activity = it.activity
                    val currentHolder = activity.getVideoViewHolder(currentPos)

                    currentHolder?.let { holder ->
                        holder.renderView.aliPlayer?.setSpeed(1f)

                        val totalTime = 10
                        // extraValue 7400 gives 7400 / 1000 = 7 under integer division, so 3
                        // seconds remain; zero or less shows "0".
                        val secondsLeft = totalTime - (extraValue / 1000)
                        unlockManager?.binding?.layoutVip?.vipWatchText?.text =
                            if (secondsLeft > 0) "$secondsLeft" else "0"

                        if (secondsLeft <= 0) {
                            activity.pausePlay()
                            // The banner tip and pulse show only while an ad is showing and the
                            // video is not VIP-locked; otherwise they are stopped and hidden.
                            val shouldShowAdIcon =
                                activity.adShowing && it.viewModel.videoInfo.isVipLock == 0
                            val pulseAnimator = holder.pulseAnimator
                            val holderBinding = holder.binding
                            val unlockVM = it.viewModel

                            if (shouldShowAdIcon) {
                                holderBinding.layoutUnlockMethod.ivGif.playAnimation()
                                holderBinding.layoutUnlockMethod.groupBannerTip.visibility = View.VISIBLE
                                pulseAnimator.start()
                            } else {
                                holderBinding.layoutUnlockMethod.ivGif.cancelAnimation()
                                pulseAnimator.pause()
                                holderBinding.layoutUnlockMethod.groupBannerTip.visibility = View.GONE
                            }

                            // The coin and watch-ad options appear only when isVipLock is 0, so
                            // VIP-locked videos show neither.
                            val showTitle = unlockVM.videoInfo.isVipLock == 0
                            holderBinding.layoutUnlockMethod.layoutCoin.setVisible(showTitle)
                            val unlockViewBinding = holderBinding.layoutUnlockMethod
                            unlockViewBinding.layoutWatchAd.setVisible(showTitle)
                            holderBinding.layoutUnlockMethod.root.visibility = View.VISIBLE

                            it.unlocking = true
                            val speedPopup = holder.speedPopup
                            speedPopup?.dismiss()

                            // The locked episode ids from the current position onward are captured
                            // now and passed to the watch-ad action.
                            val ids = unlockVM.getLockedEpIdsFrom(activity.currentPosition)
                            // A default UnlockConfig stands in when none was loaded, so the texts
                            // below still render.
                            val unlockConfig = unlockVM.unlockConfig ?: PlayVideoBean.UnlockConfig()

                            // The click lambdas below take the clicked view as `it`.
                            val manager = it
                            unlockViewBinding.layoutWatchAd.setOnSingleClickListener {
                                PlayViewUnlockAdRewardAction(manager, ids, unlockConfig)()
                            }
                            val coinImageText = "金币解锁 本集${playBean.price}金币"
                            unlockViewBinding.tvCoin.text = coinImageText
                            val adLockText = "观看广告解锁${unlockConfig.unlockCount}集"
                            unlockViewBinding.tvWatchAdDesc.text = adLockText
                            unlockViewBinding.tvClickBanner.text = unlockConfig.bannerDesc

                            holderBinding.layoutUnlockMethod.layoutCoin.setOnSingleClickListener {
                                PlayViewUnlockReloadAction(manager, playBean)()
                            }
                            unlockViewBinding.ivVip.setOnSingleClickListener {
                                PlayViewUnlockBuyListAction()
                            }
                            holder.resetOverlays(holder)
                        }
                    }
                }
            }

            // Example: showAdAt 30 fires the ad at the first tick at or past 30000 ms. Clearing
            // enabled stops repeats until the next page selection, and adShowing blocks startPlay
            // meanwhile.
            ttAdManager?.let {
                val videoBean = it.currentVideo
                val extra = infoBean.extraValue
                if (it.enabled && videoBean.showAdFlag == 1 && videoBean.showAdAt > 0 && extra >= videoBean.showAdAt * 1000) {
                    it.enabled = false
                    it.adShowing = true
                    it.activity.pausePlay()

                    val adSlot: AdSlot = AdSlot.Builder()
                        .setCodeId("YOUR_FULL_SCREEN_AD_CODE_ID")
                        .setOrientation(TTAdConstant.VERTICAL)
                        .setMediationAdSlot(
                            MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0.5f)
                                .setBidNotify(true)
                                .build()
                        )
                        .build()
                    // The listener captures the position the ad was triggered on.
                    it.adLoadListener = it.AdLoadListener(position)
                    it.mTTAdNative.loadFullScreenVideoAd(adSlot, it.adLoadListener)
                }
            }
        }
    }

    override fun onError(errorInfo: ALiErrorBean) {

    }

    override fun onSeekComplete(position: Int) {

    }

    /**
     * Resumes playback only when the reward dialog reports success.
     */
    override fun onDismiss(success: Boolean) {
        if (success) {
            startPlay()
        }
    }

    /**
     * Returns null for a null or unbound position, or when the holder at that position is not a
     * VideoViewHolder.
     */
    fun getVideoViewHolder(position: Int?): PlayViewAdapter.VideoViewHolder? {
        return position?.let {
            binding.rlMovie.findViewHolderForAdapterPosition(it)?.let { holder ->
                if (holder is PlayViewAdapter.VideoViewHolder) holder else null
            }
        }
    }

    fun handleClick(type: PlayViewAdapter.ClickType) {
        when (type) {
            PlayViewAdapter.ClickType.BACK -> finish()
            PlayViewAdapter.ClickType.WX_SHARE -> {
                viewModel.getWxShareUrl(videoId)
            }

            PlayViewAdapter.ClickType.COLLECT -> {
                // Collect toggles: it removes the subscription when the adapter shows collected,
                // and adds it otherwise.
                if (adapter.collected) {
                    viewModel.doSubscribe(videoId, "del", false)
                } else {
                    viewModel.doSubscribe(videoId, "add", true)
                }
            }

            PlayViewAdapter.ClickType.EPISODEPOP -> {
                // The episode dialog opens only once it has been assigned.
                if (::episodesDialog.isInitialized) {
                    episodesDialog.show()
                }
            }

            else -> {

            }
        }
    }

    /**
     * Unlocks through the banner only when the video is not VIP-locked, an unlock is in progress
     * and the current item is still locked.
     */
    override fun onAdClick() {
        if (viewModel.videoInfo.isVipLock == 0) {
            val playBean = adapter.getItem(currentPosition)
            // 检查解锁管理器是否存在且解锁状态为当前
            unlockManager?.let {
                if (it.unlocking) {
                    if (playBean.lock == 1) {
                        // 获取锁定集数 ID 列表
                        val lockedIds = viewModel.getLockedEpIdsFrom(currentPosition)
                        val bannerUnlockCount = viewModel.unlockConfig?.bannerUnlockCount ?: 3
                        // Example: 5 locked ids with bannerUnlockCount 3 unlock the first 3; the
                        // count falls back to 3 when no config is loaded.
                        val dataToProcess = if (lockedIds.size > bannerUnlockCount) lockedIds.subList(0, bannerUnlockCount) else lockedIds
                        viewModel.unlock(videoId.toString(), dataToProcess, "")
                        unlockJob?.cancel()
                        unlockJob = CoroutineScope(Dispatchers.IO).launch {
                            AdClickLoader(this@PlayActivityV3).run(this)
                        }
                    }
                }
            }
        }
    }

    override fun adLoadSuccess() {

    }

    override fun adLoadFail() {

    }



    /**
     * Hiding the ad only updates the flag; showing it, for a video that is not VIP-locked, also
     * shows the adapter banner from an IO coroutine.
     */
    override fun onAdShow(show: Boolean) {
        adShowing = show
        if (show && viewModel.videoInfo.isVipLock == 0) {
            CoroutineScope(Dispatchers.IO).launch {
                showAdapterBanner(this@PlayActivityV3)
            }
        }
    }


    /**
     * Lets other components freeze vertical paging, for example while an overlay is open.
     */
    fun setScrollEnabled(enabled: Boolean) {
        layoutManager.isCanScrollVertical = enabled
    }

    /**
     * Releases the player pool and cancels every held job before clearing the shared references
     * and the play URL.
     */
    override fun onDestroy() {
        aliPlayerPool.release()
        preparedJob?.cancel()
        pageSelectJob?.cancel()
        unlockJob?.cancel()
        pageReleaseJob?.cancel()
        loadJob?.cancel()
        if (instance === this) instance = null
        unlockManager = null
        ttAdManager = null
        adapter.videoMode = 0
        viewModel.playUrl = ""
        super.onDestroy()
    }

    /**
     * Starts the current page only when the position is in range, the episode is unlocked, its
     * holder and render view exist, and no mid-video ad is showing.
     */
    internal fun startPlay() {
        if (currentPosition < adapter.items.size) {
            val playBean = adapter.getItem(currentPosition)
            if (playBean.lock == 0) {
                val currentHolder = getVideoViewHolder(currentPosition)
                if (currentHolder != null) {
                    val renderView = currentHolder.renderView
                    if (renderView != null) {
                        ttAdManager?.let {
                            // let is inline, so this return leaves startPlay itself, not just the
                            // lambda.
                            if (it.adShowing) return
                        }
                        renderView.start()
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the current page's holder is not bound.
     */
    fun pausePlay() {
        val currentHolder = getVideoViewHolder(currentPosition)
        currentHolder?.let { holder ->
            holder.renderView?.pause()
        }
    }

    /**
     * Slides layoutSlideUp 75 dp up over 200 ms; onPageSelected reverses it with hideAnimation
     * only when the tag is non-zero and no play URL is set.
     */
    internal val showAnimation by lazy {
        ObjectAnimator.ofFloat(
            binding.layoutSlideUp,
            "translationY",
            0f,
            -dpToPx(75).toFloat()
        ).setDuration(200)
    }

    /**
     * Slides layoutSlideUp 75 dp down back to its resting place over 200 ms, the reverse of
     * showAnimation.
     */
    private val hideAnimation by lazy {
        ObjectAnimator.ofFloat(
            binding.layoutSlideUp,
            "translationY",
            -dpToPx(75).toFloat(),
            0f
        ).setDuration(200)
    }
}
