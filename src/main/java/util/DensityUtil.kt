/*
 * Turns an Int dp count into pixels by delegating to dpToPx.
 */
package util

import com.lanneto.venus.ext.dpToPx

object DensityUtil {
    fun dp(value: Int): Int = value.dpToPx()
}
