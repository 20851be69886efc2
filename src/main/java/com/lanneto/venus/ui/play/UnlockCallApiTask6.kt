package com.lanneto.venus.ui.play

import com.lanneto.venus.bean.UnlockResultBean
import com.lanneto.venus.http.HttpResult

/**
 * 单集解锁接口回调处理。
 */
class UnlockCallApiTask6(
    private val result: HttpResult<*>,
    private val viewModel: PlayViewModelV3,
    private val items: List<String>
) {

    /**
     * 推送成功结果与服务器解锁的剧集 id。
     */
    fun run() {
        // Reports success by pairing true with the episode ids the server was asked to unlock.
        val checkData = result.data as UnlockResultBean?
        viewModel.eGoldRewardList.postValue(Pair(true, items))
    }


}
