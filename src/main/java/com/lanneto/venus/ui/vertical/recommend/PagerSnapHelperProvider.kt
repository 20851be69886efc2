/*
 * Singleton function object that returns a new PagerSnapHelper on every call.
 */
package com.lanneto.venus.ui.vertical.recommend

import androidx.recyclerview.widget.PagerSnapHelper

internal object PagerSnapHelperProvider: () -> PagerSnapHelper {
    override fun invoke() =
        PagerSnapHelper()
}
