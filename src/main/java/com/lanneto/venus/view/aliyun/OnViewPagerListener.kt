/*
 * Declares position callbacks for a page hiding half, being selected, shown and released.
 */
package com.lanneto.venus.view.aliyun

interface OnViewPagerListener {
    fun onPageHideHalf(position:Int)

    fun onPageSelected(position:Int)

    fun onPageShow(position:Int)

    fun onPageRelease(position:Int)
}
