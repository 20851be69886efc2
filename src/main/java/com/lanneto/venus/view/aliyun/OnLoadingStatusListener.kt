/*
 * Declares callbacks reporting the start, end and progress of video loading.
 */
package com.lanneto.venus.view.aliyun

interface OnLoadingStatusListener {
    /**
     * 加载视频事件开始
     */
    fun onLoadingBegin()

    /**
     * 加载视频事件结束
     */
    fun onLoadingEnd()

    /**
     * 加载videoInfo的进度
     */
    fun onLoadingProgress(position: Int, percent: Float)
}
