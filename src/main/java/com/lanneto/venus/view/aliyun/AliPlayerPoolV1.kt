package com.lanneto.venus.view.aliyun

import android.content.Context
import android.os.Build

import com.lanneto.venus.utils.PhoneUtil

import java.util.ArrayDeque

object AliPlayerPoolV1 {
    private lateinit var applicationContext: Context
    /**
     * Public here, unlike in AliPlayerPool.
     */
    const val TOTAL_SIZE = 8
    private val mDequeue = ArrayDeque<ALiYunRenderView>(TOTAL_SIZE)
    fun init(context: Context) {
        applicationContext = context.applicationContext
        val deviceInfo = when (Build.BRAND) {
            "vivo" -> PhoneUtil.VIVO()
            else -> PhoneUtil.DefaultPhoneBrand()
        }
        val enableHardwareDecoder = deviceInfo.isSupported()
        // The pool is rebuilt only when its size differs from TOTAL_SIZE, so repeated init calls
        // reuse the existing players.
        if (mDequeue.size != TOTAL_SIZE) {
            mDequeue.forEach { it.release() }
            mDequeue.clear()
            (1..TOTAL_SIZE).forEach { _ ->
                mDequeue.add(ALiYunRenderView(applicationContext, enableHardwareDecoder))
            }
        }
    }

    fun getPlayer(): ALiYunRenderView {
        // The player leaves the deque until recovery hands it back, so no two callers hold the
        // same one. It throws when all are handed out, before init or after release.
        val player = mDequeue.pollFirst() ?: throw Exception("get ALiYunRenderView error")
        return player
    }

    fun recovery(aLiYunRenderView: ALiYunRenderView) {
        mDequeue.addLast(aLiYunRenderView)
    }

    fun release() {
        mDequeue.forEach { it.release() }
        mDequeue.clear()
    }

    fun stop() {
        mDequeue.forEach { it.stop() }
    }

    fun pause() {
        mDequeue.forEach { it.pause() }
    }
}
