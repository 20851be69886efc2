package com.lanneto.venus.ui.fuli

/**
 * Launched on Main before the request is made; it posts nothing.
 */
internal class QueryGoldRewardStart(private val viewModel: FuLiViewModel) {

    suspend operator fun invoke() {
    }
}
