/*
 * Routes a click to one of five behaviours of an InterestedFragment, picked by the fixed action
 * code given at construction: entering or leaving edit mode, toggling select-all, subscribing, or
 * reloading the subscribe list. Select-all flips the adapter's flag, redraws every row, then
 * rebuilds the view model's selectedIds to match.
 */
package z4

import android.view.View
import com.lanneto.venus.ui.vertical.interested.InterestedFragment

class InterestedActionClickListener(
    val fragment: InterestedFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // action tells which of the fragment's buttons this listener serves
        when (action) {
            0 -> fragment.enterEditMode()
            1 -> fragment.exitEditMode()
            2 -> {
                fragment.adapter.selectAll = !fragment.adapter.selectAll
                fragment.adapter.notifyDataSetChanged()
                if (fragment.adapter.selectAll) {
                    val selectedIds = fragment.viewModel.selectedIds.value ?: mutableListOf()
                    // Clearing first means turning select-all on again does not add ids twice.
                    selectedIds.clear()
                    val subscribeList = fragment.viewModel.subscribeList.value ?: mutableListOf()
                    if (subscribeList.isNotEmpty()) {
                        for (sub in subscribeList) {
                            sub?.let {
                                selectedIds.add(it.videoId)
                            }
                        }
                    }
                    // Assigning the value back publishes the rebuilt list even when it is the same
                    // list object.
                    fragment.viewModel.selectedIds.value = selectedIds
                } else fragment.viewModel.selectedIds.value = mutableListOf()
            }
            3 -> fragment.viewModel.doSubscribe()
            else -> fragment.viewModel.getSubscribeList()
        }
    }
}
