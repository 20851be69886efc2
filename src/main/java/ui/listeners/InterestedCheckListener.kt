/*
 * Lets a click anywhere on a row toggle its checkbox. It then passes the subscription and its new
 * checked state to the adapter's callback.
 */
package ui.listeners

import android.view.View
import android.widget.CheckBox
import com.lanneto.venus.adapter.InterestedAdapter
import com.lanneto.venus.bean.SubscribeListBean

class InterestedCheckListener(
    val checkBox: CheckBox,
    val adapter: InterestedAdapter,
    val subscribe: SubscribeListBean.Subscribe
) : View.OnClickListener {
    override fun onClick(v: View) {
        checkBox.isChecked = !checkBox.isChecked
        adapter.callback.invoke(subscribe, checkBox.isChecked)
    }
}
