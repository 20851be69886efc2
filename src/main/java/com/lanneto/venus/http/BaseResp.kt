package com.lanneto.venus.http

/**
 * @desc: http请求响应体基类
 *http接口服务
 */
open class BaseResp(
    var code: Int = 0,
    val msg: String = ""
)
