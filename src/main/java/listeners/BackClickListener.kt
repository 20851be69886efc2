package listeners

import android.view.View
import com.lanneto.venus.ui.order.OrderHistoryActivity

/**
 * Back button of the order history page (kind 17).
 */
class BackClickListener(
    private val activity: OrderHistoryActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            17 -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
