/*
 * Returns the current status bar height in pixels as reported by BarUtils.
 */
package com.lanneto.venus.ui.fuli

import com.blankj.utilcode.util.BarUtils

object StatusBarHeightProvider : () -> Int {
    override operator fun invoke(): Int {
        return BarUtils.getStatusBarHeight()
    }
}
