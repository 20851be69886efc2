/*
 * Handles RecommendListActivity clicks by kind: 0 runs the back-press dispatcher, and any other
 * value starts the refresh layout's auto refresh.
 */
package app.ui.recommend

import android.view.View
import com.lanneto.venus.ui.recommend.RecommendListActivity

class RecommendListClickListener(
    private val activity: RecommendListActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.binding.srlLayout.autoRefresh()
        }
    }


}
