/*
 * Drives a RecyclerView of episode items and draw feed ad items from a list of EpisodeMultiBean,
 * choosing the holder class by each item's itemType. An episode holder borrows a player view from
 * AliPlayerPoolV1 when it attaches and hands it back when it is recycled, so a player stays with
 * its holder across repeated attaches until recycling. An ad holder loads an ad sized to the
 * screen width in dp when it attaches. On recycle it restores a placeholder and destroys the ad.
 * The shared isPlaying flag only chooses the play or pause icon at attach time.
 */
package com.lanneto.venus.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import click.ActionClickListener
import click.SimpleClickListener
import click.ViewClickListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.R
import com.lanneto.venus.bean.EpisodeBean
import com.lanneto.venus.bean.EpisodeMultiBean
import com.lanneto.venus.databinding.LayoutRecyclerItemDrawAdBinding
import com.lanneto.venus.databinding.LayoutRecyclerViewItemV1Binding
import com.lanneto.venus.view.aliyun.ALiYunRenderView
import com.lanneto.venus.view.aliyun.AliPlayerPoolV1
import com.lanneto.venus.view.xpopup.SpeedPopup
import helper.DrawAdHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import manager.PlayerSettings
import util.ToastUtils
import java.util.ArrayList

/**
 * videoCover is the image source that Glide loads into the cover view of every episode holder.
 */
class VideoViewAdapterV2(private val videoCover: String) :
    BaseMultiItemQuickAdapter<EpisodeMultiBean, BaseViewHolder>(null) {
    private val logTag = "VideoViewAdapterV2"

    /**
     * Read only when an episode holder attaches, so changing it does not redraw the icon of
     * holders already on screen.
     */
    var isPlaying = false

    /**
     * Only episode holders receive their item's episode here. Ad holders take nothing from the
     * item and get their content when they attach.
     */
    override fun convert(holder: BaseViewHolder, item: EpisodeMultiBean) {
        when (holder) {
            is VideoViewHolder -> holder.episode = item.episodeBean
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // A negative position such as -1 is clamped to 0, so the first item's type is returned
        // instead of indexing out of range. A position past the end still throws.
        val validPosition = position.coerceAtLeast(0)
        return data[validPosition].itemType
    }

    // View type 1 is an episode, any other type a draw feed ad
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                VideoViewHolder(
                    parent.context,
                    LayoutRecyclerViewItemV1Binding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                AdsViewHolder(
                    LayoutRecyclerItemDrawAdBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {
            1 -> {
                val videoViewHolder = holder as VideoViewHolder
                try {
                    // A player this holder already holds is kept, so a holder that is reattached
                    // without being recycled does not take a second player from the pool. An
                    // exception here is only logged, and the rest of the attach still runs.
                    videoViewHolder.renderView = videoViewHolder.renderView ?: AliPlayerPoolV1.getPlayer()
                    videoViewHolder.renderView?.position = holder.absoluteAdapterPosition
                } catch (e: Exception) {
                    LogUtils.e(logTag, e.message)
                }
                // setGone(id, false) shows the cover and setGone(id, true) hides the loading view.
                videoViewHolder.setGone(R.id.videoViewHolderImgCover, false)
                videoViewHolder.setGone(R.id.videoViewHolderViewLoading, true)

                // Counts only episode items, so ads are left out. With item types 1, 1, 2, 1 the
                // label reads " | 共3集". The count is recomputed on every attach.
                val episodes = ArrayList<EpisodeMultiBean>()
                for (episodeMultiBean in this.data) {
                    if (episodeMultiBean.itemType == 1) {
                        episodes.add(episodeMultiBean)
                    }
                }

                videoViewHolder.setText(R.id.videoViewHolderTotalEpisodes, " | 共" + episodes.size + "集")
                Glide.with(context).load(videoCover).into(holder.getView<ImageView>(R.id.videoViewHolderImgCover))
                val imageView = holder.getView<ImageView>(R.id.videoViewHolderBtnController)
                if (isPlaying) {
                    imageView.setImageResource(R.drawable.ic_pause)
                } else {
                    imageView.setImageResource(R.drawable.ic_play)
                }
            }
            // Types other than 1 and 2 still get an AdsViewHolder on create, but nothing is loaded
            // for them here.
            2 -> {
                val adsViewHolder = holder as AdsViewHolder
                adsViewHolder.adPosition = holder.absoluteAdapterPosition
                // Converts the screen width from px to dp, rounding by adding 0.5 before
                // truncating. For example, 1080 px at density 3.0 gives 360.5, which becomes 360.
                val w_dp = (ScreenUtils.getScreenWidth() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                // The holder is passed as its DrawAdListener. The callback stores the ad so that
                // onViewRecycled can destroy it.
                DrawAdHelper.loadAd(
                    w_dp.toFloat(),
                    adsViewHolder,
                    adsViewHolder.binding.frameContainer
                ) {
                    adsViewHolder.ad = it
                }
            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        // The recycled holder's position may be -1, so the holder's own class decides this
        // branch.
        if (holder is AdsViewHolder) {
            // Swapping the old ad view for a placeholder keeps a reused holder from showing the
            // previous ad.
            holder.binding.frameContainer.removeAllViews()
            val container = holder.binding.frameContainer
            container.addView(
                DrawAdHelper.createPlaceholderView(container.context)
            )
            holder.ad?.destroy()
        } else if (holder is VideoViewHolder) {
            // The player held from AliPlayerPoolV1 is handed back here. Clearing
            // the episode keeps a reused holder from carrying the old episode until convert sets
            // it again.
            holder.renderView?.let { AliPlayerPoolV1.recovery(it) }
            holder.renderView = null
            holder.episode = null
        }
    }

    /**
     * Holds one episode row, including its borrowed player, the speed popup and a coroutine job
     * that hides the video info group.
     */
    class VideoViewHolder(val context: Context, val binding: LayoutRecyclerViewItemV1Binding) : BaseViewHolder(binding.root), SpeedPopup.SpeedListener {
        companion object {
            const val DEFAULT_VALUE = 0
        }

        var renderView: ALiYunRenderView? = null
        var episode: EpisodeBean? = null
        var speedPopup: SpeedPopup? = null
        var countdownJob: Job? = null

        /**
         * Builds the popup only when first read, with this holder as its listener so that
         * beforeDismiss runs on close.
         */
        val popupLazy = lazy {
            SpeedPopup(context).apply {
                mListener = this@VideoViewHolder
            }
        }

        init {
            // The speed label is set when the holder is created, from the global PlayerSettings
            // speed.
            updateSpeedText()

            binding.framelayout.setOnClickListener(ViewClickListener(this, 0))

            binding.viewSpeed.setOnClickListener(ActionClickListener(this, 1))

        }

        /**
         * Dismisses the popup, cancels any pending hide and shows the info group. The countdown
         * restarts only if the group was hidden and the caller asks for it. If the group was
         * already visible, the cancelled countdown is not restarted, so the group stays visible.
         */
        fun resetOverlay(startCountdownNeeded: Boolean) {
            speedPopup?.dismiss()
            countdownJob?.cancel()
            if (binding.groupVideoInfo.visibility != View.VISIBLE) {
                binding.groupVideoInfo.visibility = View.VISIBLE
                if (startCountdownNeeded) {
                    startCountdown()
                }
            }
        }

        /**
         * As the popup closes, applies the chosen global speed to this holder's player and
         * refreshes the label.
         */
        override fun beforeDismiss() {
            renderView?.aliPlayer?.setSpeed(PlayerSettings.speed)
            updateSpeedText()
        }

        fun updateSpeedText() {
            // Only speeds above 1.0 show a number: 1.5 shows " 1.5X", while 1.0 or less shows the
            // string resource.
            binding.tvSpeed.text = if (PlayerSettings.speed > 1.0f)
                " " + PlayerSettings.speed + "X"
            else
                context.getString(R.string.full_time_scheduled)
        }

        // Hides the overlay and the speed popup five seconds after it was shown
        fun startCountdown() {
            // Cancelling first leaves only the latest call timing the hide.
            countdownJob?.cancel()
            // The scope is not tied to the holder, so a pending hide can only be stopped through
            // countdownJob. The wait runs on IO and the view changes run on Main.
            countdownJob = CoroutineScope(Dispatchers.IO).launch {
                delay(5000L)
                launch(Dispatchers.Main) {
                    speedPopup?.dismiss()
                    if (binding.groupVideoInfo.visibility != View.INVISIBLE) {
                        binding.groupVideoInfo.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }


    /**
     * Holds one ad row, together with its loaded ad and its render state.
     */
    class AdsViewHolder(val binding: LayoutRecyclerItemDrawAdBinding) : BaseViewHolder(binding.root), DrawAdHelper.DrawAdListener {
        companion object {
            const val DEFAULT_VALUE = 0
        }

        var ad: TTDrawFeedAd? = null
        /**
         * Set to false on render success and to true on a render failure, a load error or a video
         * error.
         */
        var renderFailed = false
        /**
         * Set to the adapter position on attach and used as the log tag in the failure callbacks.
         */
        var adPosition = 0

        init {
            // Every ad holder shows the back button.
            binding.ivBack.visibility = View.VISIBLE
            binding.ivBack.setOnClickListener(SimpleClickListener(0))
        }

        override fun onRenderSuccess() {
            renderFailed = false
        }

        override fun onRenderFail(code: Int, message: String?) {
            LogUtils.e("onRenderFail:" + message + "--" + code, adPosition)
            renderFailed = true
        }

        override fun onError(code: Int, message: String?) {
            LogUtils.e("onError:" + code + "--" + message, adPosition)
            renderFailed = true
        }

        override fun onVideoError(errorCode: Int, extraCode: Int) {
            ToastUtils.show("onVideoError:" + errorCode + "--" + extraCode)
            LogUtils.e("onVideoError:" + errorCode + "--" + extraCode, adPosition)
            renderFailed = true
        }
    }
}
