package com.lanneto.venus.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lanneto.venus.view.aliyun.ALiVideoListLayoutManager

/**
 * The older play screen's vertical pager: ALiVideoListLayoutManager, with prefetchCount pages laid
 * out ahead and the page callbacks going to onViewPagerListener.
 */
class CustomLayoutManagerV1(context: Context) : ALiVideoListLayoutManager(context, RecyclerView.VERTICAL, false) {
    interface OnViewPagerListener : com.lanneto.venus.view.aliyun.OnViewPagerListener

    var onViewPagerListener: OnViewPagerListener? = null
        set(value) {
            field = value
            mOnViewPagerListener = value
        }

    var prefetchCount = 1
        set(value) {
            field = value
            setPreloadItemCount(value)
        }
}
