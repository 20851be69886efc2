/*
 * Dispatches SearchListActivity clicks by kind: 0 searches the header text and hides the keyboard,
 * 1 either shows the hot list or closes the screen, and any other value reloads hot data.
 */
package app.ui.search

import android.view.View
import com.lanneto.venus.ext.hideKeyboard
import com.lanneto.venus.ui.search.SearchListActivity
import com.lanneto.venus.ui.search.SearchListActivity.Companion.loading

class SearchListClickListener(
    private val activity: SearchListActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = activity
        when (kind) {
            0 -> { // Perform keyword search
                val keyword = activity.binding.layoutHeader.etSearchOne.text.toString()
                activity.viewModel.getSearchKeyWordList(keyword)
                hideKeyboard(activity, v!!)
            }
            1 -> { // Show the hot list again, or close the screen when it is already shown
                // While the hot list is hidden, a press shows it instead of closing. Only a press
                // while the list is visible finishes the activity.
                if (activity.binding.layoutSearchHot.root.visibility == View.GONE) {
                    activity.showHotList()
                } else {
                    activity.finish()
                }
            }
            else -> { // Reload hot trending data
                // Both loading animators start before getVideoHot is called.
                activity.binding.layoutSearchHot.loadingHotAnimator.loading(true)
                activity.binding.layoutSearchHot.loadingListAnimator.loading(true)
                activity.viewModel.getVideoHot()
            }
        }
    }


}
