/*
 * Handles a response whose data is null by posting true to loadError.
 */
package com.lanneto.venus.ui.fuli

internal class QueryGoldRewardNoData(private val viewModel: FuLiViewModel) {

    suspend operator fun invoke() {
        viewModel.loadError.postValue(true)
    }
}
