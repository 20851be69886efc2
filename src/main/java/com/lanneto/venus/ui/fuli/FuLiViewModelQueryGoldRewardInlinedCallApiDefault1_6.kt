/*
 * Publishes the gold query's reward data to dataLoaded.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.http.HttpResult

/**
 * 查询金币奖励：成功，发布结果数据
 */
internal inline fun queryGoldRewardSuccess(result: HttpResult<*>, viewModel: FuLiViewModel) {
    // Throws if data is null or not a GoldRewardBean.
    val rewardBean = result.data as GoldRewardBean
    viewModel.dataLoaded.postValue(rewardBean.data)
}
