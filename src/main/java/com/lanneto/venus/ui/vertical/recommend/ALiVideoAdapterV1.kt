/*
 * Binds a vertical short-video feed that looks endless: whenever data is present the item count is
 * Int.MAX_VALUE, and every position is folded back into the list with position % data.size. Items
 * of type TYPE_COLLECT become video holders that borrow a player from AliPlayerPool in convert and
 * hand it back in onViewRecycled. Every other type becomes a draw-ad holder, whose ad is loaded
 * through DrawAdLoader and destroyed on recycle. User actions leave through itemClickListener as
 * an action code plus a data index.
 */
package com.lanneto.venus.ui.vertical.recommend

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.like.LikeButton
import com.like.OnLikeListener
import com.lanneto.venus.bean.ShortVideoBean
import com.lanneto.venus.bean.ShortVideoMultiBean
import com.lanneto.venus.databinding.ItemRecyclerAliVideoBinding
import com.lanneto.venus.databinding.LayoutRecyclerItemDrawAdBinding
import com.lanneto.venus.db.AppDataBase
import com.lanneto.venus.view.aliyun.ALiYunRenderView
import com.lanneto.venus.view.aliyun.AliPlayerPool
import com.lanneto.venus.view.aliyun.OnRecyclerViewItemClickListener
import com.lanneto.venus.view.aliyun.PlayerListener

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.Job

import pb.VideoTouchListener

import qb.DrawAdLoader
import qb.UserManager

import ra.FavoriteDao

import com.blankj.utilcode.util.ScreenUtils

import va.Logger

class ALiVideoAdapterV1 : BaseMultiItemQuickAdapter<ShortVideoMultiBean, BaseViewHolder>() {

    /**
     * TYPE_COLLECT and TYPE_UN_COLLECT are the video and ad view types and also the collect and
     * uncollect action codes. TYPE_WX_SHARE and TYPE_WATCH_ALL are sent only as action codes.
     */
    companion object {
        const val TYPE_COLLECT = 0x01
        const val TYPE_UN_COLLECT = 0x02
        const val TYPE_WX_SHARE = 0x03
        const val TYPE_WATCH_ALL = 0x04

        const val TYPE_CAN_SCROLL = 0x05
        const val TYPE_CAN_NOT_SCROLL = 0x06
    }
    val logTag = "ALiVideoAdapterV1"

    var playerListener: PlayerListener? = null

    var itemClickListener: OnRecyclerViewItemClickListener? = null

    /**
     * Folds the position into the data range before the base lookup. Because getItemCount reports
     * zero for empty data, RecyclerView does not ask for a type when the list is empty, so the
     * modulo never divides by zero.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position % data.size)
    }

    /**
     * Negative positions map to index 0. With 3 items, position 7 maps to index 1.
     */
    override fun getDefItemViewType(position: Int): Int {
        return data[if (position < 0) 0 else position % data.size].itemType
    }

    override fun convert(holder: BaseViewHolder, item: ShortVideoMultiBean) {
        // The adapter position runs far past the list, so it is wrapped: with 4 items, position 10
        // binds index 2. The same index is stored on the bean, so the collect listener can report
        // it later.
        val realPosition: Int = holder.absoluteAdapterPosition % data.size
        when (holder.itemViewType) {
            TYPE_COLLECT -> {
                val vh = holder as ALiVideoVH
                val itemData = getItem(realPosition)
                itemData.shortVideoBean?.position = realPosition

                // A pool failure is logged instead of thrown, and binding goes on. The player
                // calls below use ?., so a null player skips them.
                try {
                    vh.player = AliPlayerPool.getPlayer()
                } catch (e: Exception) {
                    LogUtils.e(logTag, e.message)
                }
                vh.videoBean = itemData.shortVideoBean

                vh.binding.seekbar.setOnSeekBarChangeListener(ProgressSeekListener(vh))
                vh.player?.mOnPlayerListener = PlayerEventListener(vh, this)

                vh.player?.textureView?.setOnTouchListener(VideoTouchListener(vh, this))
                vh.binding.apply {
                    ivCollect.run {
                        // The heart is set to liked only when a favorite row exists for the
                        // current user and episode. A null bean or episode id gives the string
                        // "null" as the key.
                        val episodeID: String = vh.videoBean?.episodeId.toString()
                        isLiked =
                            vh.favoriteDao.queryFavorite(UserManager.getUserId(), episodeID) != null
                    }

                    tvVideoName.text = itemData.shortVideoBean?.videoName
                    tvCurrentJi.text =
                        "${itemData.shortVideoBean?.episodeName} ~ 共 ${itemData.shortVideoBean?.episodeNum} 集"
                    itemData.shortVideoBean?.let {
                        // The registration text is set when a number is present, and cleared otherwise.
                        if (it.registrationNumber?.isNotEmpty() == true)
                            tvFilingNumber.text = "备案号:${it.registrationNumber}"
                        else
                            tvFilingNumber.text = ""
                    }

                    ivCover.run {
                        visibility = View.VISIBLE
                        Glide.with(this@apply.root.context).load(vh.videoBean?.videoCover)
                            .into(this@run)
                    }


                    ivCollect.setOnLikeListener(CollectLikeListener(vh))

                    viewWxShare.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            itemClickListener?.onItemClick(TYPE_WX_SHARE, realPosition)
                        }
                    })

                    // Tapping the container or either episode label sends TYPE_WATCH_ALL with the
                    // wrapped index.
                    frameAliContainer.setOnClickListener { itemClickListener?.onItemClick(TYPE_WATCH_ALL, realPosition) }
                    tvCurrentJi.setOnClickListener { itemClickListener?.onItemClick(TYPE_WATCH_ALL, realPosition) }
                    tvNextJi.setOnClickListener { itemClickListener?.onItemClick(TYPE_WATCH_ALL, realPosition) }

                    // The player's texture view is attached and the url bound only when both a
                    // resource link and a player exist.
                    vh.videoBean?.resourceLink?.let { url ->
                        vh.player?.let { p ->
                            vh.binding.frameAliContainer.addView(p.textureView)
                            p.bindUrl(url)
                        }
                    }
                }
            }

            TYPE_UN_COLLECT -> {
                val adHolder = holder as DrawAdVH
                adHolder.adPosition = realPosition
                // The ad height is the screen height in dp, rounded, minus 50. For example, a 2400
                // px screen at density 3.0 gives 800.5, then 800, then 750.
                val adHeight =
                    (ScreenUtils.getScreenHeight() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                        .toFloat() - 50
                DrawAdLoader.loadDrawAd(adHeight, adHolder, DrawAdLoadCallback(holder))
            }

        }
    }

    override fun getItemCount(): Int {
        // An empty list reports 0, so the modulo lookups are never reached. Otherwise
        // Int.MAX_VALUE lets the feed scroll without reaching an end.
        return if (data.size == 0) {
            0
        } else {
            Int.MAX_VALUE
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        val itemViewType = holder.itemViewType
        // Ad holders release their TTDrawFeedAd, and video holders return their player to the
        // pool, undoing what convert acquired.
        if (itemViewType == TYPE_UN_COLLECT) {
            if (holder is DrawAdVH) {
                holder.feedAd?.destroy()
            }
        } else if (holder is ALiVideoVH) {
            holder.player?.let { AliPlayerPool.recovery(it) }
        }
    }

    override fun getItem(position: Int): ShortVideoMultiBean {
        // With empty data, a new placeholder item is returned instead of throwing. Otherwise the
        // index wraps like the other lookups.
        return if (data.size == 0) {
            ShortVideoMultiBean(shortVideoBean = ShortVideoBean())
        } else data[position % data.size]
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than TYPE_COLLECT gets an ad holder.
        if (viewType == TYPE_COLLECT) {
            val itemBinding = ItemRecyclerAliVideoBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ALiVideoVH(itemBinding)
        } else {
            val itemBinding = LayoutRecyclerItemDrawAdBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return DrawAdVH(itemBinding)
        }
    }

    /**
     * 信息流广告
     */
    inner class DrawAdVH(bind: LayoutRecyclerItemDrawAdBinding) : BaseViewHolder(bind.root),
        DrawAdLoader.AdHolder {
        var adPosition = 0
        val binding = bind
        var feedAd: TTDrawFeedAd? = null
        /**
         * Each of the three failure callbacks sets this flag and onRenderSuccess clears it, so it
         * reflects the latest outcome.
         */
        var renderFailed = false

        override fun onRenderFail(code: Int, msg: String?) {
            LogUtils.e("onRenderFail:$msg--$code", adPosition)
            renderFailed = true
        }

        override fun onVideoError(errorCode: Int, extraCode: Int) {
            Logger.log("onVideoError:$errorCode--$extraCode")
            LogUtils.e(Logger.log("onVideoError:$errorCode--$extraCode"), adPosition)
            renderFailed = true
        }

        override fun onRenderSuccess() {
            renderFailed = false
        }

        override fun onError(code: Int, message: String?) {
            LogUtils.e("onError:$code--$message", adPosition)
            renderFailed = true
        }
    }

    /**
     * Keeps the pooled player and the bound bean between convert and onViewRecycled.
     */
    inner class ALiVideoVH(bind: ItemRecyclerAliVideoBinding) : BaseViewHolder(bind.root) {
        val binding = bind
        var player: ALiYunRenderView? = null
        var job: Job? = null
        var videoBean: ShortVideoBean? = null
        var lastClickTime: Long = 0
        val debounceMillis = 500L // 防抖时间间隔，单位为毫秒
        var progressRatio: Float = 0f
        /**
         * Each holder builds its own FavoriteDao over the app database's like DAO.
         */
        val favoriteDao: FavoriteDao = FavoriteDao(AppDataBase.instance.likeDao())
    }

    /** The collect button of a video: collecting and uncollecting go to the feed as its actions. */
    inner class CollectLikeListener(private val vh: ALiVideoVH) : OnLikeListener {
        /**
         * Reports the index stored on the bean during convert, or 0 when the bean or its position
         * is missing.
         */
        override fun liked(likeButton: LikeButton) {
            itemClickListener?.onItemClick(TYPE_COLLECT, vh.videoBean?.position ?: 0)
        }

        override fun unLiked(likeButton: LikeButton) {
            itemClickListener?.onItemClick(TYPE_UN_COLLECT, vh.videoBean?.position ?: 0)
        }
    }


}
