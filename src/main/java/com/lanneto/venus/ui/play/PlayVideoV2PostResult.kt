/*
 * Passes the response's PlayVideoBean data, already null-checked by the caller, to the view
 * model's errorMessage through postValue.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.bean.PlayVideoBean
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope

internal class PlayVideoV2PostResult(
	private val result: HttpResult<PlayVideoBean>,
	private val viewModel: PlayViewModelV3
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		viewModel.errorMessage.postValue(result.data)
	}
}
