/*
 * Rewraps replies from the two SMS endpoints, which arrive without the code/msg/data envelope, so
 * Gson can decode them as HttpResult. Only successful responses whose URL contains a listed
 * fragment change: the body text is parsed into a JSON tree, placed in data with code 200 and
 * re-serialized with its original content type. All other responses pass through untouched.
 */
package com.lanneto.venus.http

import com.google.gson.JsonParser
import com.lanneto.venus.utils.GsonUtil
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 *
 * 组合拦截器，可以判断返回数据,
 * 如果遇到里面接口返回的不是一个标准格式，使用此类转换
 */
class CombineInterceptor : Interceptor {

    /**
     * Matched by substring against the full URL; the first match returns.
     */
    private val list: ArrayList<String> = arrayListOf(
        "alimobile/SendSmsVerifyCode",
        "alimobile/CheckSmsVerifyCode"
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            var consumed: String? = null
            var consumedType: MediaType? = null
            try {
                val url: String = response.request.url.toString()
                for (item in list) {
                    if (url.contains(item)) {
                        val body = response.body
                        val contentType = body?.contentType()
                        // Reading consumes the body, so the text is kept in consumed for
                        // rebuilding if a later step throws.
                        val responseBody: String = body?.string() ?: ""
                        consumed = responseBody
                        consumedType = contentType
                        //工具类转换一下
                        val resp = JsonParser.parseString(responseBody)
                        val result = HttpResult(resp).apply {
                            this.code = 200
                        }
                        val builder: Response.Builder = response.newBuilder()
                        // A null from toJson makes !! throw, and the catch restores the raw body.
                        return builder.body(GsonUtil.toJson(result)!!.toResponseBody(contentType))
                            .build()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // consumed is null only if the failure came before reading, when the original body
                // is still intact.
                consumed?.let {
                    return response.newBuilder().body(it.toResponseBody(consumedType)).build()
                }
            }
        }
        return response
    }
}
