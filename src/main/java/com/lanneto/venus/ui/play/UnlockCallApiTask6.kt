package com.lanneto.venus.ui.play

import com.lanneto.venus.bean.PlayViewBean
import com.lanneto.venus.bean.UnlockResultBean
import com.lanneto.venus.http.HttpResult

/**
 * 单集解锁接口回调处理。
 */
class UnlockCallApiTask6(
    private val result: HttpResult<*>,
    private val viewModel: PlayViewModelV3,
    private val items: List<PlayViewBean>
) {

    /**
     * 推送成功结果与剧集列表。
     */
    fun run() {
        // Reports success by pairing true with the episode list passed in.
        val checkData = result.data as UnlockResultBean?
        viewModel.eGoldRewardList.postValue(Pair(true, items))
    }


}
