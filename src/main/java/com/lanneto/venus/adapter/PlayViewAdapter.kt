/*
 * Drives a vertical paging feed where each page is either a video episode, played by a render view
 * taken from the screen's player pool, or a draw-feed ad. onBindViewHolder sets only text and like
 * or collect state. Player callbacks and the seek, like, click and touch listeners are installed
 * when a page attaches to the window, and detaching unbinds the player or destroys the ad. Each
 * VideoViewHolder runs a coroutine timer that hides the info overlay 4 s after playback resumes;
 * pausing cancels it and saves viewing time. Liked episodes are cached from the database while the
 * adapter is attached to a RecyclerView and are reloaded after every like change.
 */
package com.lanneto.venus.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ActionClickListener
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.like.LikeButton
import com.like.OnLikeListener
import com.lanneto.venus.R
import com.lanneto.venus.bean.ALiErrorBean
import com.lanneto.venus.bean.LikeEpisode
import com.lanneto.venus.bean.PlayViewBean
import com.lanneto.venus.databinding.LayoutRecyclerItemDrawAdBinding
import com.lanneto.venus.databinding.LayoutRecyclerViewItemV1Binding
import com.lanneto.venus.db.AppDataBase
import com.lanneto.venus.db.LikeDao
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ext.formatDuration
import com.lanneto.venus.ext.setVisible
import com.lanneto.venus.ui.play.PlayActivityV3
import com.lanneto.venus.utils.DrawAdsUtils
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.utils.ViewingTimeManager
import com.lanneto.venus.view.aliyun.ALiYunRenderView
import com.lanneto.venus.view.aliyun.OnLoadingStatusListener
import com.lanneto.venus.view.aliyun.PlayerListener
import com.lanneto.venus.view.xpopup.SpeedPopup
import ui.listeners.AnimatorUpdateHandler
import ui.listeners.PlayClickListener
import ui.listeners.VideoControlClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * videoCover is written into each LikeEpisode this adapter inserts, so every episode liked through
 * one adapter gets the same cover.
 */
class PlayViewAdapter(
    val videoCover: String = ""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface PlayViewItemClickListener

    /**
     * DAO calls return plain values, so they block whatever thread calls them: attach to a
     * RecyclerView here, and like clicks in updateLikeState.
     */
    val likeDao: LikeDao = AppDataBase.instance.likeDao()
    /**
     * bindData reads this cache to set each page's heart. It is filled on attach to a
     * RecyclerView, emptied on detach, and reloaded after each like or unlike.
     */
    var likedEpisodes: List<LikeEpisode> = mutableListOf()

    init {
        // Stable ids are just positions (see getItemId), so an id follows the slot rather than the
        // bean, and inserting or removing an item shifts every later id.
        setHasStableIds(true)
    }

    /**
     * Each bean's itemType picks the page kind. 1 is a video page and 2 is an ad page, and
     * onCreateViewHolder builds an ad holder for any type other than 1.
     */
    var items: MutableList<PlayViewBean> = mutableListOf()

    //用户页面行为状态
    var videoMode: Int = 0
    /**
     * This is one flag for the whole adapter: while it is true, bindData shows the selected
     * collect icon on every video page.
     */
    var collected = false

    /**
     * Receives prepared, info, completion and rendering-start events, each forwarded with the
     * holder's adapter position at the moment the event fires.
     */
    var activityListener: PlayActivityV3? = null
    /**
     * Supplies the player pool and the paging scroll lock. It must be non-null before the first
     * VideoViewHolder is constructed, or the !! in that holder's renderView initializer throws.
     */
    var pausableActivity: PlayActivityV3? = null

    enum class ClickType {
        WX_SHARE, COLLECT, EPISODEPOP, BACK
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 初始化你的数据
        likedEpisodes = likeDao.getAllEpisodes()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    fun getItem(position: Int) = items[position]

    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    /**
     * Passes isOnAttached false, so the cover is left as it is; listeners and showing the cover
     * wait for onViewAttachedToWindow. Ad pages bind nothing here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentPosition = holder.absoluteAdapterPosition
        val bean = items[currentPosition]
        if (bean.itemType == 1 && holder is VideoViewHolder) {
            holder.bindData(bean, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding: LayoutRecyclerViewItemV1Binding =
                LayoutRecyclerViewItemV1Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return VideoViewHolder(binding)
        } else {
            val binding: LayoutRecyclerItemDrawAdBinding =
                LayoutRecyclerItemDrawAdBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            return AdViewHolder(binding)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // 清理资源
        likedEpisodes = (mutableListOf())
    }

    /**
     * Rebinds with isOnAttached true, which shows the cover until onRenderingStart hides it, then
     * installs every listener. The PlayClickListener and VideoTouchListener instances capture
     * currentPosition, and the like listener captures bean. The player callbacks instead read
     * holder.absoluteAdapterPosition each time they fire.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val currentPosition = holder.absoluteAdapterPosition
        val bean = items[currentPosition]
        if (bean.itemType == 1 && holder is VideoViewHolder) {
            val itemHolder = holder
            itemHolder.bindData(bean, true)
            //监听器
            itemHolder.run {
                itemView.apply {
                    binding.ivBack.setOnClickListener(
                        PlayClickListener(
                            this@PlayViewAdapter, currentPosition, 0
                        )
                    )
                    // The seek bar counts whole seconds. onRenderingStart sets max to
                    // duration/1000, and onInfo drives progress from the player's millisecond
                    // position.
                    binding.sbProcessBar.setOnSeekBarChangeListener(
                        object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(
                                seekBar: SeekBar?,
                                progress: Int,
                                fromUser: Boolean
                            ) {
                                // Skips progress set from code by onInfo, so normal playback
                                // updates never seek the player back.
                                if (!fromUser) return
                                binding.run {
                                    // Progress is in seconds and player time in milliseconds.
                                    // Dragging to 75 shows formatDuration(75000) and seeks
                                    // accurately to 75000 ms.
                                    tvJumpTime.text = formatDuration(progress * 1000L)
                                    renderView.aliPlayer?.seekTo(
                                        progress * 1000L, IPlayer.SeekMode.Accurate
                                    )
                                }
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                                binding.run {
                                    groupDuration.visibility = View.VISIBLE
                                }

                                // The spinner shown when a drag starts is hidden again by
                                // onSeekComplete or onLoadingEnd.
                                binding.loadingAnimator.run {
                                    visibility = View.VISIBLE
                                    playAnimation()
                                }

                                // SeekBar.setMaxHeight and setMinHeight exist only from API 29, so
                                // older devices keep the default thickness. On newer ones the bar
                                // grows to 5 dp while dragging and returns to 2 dp on release.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    seekBar?.let {
                                        it.maxHeight = dpToPx(5)
                                        it.minHeight = dpToPx(5)
                                    }
                                }
                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                                binding.run {
                                    groupDuration.visibility = View.GONE
                                }

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    seekBar?.let {
                                        it.maxHeight = dpToPx(2)
                                        it.minHeight = dpToPx(2)
                                    }
                                }
                            }
                        })
                    renderView.run {
                        mOnLoadingStatusListener = (object : OnLoadingStatusListener {
                            override fun onLoadingBegin() {
                                binding.loadingAnimator.run {
                                    visibility = View.VISIBLE
                                    playAnimation()
                                }
                            }

                            override fun onLoadingProgress(percent: Int, kbps: Float) {}
                            override fun onLoadingEnd() {
                                binding.loadingAnimator.run {
                                    visibility = View.GONE
                                    cancelAnimation()
                                }
                            }
                        })
                        mOnPlayerListener = (object : PlayerListener {
                            override fun onPrepared(position: Int) {
                                activityListener?.onPrepared(holder.absoluteAdapterPosition)
                            }

                            override fun onInfo(position: Int, infoBean: InfoBean) {
                                if (infoBean.code == InfoCode.CurrentPosition) {
                                    // extraValue is in milliseconds, so a position of 61500
                                    // becomes progress 61.
                                    binding.sbProcessBar.progress = (infoBean.extraValue / 1000).toInt()
                                }
                                activityListener?.onInfo(holder.absoluteAdapterPosition, infoBean)
                            }

                            override fun onCompletion(position: Int) {
                                activityListener?.onCompletion(holder.absoluteAdapterPosition)
                                // Re-enables the paging scroll that startJumpSpeedBoost turns off
                                // during a held 2x boost.
                                pausableActivity?.setScrollEnabled(true)
                            }

                            override fun onError(errorInfo: ALiErrorBean) {
                                Log.e("aaa", "adapter onError: $errorInfo")
                            }

                            override fun onSeekComplete(position: Int) {
                                binding.loadingAnimator.run {
                                    visibility = View.GONE
                                    cancelAnimation()
                                }
                            }

                            override fun onRenderingStart(position: Int, duration: Long) {
                                binding.run {
                                    ivCover.visibility = View.GONE

                                    binding.loadingAnimator.visibility = View.GONE
                                    binding.loadingAnimator.cancelAnimation()

                                    // A duration of 125400 ms gives max 125, the same second units
                                    // that the drag handler multiplies back by 1000.
                                    sbProcessBar.max = (duration / 1000).toInt()
                                    tvDuration.text = formatDuration(duration)
                                }
                                activityListener?.onRenderingStart(
                                    holder.absoluteAdapterPosition, duration
                                )
                            }

                            override fun onPlayStateChanged(position: Int, isPaused: Boolean) {
                                binding.ivPlay.visibility = if (isPaused) View.VISIBLE else View.GONE
                                // Viewing time is saved whenever playback pauses. Pausing cancels
                                // the overlay hide timer, and any other state restarts it.
                                if (isPaused) {
                                    // A pause ends the watched stretch: the next tick starts a new one
                                    ViewingTimeManager.lastSyncTime = 0
                                    // Both totals are written to MMKV under fixed keys, so any
                                    // reader must use the same keys.
                                    val viewingTime = ViewingTimeManager.viewingTime
                                    ViewingTimeManager.mmkv.encode(
                                        "key_viewing_time", viewingTime
                                    )
                                    ViewingTimeManager.mmkv.encode(
                                        "key_hot_viewing_time",
                                        ViewingTimeManager.hotViewingTime
                                    )
                                    countDownJob?.cancel()
                                } else {
                                    startCountDown()
                                }
                            }
                        })
                    }
                    // Taps go to VideoControlClickListener with code 0 and the speed label uses
                    // code 1. The same framelayout also gets a VideoTouchListener below, built
                    // with the holder, this adapter and the position captured at attach time.
                    binding.framelayout.setOnClickListener(VideoControlClickListener(itemHolder, 0))
                    //喜欢
                    binding.layoutFun.btLike.setOnLikeListener(object :
                        OnLikeListener {
                        // Uses the bean captured at attach time; the callback only updates the
                        // database and the cache.
                        override fun liked(likeButton: LikeButton) {
                            updateLikeState(bean, true)
                        }

                        override fun unLiked(likeButton: LikeButton) {
                            updateLikeState(bean, false)
                        }
                    })
                    //收藏
                    binding.layoutFun.ivCollect.setOnClickListener(
                        PlayClickListener(
                            this@PlayViewAdapter, currentPosition, 1
                        )
                    )
                    //分享微信
                    binding.layoutFun.viewWxShare.setOnClickListener(
                        PlayClickListener(
                            this@PlayViewAdapter, currentPosition, 2
                        )
                    )
                    //选集
                    binding.tvSelectEpisode.setOnClickListener(
                        PlayClickListener(
                            this@PlayViewAdapter, currentPosition, 3
                        )
                    )

                    binding.viewSpeed.setOnClickListener(VideoControlClickListener(itemHolder, 1))

                    binding.framelayout.setOnTouchListener(
                        VideoTouchListener(itemHolder, this@PlayViewAdapter, currentPosition)
                    )
                }
            }
        } else if (bean.itemType == 2 && holder is AdViewHolder) {
            // The holder itself receives the ad's success and failure callbacks, and the loaded ad
            // is stored in feedAd so that detach can destroy it.
            val listener: DrawAdsUtils.DrawAdsListener = holder
            DrawAdsUtils.showDrawAd(
                listener, holder.binding.frameContainer
            ) { holder.feedAd = it }
        }
    }

    /**
     * Video pages unbind their pooled render view. Ad pages destroy the ad and put a loading image
     * back into the container, which stays until showDrawAd runs again on the next attach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // 释放视频资源
        if (holder is VideoViewHolder) {
            holder.renderView.unbind()
        } else if (holder is AdViewHolder) {
            holder.feedAd?.destroy()
            holder.binding.run {
                frameContainer.removeAllViews()
                frameContainer.addView(DrawAdsUtils.createLoadingImage(frameContainer.context))
            }
        }
    }

    /**
     * Ad page holder that also acts as the DrawAdsUtils listener. renderFailed is set by a render
     * or video failure and cleared by onSuccess.
     */
    inner class AdViewHolder(val binding: LayoutRecyclerItemDrawAdBinding) : RecyclerView.ViewHolder(
        binding.root
    ), DrawAdsUtils.DrawAdsListener {
        var feedAd: TTDrawFeedAd? = null
        private val logTag = "AdHolder"
        var renderFailed = false

        init {
            // Ad pages show their own back button, handled by ActionClickListener with code 2.
            binding.ivBack.run {
                visibility = View.VISIBLE
                setOnClickListener(
                    ActionClickListener(
                        this@PlayViewAdapter, this@AdViewHolder, 2
                    )
                )
            }
        }

        override fun onFail(code: Int, message: String?) {
            renderFailed = true
            Log.d(logTag, "onRenderFail:$message , $code")
        }

        override fun onVideoError(errorCode: Int, extraCode: Int) {
            renderFailed = true
            Log.d(logTag, "onVideoError:$errorCode , $extraCode")
        }

        override fun onSuccess() {
            Log.d(logTag, "onAdLoadSuccess")
            renderFailed = false
        }
    }

    /**
     * Video page holder that owns a pooled render view, the speed popup, a pulse animator and the
     * overlay hide timer. As the SpeedPopup listener it receives the popup's beforeDismiss
     * callback.
     */
    inner class VideoViewHolder(val binding: LayoutRecyclerViewItemV1Binding) :
        RecyclerView.ViewHolder(binding.root), SpeedPopup.SpeedListener {
        val context: Context = binding.root.context
        /**
         * Each holder owns its own render view instance, kept in the screen's player pool under
         * playerKey.
         */
        val playerKey = toString()
        /**
         * Fetched once at construction with the holder's identity string as the key, so a recycled
         * holder keeps the same render view for every page it shows.
         */
        val renderView: ALiYunRenderView = pausableActivity!!.aliPlayerPool.getPlayer(playerKey)
        var viewingStartTime: Long = 0L
        var hideJob: Job? = null
        /**
         * Built on first use, registering this holder as mListener, the SpeedListener whose
         * beforeDismiss is implemented below.
         */
        val mSpeedView by lazy {
            SpeedPopup(context).also { it.mListener = this }
        }
        /**
         * This field is separate from mSpeedView. resetOverlays and the hide timer dismiss
         * whatever popup is stored here, and nothing happens while it is null.
         */
        var speedPopup: SpeedPopup? = null
        var scaleValue: Float = 0f
        /**
         * startJumpSpeedBoost waits this long before locking scroll and switching to 2x. The pulse
         * animator also uses it as its period.
         */
        val jumpDelay = 500L
        /**
         * Idle time in milliseconds before startCountDown hides the info overlay.
         */
        private val hideDelay = 4000L

        /**
         * Scales between 0.95 and 1.05, reversing every 500 ms and repeating until cancelled. Each
         * frame goes to AnimatorUpdateHandler with code 0.
         */
        val pulseAnimator = ValueAnimator.ofFloat(0.95F, 1.05F).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = jumpDelay
            addUpdateListener(AnimatorUpdateHandler(this@VideoViewHolder, 0))
        }

        /**
         * Acts on the holder passed in, which need not be this one. It dismisses the popup and
         * cancels the old timer. Only when groupVideoInfo is not visible does it show the group,
         * with the vip tag visible only in videoMode 1. It always ends by restarting the hide
         * timer.
         */
        fun resetOverlays(holder: VideoViewHolder) {
            holder.speedPopup?.dismiss()

            holder.countDownJob?.cancel()

            holder.binding.run {

                if (groupVideoInfo.visibility != View.VISIBLE) {
                    linearTagVip.visibility = View.VISIBLE
                    if (videoMode == 1) {
                        linearTagVip.visibility = View.VISIBLE
                    } else {
                        linearTagVip.visibility = View.GONE
                    }
                    groupVideoInfo.visibility = View.VISIBLE
                }

                holder.startCountDown()
            }
        }

        // 自动隐藏控件的倒计时任务
        var countDownJob: Job? = null

        //改变页面状态
        fun bindData(bean: PlayViewBean, isOnAttached: Boolean) {
            binding.layoutUnlockMethod.root.visibility = View.GONE
            // The vip tag is refreshed from videoMode only while the overlay is not INVISIBLE, so
            // an overlay hidden by the timer keeps its tag hidden across rebinds.
            val oldVisibility = (binding.groupVideoInfo.visibility == View.INVISIBLE)
            if (!oldVisibility) {
                binding.linearTagVip.setVisible(videoMode == 1)
            }
            //是否是attach到window
            if (isOnAttached) {
                binding.ivCover.visibility = View.VISIBLE
            }
            //备案号
            binding.tvFilingNumber.text = "备案号:" + bean.registrationNumber
            binding.tvName.text = bean.videoName
            binding.tvCurrentJi.text = bean.epName
            // Counts only video items, so a list of 10 episodes and 2 ads shows a total of 10.
            binding.tvTotal.text =
                " | 共${items.filter { it.itemType == 1 }.size}集"

            //用户行为
            binding.layoutFun.tvLike.text = bean.zan

            // 设置是否选中（红心）
            val likeButton = binding.layoutFun.btLike

            // 检查是否在点赞列表中，并设置喜欢状态
            val isLiked =
                likedEpisodes.find { it.videoId == bean.videoId && it.episode_id == bean.epId } != null
            // A page shows as liked when any cached record matches both videoId and epId; the user
            // id is not compared.
            likeButton.isLiked = isLiked

            if (collected) {
                binding.layoutFun.ivCollect.setImageResource(R.mipmap.icon_shoucang_select)
            } else {
                binding.layoutFun.ivCollect.setImageResource(R.mipmap.icon_shoucang_normal)
            }
            updateSpeedLabel()
        }

        /**
         * Shows the player's picture in this page and loads [url], from which the player starts
         * once prepared.
         */
        fun bindPlayer(player: ALiYunRenderView, url: String) {
            binding.frameAliContainer.addView(player.textureView)
            player.bindUrl(url)
        }

        //倍速关闭的回调
        override fun beforeDismiss() {
            // When the popup closes, the player goes back to the user's chosen speed from
            // UserManager.scale and the label is refreshed.
            renderView.aliPlayer?.apply {
                speed = UserManager.scale
            }
            updateSpeedLabel()
        }

        fun updateLikeState(bean: PlayViewBean, isLiked: Boolean) {
            // A like inserts a record with the current user id, while an unlike deletes by video
            // and episode only. In both cases the cache is reloaded so later binds see the change.
            if (isLiked) {
                val userId = UserManager.userId
                likeDao.insert(
                    LikeEpisode(
                        user_id = userId,
                        episode_id = bean.epId,
                        videoId = bean.videoId,
                        videoName = bean.videoName,
                        videoCover = videoCover
                    )
                )
            } else {
                likeDao.deleteByUserEpisode(bean.videoId, bean.epId)
            }
            // 更新 likedEpisodes 列表
            likedEpisodes = likeDao.getAllEpisodes()
        }

        fun updateSpeedLabel() {
            // Any speed above 1 is shown as text, so 1.5 becomes " 1.5X". A speed of 1 or less
            // shows the default speed string.
            binding.tvSpeed.text = if (UserManager.scale > 1) " " + UserManager.scale + "X" else {
                context.getString(R.string.str_speed)
            }
        }

        /**
         * Cancels any pending timer first, so only the latest call hides the overlay. The wait
         * runs on Dispatchers.Default in a new scope not tied to the holder, and the view changes
         * switch to Main.
         */
        fun startCountDown() {
            countDownJob?.cancel()
            // 创建一个协程作用域
            countDownJob = CoroutineScope(Dispatchers.Default).launch {
                delay(hideDelay)
                launch(Dispatchers.Main) {
                    speedPopup?.dismiss()
                    binding.run {
                        // INVISIBLE rather than GONE keeps the overlay's layout space, and
                        // bindData and resetOverlays read this state to decide what to restore.
                        if (groupVideoInfo.visibility != View.INVISIBLE) {
                            groupVideoInfo.visibility = View.INVISIBLE
                            // The vip tag is hidden together with the overlay only in videoMode 1,
                            // the only mode in which resetOverlays leaves it shown.
                            if (videoMode == 1) {
                                linearTagVip.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }
    }
}
