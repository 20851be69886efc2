/*
 * Handles a request that threw by posting true to the view model's loadError.
 */
package com.lanneto.venus.ui.fuli

internal class QueryGoldRewardError(
    private val exception: Exception,
    private val viewModel: FuLiViewModel,
) {

    suspend operator fun invoke() {
        viewModel.loadError.postValue(true)
    }
}
