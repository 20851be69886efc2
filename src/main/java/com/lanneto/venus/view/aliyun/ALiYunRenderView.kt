/*
 * Wraps one AliPlayer and one TextureView for showing a single video. The constructor configures
 * the player with autoplay off, aspect-fill scaling and frame clearing on stop, then routes every
 * player callback through companion handlers to the two public listener fields. The value from the
 * player's state callback is kept in mPlayerState, and isPlaying, start, pause and the tap toggle
 * all read it. The surface callback and the prepared callback each set a flag, and whichever
 * arrives second triggers seekTo(0) through invokeSeekTo. Callers use bindUrl to load, take
 * textureView to attach the view, and call unbind or release when done.
 */
package com.lanneto.venus.view.aliyun

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.source.UrlSource
import com.lanneto.venus.bean.ALiErrorBean
import com.lanneto.venus.utils.UserManager

class ALiYunRenderView(
    val context: Context,
    enableHardwareDecoder: Boolean = true,
    private val _mAliPlayer: AliPlayer = AliPlayerFactory.createAliPlayer(context),
    private val _mTextureView: TextureView = TextureView(context)
) {
    var mOnPlayerListener: PlayerListener? = null
    var mOnLoadingStatusListener: OnLoadingStatusListener? = null
    /**
     * Holds the last state reported by the player and is 1 until the first callback arrives; state
     * 3 counts as playing, and a tap pauses on 3 and starts on 4.
     */
    private var mPlayerState = 1

    init {
        // The config is read, has mClearFrameWhenStop set, and is assigned back to the player
        // before the other settings are applied.
        var mConfig = _mAliPlayer.config
        mConfig.mClearFrameWhenStop = true
        _mAliPlayer.setTraceId(UserManager.getTraceId())
        _mAliPlayer.config = mConfig
        _mAliPlayer.enableHardwareDecoder(enableHardwareDecoder)
        _mAliPlayer.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        // With autoplay off, prepare in bindUrl only prepares the video, and playback waits for
        // start.
        _mAliPlayer.isAutoPlay = false
        initListener()
    }

    private fun initListener() {
        _mAliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                mOnLoadingStatusListener?.onLoadingBegin()
            }

            override fun onLoadingEnd() {
                mOnLoadingStatusListener?.onLoadingEnd()
            }

            override fun onLoadingProgress(i: Int, v: Float) {
                mOnLoadingStatusListener?.onLoadingProgress(i, v)
            }
        })

        // Inside these lambdas `this` is the outer view, so each handler reads and updates this
        // instance's fields; where a listener method takes a leading int, the handlers pass -1.
        _mAliPlayer.setOnErrorListener { handlePlayerError(this, it) }
        _mAliPlayer.setOnPreparedListener { handlePrepared(this) }
        _mAliPlayer.setOnInfoListener { handlePlayerInfo(this, it) }
        _mAliPlayer.setOnStateChangedListener { handleStateChanged(this, it) }
        _mAliPlayer.setOnRenderingStartListener { handleRenderingStart(this) }

        // The listener hears of completion first, and then the player is seeked to 0 so the next
        // start plays from the beginning.
        _mAliPlayer.setOnCompletionListener { handleCompletion(this, _mAliPlayer) }

        _mTextureView.surfaceTextureListener = (object : TextureView.SurfaceTextureListener {
            // Keeps the Surface built from the texture so it can be released when the texture is
            // destroyed.
            private var mSurface: Surface? = null

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // The flag is set before invokeSeekTo, so an already prepared player seeks to 0
                // here, before its surface is attached; otherwise handlePrepared does the seek
                // later.
                mHasCreateSurface = true
                invokeSeekTo()
                _mAliPlayer.setSurface(Surface(surface).also { mSurface = it })
            }

            // Returning true lets TextureView release the SurfaceTexture itself. The player's
            // surface is detached and released first.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) =
                true.also {
                    _mAliPlayer.setSurface(null)
                    mSurface?.release()
                    mSurface = null
                }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) =
                _mAliPlayer.surfaceChanged()

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        })

        _mTextureView.setOnClickListener { handleViewClick(this, it) }
    }


    var position = 0
    /**
     * This flag and mHasPrepared are consumed together by invokeSeekTo, which resets both after
     * seeking, so both events must arrive again before another seek.
     */
    private var mHasCreateSurface = false
    private var mHasPrepared = false

    // Seeks to the start once both the surface exists and the player is prepared
    private fun invokeSeekTo() {
        // Example: if prepared fires first, only mHasPrepared is true and nothing happens; when
        // the surface arrives both are true, so the player seeks to 0 and both flags clear.
        if (mHasCreateSurface && mHasPrepared) {
            _mAliPlayer.seekTo(0)
            mHasPrepared = false
            mHasCreateSurface = false
        }
    }

    companion object {
        private fun handlePlayerError(aLiYunRenderView: ALiYunRenderView, v: ErrorInfo) {
            // The numeric error code becomes a string, and a null msg or extra becomes an empty
            // string.
            aLiYunRenderView.mOnPlayerListener?.onError(
                ALiErrorBean(
                    v.code.toString(),
                    v.msg ?: "",
                    v.extra ?: ""
                )
            )
        }

        private fun handlePlayerInfo(aLiYunRenderView: ALiYunRenderView, v: InfoBean) {
            aLiYunRenderView.mOnPlayerListener?.onInfo(-1, v)
        }

        private fun handleRenderingStart(aLiYunRenderView: ALiYunRenderView) {
            // Reports the player's duration as it stands when the first frame renders.
            aLiYunRenderView.mOnPlayerListener?.onRenderingStart(
                -1,
                aLiYunRenderView._mAliPlayer.duration
            )
        }

        private fun handleViewClick(aLiYunRenderView: ALiYunRenderView, view: View) {
            if (aLiYunRenderView.mPlayerState == 3)
                aLiYunRenderView._mAliPlayer.pause()
            else if (aLiYunRenderView.mPlayerState == 4)
                aLiYunRenderView._mAliPlayer.start()
        }

        internal fun handleCompletion(aLiYunRenderView: ALiYunRenderView, aliPlayer: AliPlayer) {
            aLiYunRenderView.mOnPlayerListener?.onCompletion(-1)
            aliPlayer.seekTo(0)
        }

        private fun handleStateChanged(aLiYunRenderView: ALiYunRenderView, v: Int) {
            // The state is stored before the listener runs, so isPlaying called from the listener
            // already sees the new value; the flag passed is true only for state 4.
            aLiYunRenderView.mPlayerState = v
            aLiYunRenderView.mOnPlayerListener?.onPlayStateChanged(
                -1,
                v == 4
            )
        }

        private fun handlePrepared(aLiYunRenderView: ALiYunRenderView) {
            // The flag is set before trying the seek, so onPrepared reaches the listener after any
            // seekTo(0) this triggers.
            aLiYunRenderView.mHasPrepared = true
            aLiYunRenderView.invokeSeekTo()
            aLiYunRenderView.mOnPlayerListener?.onPrepared(-1)
        }
    }


    private var isShouldPause = false

    val aliPlayer: AliPlayer
        get() = _mAliPlayer

    fun bindUrl(url: String) {
        _mAliPlayer.setDataSource(UrlSource().also { it.uri = url })
        _mAliPlayer.prepare()
    }

    /**
     * Every read of this property detaches the view from its current parent, so reading it also
     * removes the view from wherever it was shown.
     */
    val textureView get() = run { initTextureView() }
    fun initTextureView() = run {
        removeTextureView()
        _mTextureView
    }

    fun removeTextureView() {
        _mTextureView.parent?.let { (it as ViewGroup).removeView(_mTextureView) }
    }

    val videoState get() = mPlayerState
    fun isPlaying() = mPlayerState == 3

    /**
     * Uses accurate seeking, unlike the seekTo(0) calls above, which use the player's default
     * mode.
     */
    fun seekTo(it: Long) = _mAliPlayer.seekTo(it, IPlayer.SeekMode.Accurate)
    fun start() = run {
        isShouldPause = false
        // start and pause check mPlayerState, so a call that matches the current state sends
        // nothing to the player.
        if (!isPlaying()) {
            _mAliPlayer.start()
        }
    }

    fun pause() = run {
        isShouldPause = true
        if (isPlaying()) {
            _mAliPlayer.pause()
        }
    }

    fun stop() = _mAliPlayer.stop()

    /**
     * Stops the player and takes its picture off the page that showed it.
     */
    fun unbind() {
        stop()
        removeTextureView()
    }
    /**
     * Stops the player before releasing it.
     */
    fun release() = _mAliPlayer.let {
        it.stop()
        it.release()
    }
}
