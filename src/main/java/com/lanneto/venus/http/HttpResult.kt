package com.lanneto.venus.http

/**
 * @desc: http请求响应体 data
 *http接口服务
 */
data class HttpResult<out T>(
    val data: T?,
) : BaseResp()
