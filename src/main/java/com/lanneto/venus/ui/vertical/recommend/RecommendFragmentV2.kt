/*
 * Runs a vertically paged feed of short videos and ads in a RecyclerView, playing the page the
 * layout manager reports as selected and pausing pages it releases. Page and player callbacks each
 * launch a background coroutine that polls for that page's view holder, then switch to the main
 * thread to start, pause or update it. Playback is gated by VerticalFragment.currentPage being 1
 * and by the view model's isPreloading flag, which sticky events and setPaused set. List,
 * like-state, share and error data arrive through view-model LiveData observers. Before each new
 * play job is stored, the previous one is cancelled, so a later request replaces one still waiting
 * for its holder.
 */
package com.lanneto.venus.ui.vertical.recommend

import listener.BackClickListener
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.AliPlayerGlobalSettings
import com.aliyun.player.bean.InfoBean
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.ALiErrorBean
import com.lanneto.venus.bean.ShortVideoMultiBean
import com.lanneto.venus.databinding.FragmentRecommendv2Binding
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.ext.logErrorWithPrefix
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.ui.vertical.VerticalFragment
import com.lanneto.venus.ui.vertical.VerticalViewModelV2
import com.lanneto.venus.view.BottomSheetDialog
import com.lanneto.venus.view.aliyun.ALiVideoListLayoutManager
import com.lanneto.venus.view.aliyun.OnViewPagerListener
import com.lanneto.venus.view.aliyun.PlayerListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves as the layout manager's page listener, the adapter's player listener and its click
 * listener, all wired up in initView.
 */
class RecommendFragmentV2 :
    TQBaseFragment<FragmentRecommendv2Binding, VerticalViewModelV2>(FragmentRecommendv2Binding::inflate),
    OnViewPagerListener, PlayerListener, RecommendAdapter.RecommendItemClickListener {

    companion object {
        fun newInstance() = RecommendFragmentV2()
    }

    /**
     * Its videos list is replaced as a whole on every list emission, not merged.
     */
    private val mAdapter by lazy { RecommendAdapter() }

    /**
     * The one pending start, pause or like-render job. Each of those paths cancels it before
     * storing its own.
     */
    private var playJob: Job? = null

    /**
     * Kept apart from playJob, so checking an ad page does not cancel a video start or pause, and
     * the reverse.
     */
    private var adJob: Job? = null

    /**
     * Adapter position of the last selected page, set for ad pages too. startPlay, stopPlay and
     * the like-state observer read it. It is 0 until the first selection.
     */
    private var currentPosition = 0

    override fun initView() {
        //保持屏幕一直亮着
        activity?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.recycler.apply {
            setHasFixedSize(true)
            // With no animator, the full rebind after each list update shows no change animations.
            itemAnimator = null
            // Keeps up to five off-screen holders so nearby pages come back without being rebound.
            setItemViewCacheSize(5)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            layoutManager = this@RecommendFragmentV2.mLinearLayoutManager
            adapter = this@RecommendFragmentV2.mAdapter
        }
        // These registrations come before the list request below, so page and click callbacks
        // reach this fragment once items are bound.
        mLinearLayoutManager.mOnViewPagerListener = this
        mAdapter.playbackFragment = this
        mAdapter.likeFragment = this

        //预加载
        val preloadPath = requireContext().externalCacheDir.toString() + File.separator + "Preload"
        // Turns on the player's local cache, stored in a Preload folder under the external cache
        // directory.
        AliPlayerGlobalSettings.enableLocalCache(true, 10240, preloadPath)
        AliPlayerGlobalSettings.setCacheFileClearConfig(43200,20 * 1024,0)

        // Only starts the load. Results come back through the videoListData or loadFailed
        // observers.
        viewModel.getSwiperData()

    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun initObservers() {
        // Each emission hides the loader, copies the list into the adapter, rebinds every item and
        // hides the empty view.
        viewModel.videoListData.observe(this) {
            viewModel.loadingEvent.postValue(ViewEvent(false))
            mAdapter.videos = it.toMutableList()
            mAdapter.notifyDataSetChanged()
            showEmptyState(false)
        }
        viewModel.loadFailed.observe(this) {
            showEmptyState(true)
            viewModel.loadingEvent.postValue(ViewEvent(false))
        }
        viewModel.subscriptions.observe(this) {
            //获取当前的播放item点赞状态
            val position = currentPosition
            // A position past the end of the list, for example any position on an empty list,
            // yields false. A missing shortVideoBean also counts as not liked.
            val isLike =
                viewModel.videoListData.value.orEmpty().let { videoList ->
                    if (position < videoList.size) {
                        val item = videoList[position]
                        item.shortVideoBean?.isCollect ?: false
                    } else {
                        false
                    }
                }
            //渲染view
            playJob?.cancel()
            playJob = CoroutineScope(Dispatchers.Default).launch {

                //等待viewHolder初始化之后取值
                val holder = getVideoVh(currentPosition)
                launch(Dispatchers.Main) {
                    holder?.binding?.ivCollect?.setLiked(isLike)
                }

            }
        }
        // A null share payload only hides the loader. Otherwise a bottom sheet opens that closes
        // on an outside tap or on cancel.
        viewModel.shareData.observe(this) {
            viewModel.loadingEvent.postValue(ViewEvent(false))
            it?.let {
                val dialog = BottomSheetDialog(requireContext(), it)
                dialog.setOutClickDismiss(true)
                dialog.setCancelClickDismiss(true)
                dialog.show()
            }
        }
        viewModel.toastData.observe(this) {
            showToast("${getString(R.string.str_link_get_error)}：${it}")
            viewModel.loadingEvent.postValue(ViewEvent(false))
        }
    }

    override fun initData() {
        binding.emptyLayout.btnRetry.setOnClickListener(BackClickListener(this, 1))
    }

    /**
     * Auto-advances after playback ends, except on the last item. With 5 items, finishing position
     * 3 scrolls to 4, and finishing position 4 does nothing.
     */
    override fun onCompletion(position: Int) {
        if (position < mAdapter.videos.size - 1) {
            //RecyclerView 完成滑动到指定位置
            mLinearLayoutManager.myScrollToPosition(binding.recycler, position + 1, position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the view model's preloader when the view goes away. super runs first.
        viewModel.aliPlayerPreload.release()
    }

    override fun onError(errorInfo: ALiErrorBean) {

    }

    override fun onInfo(position: Int, infoBean: InfoBean) {

    }

    override fun onPageHideHalf(position: Int) {

    }

    override fun onPageRelease(position: Int) {
        // Ad pages have no video holder, so only video pages are paused.
        if (mAdapter.getItemViewType(position) == ShortVideoMultiBean.TYPE_VIDEO) {
            playJob?.cancel()
            playJob = CoroutineScope(Dispatchers.Default).launch {

                //等待viewHolder初始化之后取值
                val holder = getVideoVh(position)
                launch(Dispatchers.Main) {
                    holder?.renderView?.pause()
                }

            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Stored before the type check, so ad pages also become the position that startPlay and
        // stopPlay act on.
        currentPosition = position
        if (mAdapter.getItemViewType(currentPosition) == ShortVideoMultiBean.TYPE_VIDEO) {
            if (VerticalFragment.currentPage == 1) {

                playJob?.cancel()
                playJob = CoroutineScope(Dispatchers.Default).launch {

                    //等待viewHolder初始化之后取值
                    val holder = getVideoVh(position)
                    launch(Dispatchers.Main) {
                        holder?.let {
                            // The view model's position changes only once the holder is found.
                            // onPrepared compares against this value.
                            viewModel.currentPosition = position
                            // While isPreloading is true, the start is skipped but the next video
                            // is still preloaded.
                            if (!viewModel.isPreloading) {
                                it.renderView.start()
                            }

                            //预加载下一个视频
                            val list = viewModel.videoListData.value.orEmpty()

                            // Preloads only when another item follows the current one.
                            if (viewModel.currentPosition >= 0 && viewModel.currentPosition + 1 < list.size) {
                                //视频数量
                                val itemCount: Int =
                                    list.subList(0, viewModel.currentPosition + 1).filter {
                                        it.itemType == ShortVideoMultiBean.TYPE_VIDEO
                                    }.size
                                // The current video's url is at itemCount - 1; the ones after it load.
                                viewModel.aliPlayerPreload.preLoad(itemCount - 1)
                            }

                        }
                    }
                }

            }
        } else {
            adJob?.cancel()
            adJob = CoroutineScope(Dispatchers.Default).launch {

                //等待viewHolder初始化之后取值
                val holder = getAdVh()
                // If no ad holder shows up within the polling window, nothing more happens on this
                // page.
                holder?.let {
                    // Waits two seconds after the holder appears. If the ad reports an error, it
                    // scrolls on from currentPosition as read at that moment.
                    delay(2000)
                    if (it.adError) {
                        //触发广告播放失败，滚动至下一个播放
                        launch(Dispatchers.Main) {
                            mLinearLayoutManager.myScrollToPosition(binding.recycler, currentPosition + 1, currentPosition)
                        }
                    }
                }

            }
        }
    }

    override fun onPageShow(position: Int) {

    }

    override fun onPause() {
        // Pauses the current page before the fragment's own pause handling runs.
        stopPlay()
        super.onPause()
    }

    override fun onPlayStateChanged(position: Int, isPaused: Boolean) {

    }

    override fun onPrepared(position: Int) {
        // A neighbouring page's prepared must not cancel a start still on its way for the current one.
        if (VerticalFragment.currentPage == 1 && viewModel.currentPosition == position) {

            playJob?.cancel()
            playJob = CoroutineScope(Dispatchers.Default).launch {

                //等待viewHolder初始化之后取值
                val holder = getVideoVh(position)
                launch(Dispatchers.Main) {
                    holder?.let {
                        // Checked again on the main thread, because the selection or the pause
                        // flag may change while the holder is being polled.
                        if (viewModel.currentPosition == position && !viewModel.isPreloading) {
                            it.renderView.start()
                        }
                    }
                }

            }

        }
    }

    override fun onRenderingStart(position: Int, costTimeMs: Long) {

    }

    override fun onSeekComplete(position: Int) {

    }

    override fun eventStickyMain(data: MessageEvent<*>?) {
        // Null events are ignored, as are types other than the two handled here.
        data ?: return
        when(data.type) {
            MessageEvent.REFRESH_SUBSCRIBE_LIST -> {
                viewModel.getSubscribeList()
            }

            MessageEvent.SHOULD_TO_PAUSE -> {
                // true pauses the current page. false only clears the flag and does not restart
                // playback.
                viewModel.isPreloading = data.data as Boolean

                if (viewModel.isPreloading) stopPlay()
            }
        }
    }

    /**
     * Created on first use in initView, which needs the fragment to be attached for
     * requireContext.
     */
    private val mLinearLayoutManager by lazy { ALiVideoListLayoutManager(requireContext(), RecyclerView.VERTICAL, false) }

    //等待viewHolder初始化之后取值
    private suspend fun getAdVh(): RecommendAdapter.RecommendAdViewHolder? {
        // Reads currentPosition on every attempt, so it follows the page if the selection changes
        // during polling.
        var holder: RecommendAdapter.RecommendAdViewHolder? = getAdViewHolder(currentPosition)
        var delay = 10L
        // Retries every 10 ms while the counter, starting at 10, stays under 3000. That gives at
        // most 299 retries, about three seconds, before it returns null.
        while (holder == null && delay < 3000) {
            delay(10)
            delay += 10
            holder = getAdViewHolder(currentPosition)
        }
        return holder
    }

    //等待viewHolder初始化之后取值
    private suspend fun getVideoVh(position: Int): RecommendAdapter.RecommendViewHolder? {
        // Same polling as getAdVh, but for a fixed position rather than the live currentPosition.
        var holder: RecommendAdapter.RecommendViewHolder? = getVideoViewHolder(position)
        var delay = 10L
        while (holder == null && delay < 3000) {
            delay(10)
            delay += 10
            holder = getVideoViewHolder(position)
        }
        return holder
    }

    /**
     * Returns null when no holder is bound at that position or it is not an ad holder. Any
     * exception is logged and also gives null.
     */
    private fun getAdViewHolder(currentPosition: Int): RecommendAdapter.RecommendAdViewHolder? {
        try {
            val viewHolder: RecyclerView.ViewHolder? =
                binding.recycler.findViewHolderForAdapterPosition(currentPosition)
            if (viewHolder is RecommendAdapter.RecommendAdViewHolder) {
                return viewHolder
            }
        } catch (e: Exception) {
            logErrorWithPrefix(e.message, "RecommendFragmentV3:")
        }
        return null
    }

    /**
     * Mirrors getAdViewHolder for video holders, logging failures as warnings.
     */
    private fun getVideoViewHolder(currentPosition: Int): RecommendAdapter.RecommendViewHolder? {

        try {
            val viewHolder: RecyclerView.ViewHolder? =
                binding.recycler.findViewHolderForAdapterPosition(currentPosition)
            if (viewHolder is RecommendAdapter.RecommendViewHolder) {
                return viewHolder
            }
        } catch (e: Exception) {
            Log.w("RecommendFragment", e.message ?: "")
        }
        return null
    }

    /**
     * Shows either the list or the empty or error layout, never both.
     */
    private fun showEmptyState(isShow: Boolean) {
        if (isShow) {
            //显示空列表
            binding.recycler.visibility = View.GONE
            binding.emptyLayout.tvEmpty.text = netErrorTips.getRandomTip()
            binding.emptyLayout.root.visibility = View.VISIBLE
        } else {
            binding.recycler.visibility = View.VISIBLE
            binding.emptyLayout.root.visibility = View.GONE
        }
    }

    override fun onItemClicked(type: RecommendAdapter.ClickType, position: Int) {
        when (type) {
            RecommendAdapter.ClickType.COLLECT -> {
                // A video without shortVideoBean sends id 0. Only a null list value stops the
                // request.
                val videoId: Int = viewModel.videoListData.value?.let {
                    val recommend = it[position]
                    recommend.shortVideoBean?.videoId ?: 0
                } ?: return
                viewModel.doSubscribe(videoId, "add", "add")
            }

            RecommendAdapter.ClickType.UN_COLLECT -> {
                val videoId: Int = viewModel.videoListData.value?.let {
                    val recommend = it[position]
                    recommend.shortVideoBean?.videoId ?: 0
                } ?: return
                viewModel.doSubscribe(videoId, "del", "del")
            }

            RecommendAdapter.ClickType.WX_SHARE -> {
                val videoId: Int = viewModel.videoListData.value?.let {
                    val recommend = it[position]
                    recommend.shortVideoBean?.videoId ?: 0
                } ?: return
                viewModel.getWxShareUrl(videoId)
            }
            RecommendAdapter.ClickType.WATCH_ALL -> {
                // Pauses before opening the full player, so the feed does not keep playing behind
                // it.
                stopPlay()
                viewModel.videoListData.value?.let {
                    val bean = it[position]
                    val info = bean.shortVideoBean
                    info?.let {
                        TheRouter.build("/PLAY/MOVIE")
                            .withString("videoCover", info.videoCover)
                            .withString("videoName", info.videoName)
                            .withInt("videoId", info.videoId)
                            .withInAnimation(R.anim.slide_in_right)
                            .withOutAnimation(R.anim.slide_out_left)
                            .navigation(requireContext())

                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Only sets the flag. Unlike the SHOULD_TO_PAUSE event, it neither pauses nor resumes the
     * current page.
     */
    fun setPaused(paused: Boolean) {
        try {
            viewModel.isPreloading = paused
        } catch (e: Exception) {

        }
    }

    /**
     * Starts the current page without checking currentPage or isPreloading, unlike onPageSelected
     * and onPrepared.
     */
    fun startPlay() {
        playJob?.cancel()
        playJob = CoroutineScope(Dispatchers.Default).launch {

            //等待viewHolder初始化之后取值
            val holder = getVideoVh(currentPosition)
            launch(Dispatchers.Main) {
                holder?.renderView?.start()
            }

        }
    }

    /**
     * Pauses the holder at currentPosition. Because it replaces playJob, it also cancels any start
     * still waiting for its holder.
     */
    fun stopPlay() {
        playJob?.cancel()
        playJob = CoroutineScope(Dispatchers.Default).launch {

            //等待viewHolder初始化之后取值
            val holder = getVideoVh(currentPosition)
            launch(Dispatchers.Main) {
                holder?.renderView?.pause()
            }

        }
    }
}
