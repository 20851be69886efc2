/*
 * Handles TvHistoryListActivity clicks: clickType 0 sends a back press through the activity's
 * OnBackPressedDispatcher, and any other value reloads the history by calling getTvDataList on the
 * IO dispatcher.
 */
package app.history.listener

import android.view.View

import androidx.lifecycle.viewModelScope

import com.lanneto.venus.ui.juchang.TvHistoryListActivity
import com.lanneto.venus.ui.juchang.TvHistoryViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TvHistoryClickListener(val activity: TvHistoryListActivity, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                val model: TvHistoryViewModel =
                    this@TvHistoryClickListener.activity.viewModel
                // The coroutine lives in the view model's scope, so it is cancelled when the view
                // model is cleared, not when this view goes away.
                model.viewModelScope.launch(Dispatchers.IO) {
                    model.getTvDataList()
                }
            }
        }

    }

}
