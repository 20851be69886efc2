package com.lanneto.venus.ui.fuli

/**
 * Launched on Main before the request is made; it keeps the current balance as the count-up start.
 */
internal class QueryGoldRewardStart(private val viewModel: FuLiViewModel) {

    suspend operator fun invoke() {
        queryGoldRewardStarted(viewModel)
    }
}
