/*
 * Fetches the play resource for one video through the view model's api. It parses the returned
 * JSON string into a VideoResource holding named URLs and progress records, then posts that bean
 * and a navigation event that carries type, key and url. A loading flag is posted before the
 * request and cleared in finally. A null body, null data or any exception posts a toast message
 * instead. The request and parsing run in the caller's coroutine, while each event post is
 * launched on Dispatchers.Main in the given scope.
 */
package com.lanneto.venus.ui.movie

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

internal class VideoResourceCallApi(
    private val viewModel: MovieViewModel,
    private val videoId: Int,
    private val type: Int,
    private val key: String,
    private val url: String
) {
    /**
     * The scope must still be active for the Main launches, including the one in finally, to run.
     */
    suspend fun execute(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            viewModel.loadingEvent.postValue(ViewEvent(true))
        }
        try {
            val body = viewModel.api.getVideoResource(videoId.toString(), "0")
            // A null body and null data are separate cases, each with its own toast. After either
            // return, finally still clears loading.
            if (body == null) {
                scope.launch(Dispatchers.Main) {
                    viewModel.toastEvent.postValue(ViewEvent("获取播放地址失败"))
                }
                return
            }
            val videoResource = body.data
            if (videoResource == null) {
                scope.launch(Dispatchers.Main) {
                    viewModel.toastEvent.postValue(ViewEvent("暂无播放资源"))
                }
                return
            }
            run {
                // getJSONArray and getString throw if "resource" or a field is missing, and this
                // ends in the exception toast. "records" is optional and falls back to an empty
                // array.
                val obj = JSONObject(videoResource)
                val resource = obj.getJSONArray("resource")
                val bean = VideoResource()
                bean.resource = arrayListOf()
                var itemJson: JSONObject
                for (i in 0 until resource.length()) {
                    // An element that is not a JSON object throws ClassCastException, which the
                    // catch below also handles.
                    itemJson = resource.get(i) as JSONObject
                    val item = bean.Resource()
                    item.name = itemJson.getString("name")
                    item.url = itemJson.getString("url")
                    bean.resource?.add(item)
                }
                val records =
                    if (obj.has("records")) obj.getJSONArray("records") else JSONArray()
                bean.records = arrayListOf()
                var recordsJson: JSONObject
                for (i in 0 until records.length()) {
                    recordsJson = records.get(i) as JSONObject
                    val item = bean.Record()
                    item.id = recordsJson.getInt("id")
                    item.progress = recordsJson.getInt("progress")
                    bean.records?.add(item)
                }
                // Both events are posted only after every entry has parsed, so a parse error posts
                // neither.
                viewModel.videoResource.postValue(ViewEvent(bean))
                viewModel.toVideoEvent.postValue(ViewEvent(Triple(type, key, url)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.c(e.message)
            scope.launch(Dispatchers.Main) {
                viewModel.toastEvent.postValue(ViewEvent("获取播放地址异常"))
            }
        } finally {
            // Hide the loading indicator however the request ended
            scope.launch(Dispatchers.Main) {
                viewModel.loadingEvent.postValue(ViewEvent(false))
            }
        }
    }
}
