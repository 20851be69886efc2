/*
 * Lays out a RecyclerView as snapping full-screen pages and reports page events to an
 * OnViewPagerListener. Attaching to a RecyclerView installs a PagerSnapHelper, a child-attach
 * listener that reports pages shown and released, and a scroll listener that selects a page once a
 * drag passes half the view's height. When scrolling goes idle, the snapped page is also selected.
 * mOldPosition is shared by these paths so that each change is reported once. setPreloadItemCount
 * widens forward prefetch, and the myScrollToPosition methods move the list and report the change
 * themselves.
 */
package com.lanneto.venus.view.aliyun

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

open class ALiVideoListLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    private val mPagerSnapHelper: PagerSnapHelper
    private var mOrientationHelper: OrientationHelper
    var mOnViewPagerListener: OnViewPagerListener? = null
    /**
     * Last position passed to onPageSelected, or -1 before any selection; every selection path
     * compares against it to skip duplicate reports.
     */
    private var mOldPosition = -1
    /**
     * Extra positions to prefetch beyond the next one; setPreloadItemCount(n) stores n - 1.
     */
    private var mAdditionalAdjacentPrefetchItemCount = 0
    var isCanScrollVertical: Boolean = true
    /**
     * Both listeners are kept so that onDetachedFromWindow can remove exactly the ones added here.
     */
    private var mChildAttachListener: RecyclerView.OnChildAttachStateChangeListener? = null
    private var mScrollListener: RecyclerView.OnScrollListener? = null

    init {
        mPagerSnapHelper = PagerSnapHelper()
        // Used during prefetch to measure how far the edge child extends past the end padding.
        this.mOrientationHelper = OrientationHelper.createOrientationHelper(this, this.orientation)
    }
    private fun getChildClosest(layoutDirection: Int): View? {
        // A direction of -1 picks the first attached child and any other value the last, which is
        // the edge child in the scroll direction.
        return getChildAt(if ((layoutDirection == -1)) 0 else childCount - 1)
    }

    // 是否开启垂直滑动
    override fun canScrollVertically(): Boolean {
        return isCanScrollVertical
    }

    override fun onAttachedToWindow(recyclerView: RecyclerView?) {
        super.onAttachedToWindow(recyclerView)
        if (recyclerView != null) {
            mPagerSnapHelper.attachToRecyclerView(recyclerView)

            recyclerView.addOnChildAttachStateChangeListener(
                object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {
                        val childCount = recyclerView.childCount
                        // With a listener set, a page is reported as shown only when the child
                        // count is not one, so a lone page attached on first layout is not
                        // reported here.
                        if ((mOnViewPagerListener == null) || (childCount != 1)) {
                            val position = getPosition(view)
                            mOnViewPagerListener?.onPageShow(position)
                        }
                    }

                    override fun onChildViewDetachedFromWindow(view: View) {
                        mOnViewPagerListener?.onPageRelease(getPosition(view))
                    }
                }.also { mChildAttachListener = it }
            )
            // Captured by the scroll listener below: dy accumulated since the drag began, and the
            // view height measured at drag start.
            var mScrollDiff: Int = 0
            var measuredHeight: Int = 0
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // onScrolled does nothing until this height is positive, so no reports
                            // happen before the first drag.
                            measuredHeight = recyclerView.measuredHeight
                            mScrollDiff = 0
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> mScrollDiff = 0
                    }
                }

                private fun changeVideoAfterScrolled(isNext: Boolean) {
                    // Acts only once the accumulated scroll reaches half the height. For example,
                    // with a height of 1920, a drag of 960 or more in either direction qualifies.
                    if (abs(mScrollDiff) >= (measuredHeight / 2)) {
                        val view: View? = mPagerSnapHelper.findSnapView(this@ALiVideoListLayoutManager)
                        if (view != null) {
                            val position: Int = getPosition(view)
                            // Guards against repeating the report as further onScrolled calls keep
                            // arriving past the threshold.
                            if (mOldPosition != position) {
                                // Moving forward hides the previous page (position - 1) and moving
                                // back hides the following one (position + 1), before the snapped
                                // page is selected.
                                if (isNext) {
                                    mOnViewPagerListener?.onPageHideHalf(position - 1)
                                } else {
                                    mOnViewPagerListener?.onPageHideHalf(position + 1)
                                }
                                mOnViewPagerListener?.onPageSelected(position)
                                mOldPosition = position
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if ((measuredHeight <= 0) || (mOnViewPagerListener == null)) {
                        return
                    }
                    // The sign of the running total gives the direction; a negative total means
                    // scrolling backward.
                    mScrollDiff += dy
                    if (mScrollDiff < 0) {
                        changeVideoAfterScrolled(false)
                    } else {
                        changeVideoAfterScrolled(true)
                    }
                }
            }.also { mScrollListener = it })
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        mChildAttachListener?.let { view?.removeOnChildAttachStateChangeListener(it) }
        mScrollListener?.let { view?.removeOnScrollListener(it) }
        mChildAttachListener = null
        mScrollListener = null
    }

    @Deprecated("Deprecated in Java", ReplaceWith("200"))
    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
        // Lays out 200 extra pixels beyond the visible area.
        return 200
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Only the idle state is handled, so the settled page is still selected when the
        // half-height check in onScrolled never fired.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return
        }
        val view = mPagerSnapHelper.findSnapView(this)
        if (view != null) {
            val position: Int = getPosition(view)
            if (mOldPosition != position) {
                mOnViewPagerListener?.onPageSelected(position)
                mOldPosition = position
            }
        }
    }

    override fun collectAdjacentPrefetchPositions(
        dx: Int,
        dy: Int,
        state: RecyclerView.State?,
        layoutPrefetchRegistry: LayoutPrefetchRegistry?
    ) {
        super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        val delta = when {
            orientation == RecyclerView.HORIZONTAL -> dx
            else -> dy
        }
        if (childCount == 0 || delta == 0) {
            return
        }
        // Only the forward direction (1) gets extra prefetch below.
        val layoutDirection = if ((delta > 0)) 1 else -1
        val view = getChildClosest(layoutDirection)
        if (view != null) {
            val currentPosition = getPosition(view)
            // firstCardPosition is the adapter position just beyond the edge child.
            val firstCardPosition = currentPosition + layoutDirection
            when (layoutDirection) {
                1 -> {
                    // Distance until the edge child's end reaches the end padding, clamped to 0
                    // when it is passed as the prefetch distance.
                    val viewCacheDistance = mOrientationHelper.getDecoratedEnd(view) - mOrientationHelper.endAfterPadding
                    val lastCardPosition = firstCardPosition + mAdditionalAdjacentPrefetchItemCount + 1

                    // lastPosition不包含
                    val startIdx = firstCardPosition
                    // Example: edge child at position 4 with setPreloadItemCount(3) gives first 5
                    // and last 8, so positions 6 and 7 are added; with a count of 1 the range is
                    // empty.
                    for
                            (adjPosition in (startIdx + 1) until lastCardPosition.coerceAtLeast(startIdx + 1))
                    {
                        if(adjPosition < 0)
                            continue
                        // Positions at or past the adapter's item count are skipped.
                        if (adjPosition < state!!.itemCount) {
                            layoutPrefetchRegistry!!.addPosition(adjPosition, viewCacheDistance.coerceAtLeast(0))
                        }
                    }
                }
            }
        }
    }

    fun setPreloadItemCount(preloadItemCount: Int) {
        // Throws IllegalArgumentException for values below 1.
        require(preloadItemCount >= 1) { "adjacentPrefetchItemCount must not smaller than 1!" }
        mAdditionalAdjacentPrefetchItemCount = preloadItemCount - 1
    }

    fun myScrollToPosition(recycler: RecyclerView, position: Int, oldPosition: Int) {
        // Reports the change as soon as the smooth scroll starts and sets mOldPosition, so the
        // idle callback does not select the same page again.
        super.smoothScrollToPosition(recycler, RecyclerView.State(), position)
        mOnViewPagerListener?.let {
            // An oldPosition of -1 means there is no previous page to hide.
            if (oldPosition != -1) {
                it.onPageHideHalf(oldPosition)
            }
            it.onPageSelected(position)
            mOldPosition = position
        }

    }

    fun myScrollToPosition(position: Int, oldPosition: Int) {
        // Same reporting as the smooth variant, but the list jumps to the position at once.
        super.scrollToPosition(position)
        mOnViewPagerListener?.let {
            if (oldPosition != -1) {
                it.onPageHideHalf(oldPosition)
            }
            it.onPageSelected(position)
            mOldPosition = position
        }
    }
}
