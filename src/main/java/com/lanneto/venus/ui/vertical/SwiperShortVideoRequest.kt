/*
 * Fetches the short-video list from the view model's api, giving the caller either the HTTP result
 * or null.
 */
package com.lanneto.venus.ui.vertical

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.bean.ShortVideoBean
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// On failure the error message is stored in ref and null is returned.
internal class SwiperShortVideoRequest(
    private val ref: Ref.ObjectRef<String>,
    private val viewModel: VerticalViewModelV2
) {
    suspend operator fun invoke(scope: CoroutineScope): HttpResult<List<ShortVideoBean>>? {
        return try {

            viewModel.api.getShortVideo()
        } catch (e: Exception) {
            LogUtils.e("request2-err: " + e.message)
            // Calling toString() on a null message stores the text "null", so ref never receives a
            // Kotlin null here.
            ref.element = e.message.toString()
            null
        }

    }
}
