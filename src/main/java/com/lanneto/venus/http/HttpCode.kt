package com.lanneto.venus.http

/**
 * @desc: http请求返回code
 *http接口服务
 */
object HttpCode {

    /**
     * token 过期
     * */
    const val TOKEN_TIME_OUT = 401

    const val HTTP_OK = 200

    /**
     * http 错误
     * */
    const val HTTP_ERROR_404 = 404

    /**
     * http 错误
     * */
    const val HTTP_ERROR_403 = 403

    /**
     * Inclusive range 200..299, the HTTP 2xx success codes.
     */
    val HTTP_OK_RANGE = HTTP_OK..299
}
