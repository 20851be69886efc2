package com.lanneto.venus.ui.fuli

import com.lanneto.venus.http.HttpResult

/**
 * Gets a non-null result with non-null data and posts the balance.
 */
internal class QueryGoldRewardSuccess(
    private val result: HttpResult<*>,
    private val viewModel: FuLiViewModel,
) {

    suspend operator fun invoke() {
        queryGoldRewardSuccess(result, viewModel)
    }
}
