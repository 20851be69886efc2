package com.lanneto.venus.view.aliyun

import android.content.Context
import android.os.Build

import com.lanneto.venus.utils.PhoneUtil

import java.util.ArrayDeque

/**
 * A fixed set of TOTAL_SIZE views handed out in rotation.
 */
object AliPlayerPool {
    private lateinit var applicationContext: Context
    private const val TOTAL_SIZE = 8
    private val mDequeue = ArrayDeque<ALiYunRenderView>(TOTAL_SIZE)
    fun init(context: Context) {
        applicationContext = context.applicationContext
        val deviceInfo = when (Build.BRAND) {
            "vivo" -> PhoneUtil.VIVO()
            else -> PhoneUtil.DefaultPhoneBrand()
        }
        val enableHardwareDecoder = deviceInfo.isSupported()
        // The pool is rebuilt only when it does not hold exactly TOTAL_SIZE views, so repeated
        // init calls keep the existing players.
        if (mDequeue.size != TOTAL_SIZE) {
            mDequeue.clear()
            (1..TOTAL_SIZE).forEach { _ ->
                mDequeue.add(ALiYunRenderView(context, enableHardwareDecoder))
            }
        }
    }

    fun getPlayer(): ALiYunRenderView {
        // The head moves to the tail, so players stay pooled and repeat every 8 calls. It throws
        // only when empty, such as before init or after release.
        val player = mDequeue.pollFirst() ?: throw Exception("get ALiYunRenderView error")
        mDequeue.addLast(player)
        return player
    }

    fun recovery(aLiYunRenderView: ALiYunRenderView) {
        mDequeue.addLast(aLiYunRenderView)
    }

    fun release() {
        mDequeue.forEach { it.release() }
        mDequeue.clear()
    }

    fun pause() {
        mDequeue.forEach { it.pause() }
    }
}
