/*
 * View helpers: a shared click-debounce timestamp, dp and sp to pixel conversion from system
 * metrics, visibility toggles, Glide loading, status bar height lookup, one-shot layout and
 * pre-draw hooks, debounced click listeners, and mm:ss duration formatting. visible and load are
 * thin aliases of setVisible and loadImage.
 */
package com.lanneto.venus.ext

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter

import ui.click.DebounceClickListener
import ui.click.DebounceItemClickListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 *Describe: 和View相关的扩展
 */

/*
 *  防抖动
 */
var lastClickTime:Long = -1
/**
 * lastClickTime is shared by all callers, so a pass anywhere restarts the window for everyone;
 * with waitTime 500 and a last pass at 1000, 1500 passes but 1499 does not. The initial -1 lets
 * the first call pass.
 */
inline fun isClickIntervalPassed(waitTime: Long): Boolean {
    val curTime = System.currentTimeMillis()
    if (curTime - lastClickTime >= waitTime) {
        lastClickTime = curTime
        return true
    }
    return false
}

/**
 * dp → px
 */
fun Number.dpToPx(): Int = (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * sp → px
 */
fun Number.spToPx(): Int = (this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

/**
 * false maps to GONE, not INVISIBLE, so the view also gives up its layout space.
 */
inline fun View.setVisible(visible: Boolean) {
    if (visible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun View.visible(visible: Boolean) = setVisible(visible)

inline fun ImageView.loadImage(url: String){
    Glide.with(this)
        .load(url)
        .into(this)
}

fun ImageView.load(url: String) = loadImage(url)

fun Context.getStatusBarHeight(): Int {
    // Looks up the platform dimen by name; an id of 0 means not found and yields 0.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * 搜索历史标签的外边距
 */
val marginPx: Int
    get() = 5.dpToPx()
/**
 * view准备好了尺寸后，再执行动作
 * 如果view尺寸为0，退出等待下一次layout事件执行
 */
inline fun View.whenLaidOutWithSize(crossinline block: () -> Unit) {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Keeps waiting only while both sides are zero; one nonzero side counts as laid out.
            if (measuredWidth == 0 && measuredHeight == 0) return
            block()
            viewTreeObserver.removeGlobalOnLayoutListener(this)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
}
/**
 * 下一次绘制前执行动作，执行后移除监听
 */
inline fun View.onPreDrawAndHasSize(crossinline block: () -> Unit) {
    val listener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Runs on the very next pre-draw whatever the size; returning true lets that draw go
            // ahead.
            block()
            viewTreeObserver.removeOnPreDrawListener(this)
            return true
        }
    }
    viewTreeObserver.addOnPreDrawListener(listener)
}
/**
 * One generic form for every view: the block gets the clicked view with its own type (a block
 * that ignores it works too), so calls on a TextView are not ambiguous.
 */
inline fun <T : View> T.setOnSingleClickListener(debounceTime:Long = 800,noinline block: (T) -> Unit){
    // The listener's view argument is ignored; block gets the receiver, typed T.
    setOnClickListener(DebounceClickListener(debounceTime) { _: View -> block(this) })
}
inline fun BaseQuickAdapter<*, *>.setOnItemSingleClickListener(throttleTime:Long = 800,noinline block: (View,Int) -> Unit){
    setOnItemClickListener(DebounceItemClickListener(throttleTime,block,null))
}
internal fun Number.formatDuration(): String {
    // Minutes do not wrap at 60: 3,725,000 ms gives 62:05 and 65,000 ms gives 01:05.
    val duration = this.toLong().toDuration(DurationUnit.MILLISECONDS)
    val minutes = duration.inWholeMinutes.let { String.format("%02d", it) }
    val seconds = (duration.inWholeSeconds % 60).let { String.format("%02d", it) }
    return "$minutes:$seconds"
}

private fun CoroutineScope.withDelay() {
    launch {
        delay(500)
        //延时后切换到主线程
        withContext(Dispatchers.Main) {
        }
    }
}
