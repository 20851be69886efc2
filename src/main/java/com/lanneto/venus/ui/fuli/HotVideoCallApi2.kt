/*
 * Shows an error toast built from the str_error resource plus a note that the result is null.
 */
package com.lanneto.venus.ui.fuli

import com.blankj.utilcode.util.Utils
import com.lanneto.venus.ext.showToast

internal suspend fun hotVideoStep2() {
    showToast(Utils.getApp().getString(com.lanneto.venus.R.string.str_error) + "：result is null")
}
