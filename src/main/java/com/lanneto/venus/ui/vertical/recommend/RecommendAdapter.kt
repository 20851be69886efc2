/*
 * Shows a vertical feed of short-video pages and draw-feed ad pages, choosing each page's holder
 * from the item's itemType. Pages are filled when their view is attached to the window, not in
 * onBindViewHolder. A video page borrows a render view from the shared player pool, fills its
 * labels, wires its controls and seek bar, then binds the stream URL; an ad page has DrawAdsUtils
 * load an ad into its container. Detaching gives the player back to the pool or destroys the ad.
 * Liked episodes are cached from the like DAO, while player events and collect clicks go to the
 * two optional fragment references.
 */
package com.lanneto.venus.ui.vertical.recommend

import listener.BackClickListener
import listener.RecommendActionListener
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.like.LikeButton
import com.like.OnLikeListener
import com.lanneto.venus.bean.ALiErrorBean
import com.lanneto.venus.bean.LikeEpisode
import com.lanneto.venus.bean.ShortVideoBean
import com.lanneto.venus.bean.ShortVideoMultiBean
import com.lanneto.venus.databinding.ItemRecyclerAliVideoBinding
import com.lanneto.venus.databinding.LayoutRecyclerItemDrawAdBinding
import com.lanneto.venus.db.AppDataBase
import com.lanneto.venus.db.LikeDao
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ext.formatDuration
import com.lanneto.venus.utils.DrawAdsUtils
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.view.aliyun.ALiYunRenderView
import com.lanneto.venus.view.aliyun.AliPlayerPool
import com.lanneto.venus.view.aliyun.OnLoadingStatusListener
import com.lanneto.venus.view.aliyun.PlayerListener

class RecommendAdapter :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  interface RecommendItemClickListener {
    fun onItemClicked(type: ClickType, position: Int)
  }

  /**
   * Receives the player callbacks (prepared, rendering start, completion, info, play state), each
   * with the holder's position at the time of the event.
   */
  var playbackFragment: RecommendFragmentV2? = null
  /**
   * Receives COLLECT and UN_COLLECT clicks, with the position captured when the page was attached.
   */
  var likeFragment: RecommendFragmentV2? = null

  init {
    // Stable ids are the positions themselves, so an id follows the slot, not the item, if the
    // list is reordered.
    setHasStableIds(true)
  }

  var videos: MutableList<ShortVideoMultiBean> = mutableListOf()

  override fun getItemCount(): Int = videos.size
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun getItemViewType(position: Int): Int {
    return videos[position].itemType
  }

  private val likeDao: LikeDao = AppDataBase.instance.likeDao()

  /**
   * In-memory copy of the stored likes, read to set each page's like button without a query per
   * page. It is filled on attach to the RecyclerView, re-read after every like change and emptied
   * on detach.
   */
  private var likedEpisodes: List<LikeEpisode> = mutableListOf()

  enum class ClickType {
    COLLECT, UN_COLLECT, WX_SHARE, WATCH_ALL
  }

  private val playerPool = AliPlayerPool

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // The pool is set up here and released when the adapter leaves its RecyclerView, so players
    // exist only while the adapter is attached.
    playerPool.init(recyclerView.context)
    likedEpisodes = likeDao.getAllEpisodes()
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    playerPool.release()
    likedEpisodes = mutableListOf()
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // A video type gets a video holder. Every other type, not only TYPE_AD, gets an ad holder.
    return if (viewType == ShortVideoMultiBean.TYPE_VIDEO) {
      RecommendViewHolder(
        ItemRecyclerAliVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
    } else {
      RecommendAdViewHolder(
        LayoutRecyclerItemDrawAdBinding.inflate(LayoutInflater.from(parent.context), parent)
      )
    }
  }

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    super.onViewAttachedToWindow(holder)
    // The position is read at attach time and indexes videos directly, so the list must still
    // match the adapter's positions when the view appears.
    val realPosition = holder.absoluteAdapterPosition
    val multiBean = videos[realPosition]
    if (multiBean.itemType == ShortVideoMultiBean.TYPE_VIDEO && holder is RecommendViewHolder) {//视频播放
      // With no video bean the page gets no player, and hasPlayer stays false so that detaching
      // skips the return to the pool.
      val videoBean = multiBean.shortVideoBean ?: return
      // Each attached page takes a player of its own from the pool until it is detached.
      holder.renderView = playerPool.getPlayer()
      // The flag marks that renderView has been set and must go back to the pool; renderView is
      // lateinit and cannot be read before this.
      holder.hasPlayer = true
      // This position is fixed when the listeners below are created, so clicks report where the
      // page was at attach time.
      val adapterPosition = holder.absoluteAdapterPosition
      holder.binding.apply {
        // A page counts as liked when the cache has an entry with the same videoId and the episode
        // id as a string, such as episodeId 12 matching "12".
        btLike.isLiked = likedEpisodes.find {
          it.videoId == videoBean.videoId && it.episode_id == videoBean.episodeId.toString()
        } != null
        tvLike.text = videoBean.likeNum
        ivCollect.isLiked = videoBean.isCollect
        tvVideoName.text = videoBean.videoName
        // Selected and focused state are what a marquee-ellipsized TextView needs before it
        // scrolls.
        tvVideoName.isSelected = true
        tvVideoName.requestFocus()
        tvCurrentJi.text =
          "${videoBean.episodeName} ~ " + "共 ${videoBean.episodeNum} 集"
        tvFilingNumber.text = "备案号:${videoBean.registrationNumber}"
        // The cover stays up until onRenderingStart hides it, so no blank frame shows while the
        // stream loads.
        ivCover.visibility = View.VISIBLE
        frameAliContainer.setOnClickListener(
          BackClickListener(holder, 0)
        )
        // Liking writes to or deletes from the database through updateLike, which also refreshes
        // the cache.
        btLike.setOnLikeListener(object : OnLikeListener {
          override fun liked(likeButton: LikeButton) {
            holder.updateLike(videoBean, true)
          }

          override fun unLiked(likeButton: LikeButton) {
            holder.updateLike(videoBean, false)
          }
        })
        ivCollect.setOnLikeListener(object : OnLikeListener {
          override fun liked(likeButton: LikeButton) {
            likeFragment?.onItemClicked(ClickType.COLLECT, adapterPosition)
          }

          override fun unLiked(likeButton: LikeButton) {
            likeFragment?.onItemClicked(ClickType.UN_COLLECT, adapterPosition)
          }
        })
        viewWxShare.setOnClickListener(
          RecommendActionListener(this@RecommendAdapter, adapterPosition, 0)
        )
        tvCurrentJi.setOnClickListener(
          RecommendActionListener(this@RecommendAdapter, adapterPosition, 1)
        )
        tvNextJi.setOnClickListener(
          RecommendActionListener(this@RecommendAdapter, adapterPosition, 2)
        )
        val url = videoBean.resourceLink
        // Index 0 puts the texture view beneath the container's other children, so overlays added
        // earlier stay on top.
        frameAliContainer.addView(
          holder.renderView.initTextureView(), 0
        )

        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
          override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
            // Progress set in code by onInfo also fires this callback; without the check, every
            // position update would seek the player back.
            if (!fromUser) return
            holder.binding.tvJumpTime.text = formatDuration(progress * 1000L)
            // The seek bar counts seconds and the player uses milliseconds, so progress 75 seeks
            // to 75000 ms and shows the same time in the jump label.
            holder.renderView.aliPlayer.seekTo(progress * 1000L, IPlayer.SeekMode.Accurate)
          }

          override fun onStartTrackingTouch(p0: SeekBar?) {
            holder.binding.groupDuration.visibility = View.VISIBLE
            // The loading animation started here is stopped by onSeekComplete once the player
            // reaches the new spot.
            holder.binding.loadingAnimator.visibility = View.VISIBLE
            holder.binding.loadingAnimator.playAnimation()
            // enlarge the seek bar while dragging
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              p0?.apply {
                maxHeight = dpToPx(5)
                minHeight = dpToPx(5)
              }
            }
          }

          override fun onStopTrackingTouch(p0: SeekBar?) {
            holder.binding.groupDuration.visibility = View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              p0?.apply {
                maxHeight = dpToPx(2)
                minHeight = dpToPx(2)
              }
            }
          }
        })

        holder.renderView.mOnLoadingStatusListener = object : OnLoadingStatusListener {
          override fun onLoadingBegin() {
            holder.binding.loadingAnimator.visibility = View.VISIBLE
            holder.binding.loadingAnimator.playAnimation()
          }

          override fun onLoadingProgress(percent: Int, netWorkSpeed: Float) {

          }

          override fun onLoadingEnd() {
            holder.binding.loadingAnimator.visibility = View.GONE
            holder.binding.loadingAnimator.cancelAnimation()
          }

        }
        holder.renderView.mOnPlayerListener = object : PlayerListener {
          override fun onPrepared(position: Int) {
            // Each callback reads absoluteAdapterPosition when it fires, unlike the click
            // listeners above.
            playbackFragment?.onPrepared(holder.absoluteAdapterPosition)
          }

          override fun onRenderingStart(position: Int, duration: Long) {
            //videoView等画面稳定时再隐藏封面
            holder.binding.ivCover.visibility = View.GONE
            holder.binding.apply {
              loadingAnimator.visibility = View.GONE
              loadingAnimator.cancelAnimation()
              // The seek bar's max is the duration in whole seconds, so 125400 ms gives 125 steps.
              seekbar.max = (duration / 1000).toInt()
              tvDuration.text = formatDuration(duration)
              playbackFragment?.onRenderingStart(holder.absoluteAdapterPosition, duration)
            }
          }

          override fun onSeekComplete(position: Int) {
            holder.binding.apply {
              loadingAnimator.visibility = View.GONE
              loadingAnimator.cancelAnimation()
            }
          }

          override fun onCompletion(position: Int) {
            playbackFragment?.onCompletion(holder.absoluteAdapterPosition)
          }

          override fun onInfo(position: Int, infoBean: InfoBean) {
            if (infoBean.code == InfoCode.CurrentPosition) {
              // extraValue is the current position in milliseconds; dividing by 1000 gives the
              // same seconds scale as seekbar.max.
              val progress: Int = (infoBean.extraValue / 1000).toInt()
              holder.binding.seekbar.progress = progress
            }
            playbackFragment?.onInfo(holder.absoluteAdapterPosition, infoBean)
          }

          override fun onError(errorInfo: ALiErrorBean) {
            Log.e("aaa", "adapter onError: $errorInfo")
          }

          override fun onPlayStateChanged(position: Int, isPaused: Boolean) {
            playbackFragment?.onPlayStateChanged(holder.absoluteAdapterPosition, isPaused)
            // The play icon shows only while playback is paused.
            holder.binding.ivPlay.isVisible = isPaused
          }

        }

        // The URL is bound only after both listeners are set, so no early loading or prepare event
        // is missed.
        holder.renderView.bindUrl(url)
        holder.binding.loadingAnimator.visibility = View.VISIBLE
        holder.binding.loadingAnimator.playAnimation()
      }
    } else if (multiBean.itemType == ShortVideoMultiBean.TYPE_AD && holder is RecommendAdViewHolder) {//广告
      // The holder is the ad listener, and the loaded ad is kept on it so that detaching can
      // destroy it.
      DrawAdsUtils.showDrawAd(holder, holder.binding.frameContainer) {
        holder.drawAd = it
      }
    }
  }


  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    super.onViewDetachedFromWindow(holder)
    if (holder is RecommendViewHolder) {
      // The check skips pages that never took a player, and clearing the flag first means a second
      // detach cannot give the same player back twice.
      if (holder.hasPlayer) {
        holder.hasPlayer = false
        // The render view is unbound before it goes back to the pool, so the next page that takes
        // it starts with nothing bound.
        holder.renderView.unbind()
        playerPool.recovery(holder.renderView)
      }
    } else if (holder is RecommendAdViewHolder) {
      holder.drawAd?.destroy()
      // The finished ad's views are removed and a loading image is put in, so the next attach
      // starts from a placeholder.
      holder.binding.frameContainer.removeAllViews()
      holder.binding.frameContainer.addView(
          DrawAdsUtils.createLoadingImage(holder.binding.frameContainer.context)
      )
    }
  }

  /**
   * Left empty because all filling and wiring happens in onViewAttachedToWindow.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

  }

  inner class RecommendAdViewHolder(bind: LayoutRecyclerItemDrawAdBinding) :
    RecyclerView.ViewHolder(bind.root), DrawAdsUtils.DrawAdsListener {
    private val logTag = RecommendAdViewHolder::class.java.simpleName
    var drawAd: TTDrawFeedAd? = null

    /**
     * Set by onFail and onVideoError and cleared by onSuccess, so it reflects only the most recent
     * load.
     */
    var adError: Boolean = false
    val binding = bind

    override fun onSuccess() {
      Log.d(logTag, "onAdLoadSuccess")
      adError = false
    }

    override fun onFail(code: Int, msg: String?) {
      adError = true
      Log.d(logTag, "onRenderFail:$msg , $code")
    }

    override fun onVideoError(errorCode: Int, extraCode: Int) {
      adError = true
      Log.d(logTag, "onVideoError:$errorCode , $extraCode")
    }
  }

  inner class RecommendViewHolder(bind: ItemRecyclerAliVideoBinding) :
    RecyclerView.ViewHolder(bind.root) {
    lateinit var renderView: ALiYunRenderView
    var hasPlayer = false
    val binding = bind
    /**
     * A like adds a row for the current user, and an unlike deletes by video and episode id.
     * Either way the full list is then re-read, so the next attached page shows the stored state.
     */
    fun updateLike(videoBean: ShortVideoBean, isLiked: Boolean) {
      if (isLiked) {
        likeDao.insert(
          LikeEpisode(
            user_id = UserManager.userId,
            episode_id = videoBean.episodeId.toString(),
            videoId = videoBean.videoId, videoName = videoBean.videoName, videoCover = videoBean.videoCover
          )
        )
      } else {
        likeDao.deleteByUserEpisode(videoBean.videoId, videoBean.episodeId.toString())
      }
      likedEpisodes = likeDao.getAllEpisodes()
    }
  }
}
