package com.lanneto.venus.http

import java.io.IOException

/**
 * http 请求错误异常
 * */
class ApiException(val resp: BaseResp) : IOException()
