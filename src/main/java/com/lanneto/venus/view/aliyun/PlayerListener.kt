/*
 * Declares playback callbacks, most keyed by item position: preparation, rendering start with a
 * duration, completion, seeking, pause changes, info events and errors.
 */
package com.lanneto.venus.view.aliyun

import com.aliyun.player.bean.InfoBean
import com.lanneto.venus.bean.ALiErrorBean

interface PlayerListener {
    fun onPrepared(position: Int)

    fun onRenderingStart(position:Int,duration: Long)

    fun onCompletion(position: Int)

    fun onError(errorInfo: ALiErrorBean)

    fun onInfo(position: Int,infoBean: InfoBean)

    fun onSeekComplete(position: Int)

    fun onPlayStateChanged(position:Int,isPaused: Boolean)
}
