/*
 * Fetches play-video data for the view model's user and picks one main-thread follow-up: a null
 * response, null data, posting the result, or error handling.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PlayVideoV2CallApi(
	private val viewModel: PlayViewModelV3,
	private val playType: Int,
	private val videoId: String,
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		scope.launch(Dispatchers.Main) {

		}

		try {
			// Runs in the caller's context; only the follow-ups are launched onto Main.
			val result = viewModel.api.getPlayVideo(viewModel.userId, playType, videoId)

			if (result == null) {
				scope.launch(Dispatchers.Main) {
					playVideoResultNull()
				}
				return
			}

			val data = result.data

			if (data == null) {
				scope.launch(Dispatchers.Main) {
					playVideoDataNull()
				}
				return
			}

			scope.launch(Dispatchers.Main) {
				PlayVideoV2PostResult(result, viewModel)(this)
			}

		} catch (e: Exception) {
			e.printStackTrace()
			LogUtils.e(e.message)
			scope.launch(Dispatchers.Main) {
				// Gets the child coroutine's own scope, so its cancel ends only that child.
				PlayVideoV2Error8(e)(this)
			}
		} finally {
			scope.launch(Dispatchers.Main) {

			}
		}
	}
}
