package app.pay

import android.view.View
import com.lanneto.venus.R
import com.lanneto.venus.databinding.LayoutPayMethodBinding
import com.lanneto.venus.ui.buy.pay.PayActivity

/**
 * Marks the chosen payment method and posts its id (1 or 2) to the view model.
 */
class PayMethodClickListener(
    private val binding: LayoutPayMethodBinding,
    private val activity: PayActivity,
    private val code: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Code 0 selects WeChat and posts 1. Any other code selects Alipay and posts 2, so only
        // those two ids are ever posted.
        when (code) {
            0 -> {
                binding.ivWxSelect.setImageResource(R.drawable.icon_pay_select)
                binding.ivZfbSelect.setImageResource(R.drawable.icon_pay_unselect)
                // postValue queues the update, so observers see it only after this handler
                // returns.
                activity.viewModel.payResult.postValue(1)
            }
            else -> {
                binding.ivWxSelect.setImageResource(R.drawable.icon_pay_unselect)
                binding.ivZfbSelect.setImageResource(R.drawable.icon_pay_select)
                activity.viewModel.payResult.postValue(2)
            }
        }
    }
}
