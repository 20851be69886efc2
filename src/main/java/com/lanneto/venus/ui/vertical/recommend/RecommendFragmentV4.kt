/*
 * Shows a vertical pager of short videos and ad entries, each played through pooled Aliyun
 * players. The view model's list feeds both the adapter and the preloader's URL list. The layout
 * manager reports page selection, half-hiding and release back here, and the adapter reports
 * player and click events, so these callbacks decide when players start, pause or advance.
 * currentPage is the shared state: onPageSelected writes it, and the scroll listener, onPrepared,
 * onPageHideHalf and the like-state refresh all read it. The player pool is set up in initView and
 * released in onDestroyView.
 */
package com.lanneto.venus.ui.vertical.recommend

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.bean.InfoBean
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.bean.ALiErrorBean
import com.lanneto.venus.databinding.FragmentRecommendv3Binding
import com.lanneto.venus.ui.main.MainActivity
import com.lanneto.venus.ui.vertical.VerticalFragment
import com.lanneto.venus.ui.vertical.VerticalViewModelV1
import com.lanneto.venus.view.BottomSheetDialog
import com.lanneto.venus.view.aliyun.ALiVideoListLayoutManager
import com.lanneto.venus.view.aliyun.AliPlayerPool
import com.lanneto.venus.view.aliyun.AliPlayerPreload
import com.lanneto.venus.view.aliyun.GlobalSettings
import com.lanneto.venus.view.aliyun.OnRecyclerViewItemClickListener
import com.lanneto.venus.view.aliyun.OnViewPagerListener
import com.lanneto.venus.view.aliyun.PlayerListener
import com.therouter.TheRouter
import com.lanneto.venus.event.MessageEvent as EventMessage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import util.AppUtils

class RecommendFragmentV4 : TQBaseFragment<FragmentRecommendv3Binding, VerticalViewModelV1>(
    FragmentRecommendv3Binding::inflate
),
    OnViewPagerListener,
    PlayerListener, OnRecyclerViewItemClickListener {

    /**
     * The adapter reports item clicks and player events back through itemClickListener and
     * playerListener, which are set in initListeners.
     */
    private val adapter: ALiVideoAdapterV1 by lazy {
        ALiVideoAdapterV1()
    }
    /**
     * Built lazily when initView assigns it to the list. Prefetching with two items preloaded
     * keeps neighbouring pages ready, and mOnViewPagerListener routes onPageSelected,
     * onPageHideHalf and onPageRelease back to this fragment.
     */
    private val layoutManager: ALiVideoListLayoutManager by lazy {
        ALiVideoListLayoutManager(requireContext(), RecyclerView.VERTICAL, false).apply {
            setItemPrefetchEnabled(true)
            setPreloadItemCount(2)
            mOnViewPagerListener = this@RecommendFragmentV4
        }
    }

    // The layout's list, under the name this screen reads it by.
    private val FragmentRecommendv3Binding.recycler get() = recyclerView

    private val preloader: AliPlayerPreload by lazy {
        AliPlayerPreload.instance
    }

    /**
     * Adapter position of the page now in view; only onPageSelected writes it.
     */
    private var currentPage = 0

    /**
     * True once a preload has started for the current settle; it is cleared when scrolling goes
     * idle, so the next rendering start can preload again.
     */
    private var preloading = false

    /**
     * Set by the sticky SHOULD_TO_PAUSE event and cleared by the next onPrepared on the current
     * page.
     */
    private var suppressStart = false
    /**
     * Pending wait for the current page's holder, cancelled on each new selection so work for a
     * page the user has left does not run.
     */
    private var pageJob: Job? = null

    override fun eventMain(event: EventMessage<*>?) {
        event?.let {
            // Subscribes are reloaded on REFRESH_SUBSCRIBE_LIST only after the video list has been
            // loaded.
            if (it.type == EventMessage.REFRESH_SUBSCRIBE_LIST && viewModel.shortVideos.value != null) {
                viewModel.loadSubscribes()
            }
        }
    }

    /**
     * Pauses every pooled player before the event is passed on to the base class.
     */
    override fun eventStickyMain(event: EventMessage<*>?) {
        event?.let { msg ->
            if (msg.type == EventMessage.SHOULD_TO_PAUSE) {
                suppressStart = true
                pauseAllPlayers()
            }
        }
        super.eventStickyMain(event)
    }

    override fun initView() {

        activity as MainActivity?

        (context as Activity?)?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The pool is initialised here, before the adapter gets any items, and onDestroyView
        // releases it.
        AliPlayerPool.init(requireContext())

        // Preload cache sits in a subfolder of the app cache dir and is assigned before
        // loadShortVideos is requested.
        GlobalSettings.CACHE_DIR = requireContext().cacheDir.absolutePath + File.separator + "aliPreload"

        binding.recycler.apply {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = this@RecommendFragmentV4.layoutManager
            adapter = this@RecommendFragmentV4.adapter
        }
        viewModel.loadShortVideos()
    }

    fun getItemCount() = adapter.data.size

    @SuppressLint("NotifyDataSetChanged")
    override fun initObservers() {
        // For a non-empty list, only entries with itemType 1 give preload URLs, while the adapter
        // receives the whole list including other types. Page 0 is then selected by hand so the
        // first page gets its like state or ad check without any scroll.
        viewModel.shortVideos.observe(this) {
            if (!it.isNullOrEmpty()) {
                showEmptyState(false)
                val videoBeanV3List = it.filter { bean ->
                    bean.itemType == 1
                }
                val urlList = videoBeanV3List.map { bean -> bean.shortVideoBean!!.resourceLink }

                preloader.setUrls(urlList)

                adapter.setNewInstance(it.toMutableList())
                onPageSelected(0)
            } else {
                showEmptyState(true)
                EventBus.getDefault().post(EventMessage(5, true))
                val string = getString(R.string.str_list_is_empty)
                AppUtils.showToast(string)
            }
        }
        viewModel.errorMessage.observe(this) {
            binding.emptyRetry.tvEmpty.text = it
            AppUtils.showToast(it)
            showEmptyState(true)
            EventBus.getDefault().post(EventMessage(5, true))
        }

        viewModel.share.observe(this) { shareBean ->
            if (shareBean != null) {
                BottomSheetDialog(requireContext(), shareBean).apply {
                    setOutClickDismiss(true)
                    setCancelClickDismiss(true)
                    show()
                }
            }
        }

        viewModel.toastMessage.observe(this) { message ->
            AppUtils.showToast(getString(R.string.failed) + "：$message")
        }

        // Kept outside the observer so that each new subscribes value cancels the previous refresh
        // and only the latest result reaches the page.
        var fetchJob: Job? = null
        viewModel.subscribes.observe(this) {
            fetchJob?.cancel(null)
            // Refresh the like state shown on the current page
            fetchJob = CoroutineScope(Dispatchers.Main).launch {
                // Waits up to about three seconds for the current page's holder; if it never
                // appears, the holder is null and nothing is updated.
                val holder = awaitVideoHolder()
                val isLiked = viewModel.isSubscribed(currentPage)
                holder?.binding?.let { itemBinding ->
                    launch(Dispatchers.Main) {
                        itemBinding.ivCollect.setLiked(isLiked)
                    }
                }
            }
        }
    }

    private fun showEmptyState(empty: Boolean) {
        binding.let {
            if (empty) {
                it.recycler.visibility = View.GONE
                it.emptyRetry.layoutEmpty.visibility = View.VISIBLE
            } else {
                it.recycler.visibility = View.VISIBLE
                it.emptyRetry.layoutEmpty.visibility = View.GONE
            }
        }
    }

    fun isAutoLoad() = true


    override fun initListeners() {
        binding.emptyRetry.btnRefresh.setOnClickListener {
            viewModel.loadShortVideos()
        }

        adapter.itemClickListener = this
        adapter.playerListener = this

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only when the list settles. If the current video's expiry has passed, the
                // preload cache is cleared and the whole list is reloaded; otherwise its player
                // starts. resourceExpiresIn is multiplied by 1000 before it is compared with
                // currentTimeMillis, so a value of 100 means 100,000 ms.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    preloading = false
                    findVideoHolder(currentPage)?.let { itHolder ->
                        itHolder.videoBean?.let { video ->
                            if (System.currentTimeMillis() > video.resourceExpiresIn * 1000) {
                                preloader.delCache()
                                viewModel.loadShortVideos()
                            } else {
                                itHolder.player?.start()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * A holder of another type yields null through the safe cast, and any exception from the
     * lookup is logged and also gives null.
     */
    private fun findVideoHolder(position: Int): ALiVideoAdapterV1.ALiVideoVH? {
        return try {
            binding.recycler.findViewHolderForAdapterPosition(position) as? ALiVideoAdapterV1.ALiVideoVH
        } catch (e: Exception) {
            LogUtils.e(e.message)
            null
        }
    }

    private fun findDrawAdHolder(position: Int): ALiVideoAdapterV1.DrawAdVH? {
        return try {
            binding.recycler.findViewHolderForAdapterPosition(position) as? ALiVideoAdapterV1.DrawAdVH
        } catch (e: Exception) {
            AppUtils.log(e.message, "RecommendFragmentV3:", 2)
            null
        }
    }

    /**
     * Polls every 10 ms. waited starts at 10 and the loop stops once it reaches 3000, so there are
     * at most 299 retries, about 2.99 s, before null is returned.
     */
    private suspend fun awaitDrawAdHolder(): ALiVideoAdapterV1.DrawAdVH? {
        var holder = findDrawAdHolder(currentPage)
        var waited = 10L
        while (holder == null && waited < 3000L) {
            kotlinx.coroutines.delay(10L)
            waited += 10L
            holder = findDrawAdHolder(currentPage)
        }
        return holder
    }

    /**
     * Same polling limits as awaitDrawAdHolder, but it looks for a video holder.
     */
    private suspend fun awaitVideoHolder(): ALiVideoAdapterV1.ALiVideoVH? {
        var holder = findVideoHolder(currentPage)
        var waited = 10L
        while (holder == null && waited < 3000L) {
            kotlinx.coroutines.delay(10L)
            waited += 10L
            holder = findVideoHolder(currentPage)
        }
        return holder
    }

    private fun pauseAllPlayers() {
        AliPlayerPool.pause()
    }

    /**
     * Pages of view type 2 take the ad path: once the holder appears, the code waits 2000 ms and,
     * if renderFailed is set, scrolls on to currentPage + 1. All other pages get their like icon
     * set from isSubscribed(currentPage).
     */
    override fun onPageSelected(position: Int) {
        currentPage = position
        pageJob?.cancel(null)
        if (adapter.getItemViewType(currentPage) == 2) {
            pageJob = CoroutineScope(Dispatchers.Main).launch {
                val holder = awaitDrawAdHolder()
                if (holder != null) {
                    kotlinx.coroutines.delay(2000)
                    if (holder.renderFailed) {
                        launch(Dispatchers.Main) {
                            layoutManager.myScrollToPosition(
                                binding.recycler,
                                currentPage + 1,
                                currentPage
                            )
                        }
                    }
                }
            }
        } else {
            pageJob = CoroutineScope(Dispatchers.Main).launch {
                val holder = awaitVideoHolder()
                val isLiked = viewModel.isSubscribed(currentPage)
                holder?.binding?.let { itemBinding ->
                    launch(Dispatchers.Main) {
                        itemBinding.ivCollect.setLiked(isLiked)
                    }
                }
            }
        }
    }

    override fun onPageShow(position: Int) {
    }

    /**
     * Pauses the player only when the page being half hidden is still the current one.
     */
    override fun onPageHideHalf(position: Int) {
        findVideoHolder(position)?.let {
            if (currentPage == position)
                it.player?.pause()
        }
    }

    /**
     * Pauses the player of a page the layout manager releases, provided its holder can still be
     * found.
     */
    override fun onPageRelease(position: Int) {
        findVideoHolder(position)?.player?.pause()
    }

    override fun onPrepared(position: Int) {
        findVideoHolder(position)?.let {
            // While suppressStart is set, this callback does not start the prepared current page.
            // Only the sticky SHOULD_TO_PAUSE event sets it.
            if (currentPage == position) {
                if (!suppressStart) it.player?.start()
                // The flag is cleared whether or not the start was skipped, so only the first
                // current page prepared after the event stays paused.
                suppressStart = false
            }
        }
    }

    override fun onRenderingStart(position: Int, timeMs: Long) {
        if (currentPage == 0)
            EventBus.getDefault().post(EventMessage(5, true))
        // Only the first rendering start after each settle calls preLoad, for that position.
        if (!preloading) {
            preloader.preLoad(position)
            preloading = true
        }
    }

    override fun onSeekComplete(position: Int) {
    }

    override fun onPlayStateChanged(position: Int, isPaused: Boolean) {

    }

    override fun onInfo(position: Int, infoBean: InfoBean) {
    }

    override fun onError(errorInfo: ALiErrorBean) {
        LogUtils.e(errorInfo)
    }

    override fun onCompletion(position: Int) {
        // Advances to the next item when playback ends. With 5 items, finishing position 4 gives
        // 5, which is not below 5, so the last item stays in place.
        if (position + 1 < adapter.itemCount)
            layoutManager.myScrollToPosition(binding.recycler, position + 1, position)
    }

    override fun onDestroyView() {
        AliPlayerPool.release()
        super.onDestroyView()
    }

    companion object {}

    /**
     * Every pooled player is paused whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        pauseAllPlayers()
        super.onPause()
    }

    /**
     * Actions 1 and 2 call toggleSubscribe with true and false for the item's videoId, using 0
     * when the bean is null. Action 3 requests a share URL, which the share observer shows in a
     * bottom sheet. Action 4 opens the movie screen, and actions 5 and 6 switch vertical scrolling
     * on and off.
     */
    override fun onItemClick(action: Int, position: Int) {
        when (action) {
            1 -> {
                viewModel.shortVideos.value?.let {
                    viewModel.toggleSubscribe(
                        it[position].shortVideoBean?.videoId ?: 0,
                        true
                    )
                }
            }

            2 -> {
                viewModel.shortVideos.value?.let {
                    viewModel.toggleSubscribe(
                        it[position].shortVideoBean?.videoId ?: 0,
                        false
                    )
                }
            }

            3 -> {
                viewModel.shortVideos.value?.let {
                    viewModel.loadShareUrl(it[position].shortVideoBean?.videoId ?: 0)
                }
            }

            4 -> {
                pauseAllPlayers() //手动停播当前播放器
                viewModel.shortVideos.value?.let {
                    it[position].shortVideoBean?.let { short ->
                        TheRouter.build("/PLAY/MOVIE").apply {
                            extras.putString("videoCover", short.videoCover)
                            extras.putString("videoName", short.videoName)
                            extras.putInt("videoId", short.videoId)
                            withInAnimation(R.anim.slide_in_right)
                            withOutAnimation(R.anim.slide_out_left)
                            navigation(requireContext())
                        }
                    }
                }
            }

            5 -> {
                layoutManager.isCanScrollVertical = true
                // Scrolling is switched on this list and on the parent's pager together, so
                // neither takes the vertical gesture while it is off. The parent must be a
                // VerticalFragment, or the cast throws.
                val pFragment = parentFragment as VerticalFragment
                pFragment.binding.verticalViewPager.isPagingEnabled = true
            }

            6 -> {
                layoutManager.isCanScrollVertical = false
                val pFragment = parentFragment as VerticalFragment
                pFragment.binding.verticalViewPager.isPagingEnabled = false
            }
        }
    }
}
