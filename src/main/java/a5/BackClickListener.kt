package a5

import android.view.View
import com.lanneto.venus.ui.buy.history.BuyHistoryActivity

/**
 * Back button of the unlock records page (kind 8).
 */
class BackClickListener(
    private val activity: BuyHistoryActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            8 -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
