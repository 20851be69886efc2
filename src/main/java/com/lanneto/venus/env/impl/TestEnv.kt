package com.lanneto.venus.env.impl

import com.lanneto.venus.http.IHttpConfig

/**
 *Describe: 测试环境
 */
class TestEnv : IHttpConfig {

    /**
     * Differs from ReleaseEnv only in turning on HTTP logging.
     */
    override val baseHost: String
        get() = "https://dj.app.example"
    override val isShowHttpLog: Boolean
       get() = true

}
