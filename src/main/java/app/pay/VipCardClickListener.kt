package app.pay

import android.view.View
import com.lanneto.venus.R
import com.lanneto.venus.bean.ProductBean
import com.lanneto.venus.databinding.LayoutCardPayBinding
import com.lanneto.venus.ui.buy.pay.PayActivity

/**
 * Highlights the chosen VIP card and posts the matching VIP entry to the view model.
 */
class VipCardClickListener(
    private val binding: LayoutCardPayBinding,
    private val activity: PayActivity,
    private val code: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 selects viewItem1, 1 selects viewItem2, and any other code selects viewItem3. The
        // other two are reset so exactly one card stays highlighted.
        when (code) {
            0 -> {
                binding.viewItem1.setBackgroundResource(R.drawable.shape_bg_pay_select)
                binding.viewItem2.setBackgroundResource(R.drawable.shape_bg_pay_unselect)
                binding.viewItem3.setBackgroundResource(R.drawable.shape_bg_pay_unselect)
                // Posts null when user info or vipData is not loaded yet. get throws when vipData
                // has fewer entries than the index, so code 2 needs three entries.
                activity.viewModel.loading.postValue(activity.viewModel.userInfo.value?.vipData?.get(0))
            }
            1 -> {
                binding.viewItem1.setBackgroundResource(R.drawable.shape_bg_pay_unselect)
                binding.viewItem2.setBackgroundResource(R.drawable.shape_bg_pay_select)
                binding.viewItem3.setBackgroundResource(R.drawable.shape_bg_pay_unselect)
                activity.viewModel.loading.postValue(activity.viewModel.userInfo.value?.vipData?.get(1))
            }
            else -> {
                binding.viewItem1.setBackgroundResource(R.drawable.shape_bg_pay_unselect)
                binding.viewItem2.setBackgroundResource(R.drawable.shape_bg_pay_unselect)
                binding.viewItem3.setBackgroundResource(R.drawable.shape_bg_pay_select)
                activity.viewModel.loading.postValue(activity.viewModel.userInfo.value?.vipData?.get(2))
            }
        }
    }
}
