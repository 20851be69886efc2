/*
 * Supplies a new vertical OrientationHelper on each call, created with no layout manager attached.
 */
package com.lanneto.venus.ui.vertical.recommend

import androidx.recyclerview.widget.OrientationHelper

internal class OrientationHelperProvider() : () -> OrientationHelper {
    override fun invoke(): OrientationHelper {
        return OrientationHelper.createOrientationHelper(null, OrientationHelper.VERTICAL)
    }
}
