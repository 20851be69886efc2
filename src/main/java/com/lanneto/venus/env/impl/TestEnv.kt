/*
 * Test HTTP config: same host lookup as production, but HTTP logging on.
 */
package com.lanneto.venus.env.impl

import com.lanneto.venus.http.IHttpConfig

/**
 *Describe: 测试环境
 */
class TestEnv : IHttpConfig {

    override fun getBaseHost(): String = System.getProperty("venus.api.host") ?: "https://dj.app.example"
    override fun isShowHttpLog(): Boolean = true

}
