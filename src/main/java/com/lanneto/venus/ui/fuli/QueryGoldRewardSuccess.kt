package com.lanneto.venus.ui.fuli

import com.lanneto.venus.http.HttpResult

/**
 * Gets a non-null result with non-null data; posts nothing itself.
 */
internal class QueryGoldRewardSuccess(
    private val result: HttpResult<*>,
    private val viewModel: FuLiViewModel,
) {

    suspend operator fun invoke() {
    }
}
