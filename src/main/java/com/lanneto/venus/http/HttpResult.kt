package com.lanneto.venus.http

/**
 * @desc: http请求响应体 data
 *http接口服务
 */
data class HttpResult<T>(
    val data: T?,
) : BaseResp()
