/*
 * Reward response holding a status code and its RewardData payload.
 */
package com.lanneto.venus.bean

data class EGoldRewardResultBeanV3(
    val code : Int = -1,
    val data : RewardData
)
