/*
 * Handles VipExchangeActivity clicks, and clickType chooses the action: 0 closes the activity, and
 * any other value claims the reward for the item selected in the activity's adapter. The claim
 * reads the view model's queryResult list and checks that the selected index is inside it. It then
 * runs addFreeVipReward on the IO dispatcher in viewModelScope, so the work is tied to the view
 * model's lifetime rather than to this view.
 */
package app.exchange.listener

import android.view.View

import androidx.lifecycle.viewModelScope

import com.lanneto.venus.ext.showToast
import com.lanneto.venus.ui.fuli.exchange.VipExchangeActivity
import com.lanneto.venus.ui.fuli.exchange.VipExchangeViewModel
import com.lanneto.venus.ui.fuli.exchange.addFreeVipReward

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipExchangeClickListener(val activity: VipExchangeActivity, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                activity.finish()
            }
            else -> {
                // 领取
                val model: VipExchangeViewModel =
                    this@VipExchangeClickListener.activity.viewModel
                val index: Int = this@VipExchangeClickListener.activity.mAdapter.selectedPosition
                // A null result is treated as an empty list, so the check below shows the toast
                // instead of throwing.
                val data = model.queryResult.value ?: mutableListOf()
                // An index equal to the size also fails: a list of 3 with index 3 shows the toast.
                if (data.isNullOrEmpty() || data.size <= index) {
                    showToast("addFreeVipReward 出现错误：" + data.size + " , " + index)
                } else {
                    model.viewModelScope.launch(Dispatchers.IO) {
                        addFreeVipReward(model, data, index)
                    }
                }
            }
        }

    }

}
