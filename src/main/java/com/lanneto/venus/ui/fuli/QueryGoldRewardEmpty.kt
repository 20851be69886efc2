/*
 * Handles a null response by posting true to the view model's loadError.
 */
package com.lanneto.venus.ui.fuli

internal class QueryGoldRewardEmpty(private val viewModel: FuLiViewModel) {

    suspend operator fun invoke() {
        viewModel.loadError.postValue(true)
    }
}
