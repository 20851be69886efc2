/*
 * Handles taps and long presses on rows of the interested list. In edit mode a tap flips the row's
 * checkbox and adds or removes that row's videoId in the view model's selectedIds. Outside edit
 * mode a tap opens the movie player route with the row's cover, name and id. A long press enters
 * edit mode.
 */
package z4

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.ui.vertical.interested.InterestedFragment

class InterestedItemListener(val fragment: InterestedFragment) :
    OnItemClickListener, OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (fragment.isEditMode) {
            // Rows without a bound view holder, such as ones scrolled off screen, are ignored and
            // the selection is left unchanged.
            val viewHolder =
                fragment.binding.recyclerView.findViewHolderForAdapterPosition(position) as BaseViewHolder?
                    ?: return
            val cb = viewHolder.getView<CheckBox>(R.id.cbSelect)
            cb.isChecked = !cb.isChecked
            val ids = fragment.viewModel.selectedIds.value ?: mutableListOf()
            val subscribe = adapter.getItem(position) as SubscribeListBean.Subscribe?
            if (subscribe != null) {
                if (cb.isChecked && !ids.contains(subscribe.videoId)) {
                    ids.add(subscribe.videoId)
                } else {
                    ids.remove(subscribe.videoId)
                }
            }
            fragment.viewModel.selectedIds.value = ids
        } else {
            // The item is read from the view model's list rather than the adapter, so positions
            // must match that list's order; a null list or null item does nothing.
            fragment.viewModel.subscribeList.value?.get(position)?.let {
                TheRouter.build("/PLAY/MOVIE")
                    .withString("videoCover", it.cover)
                    .withString("videoName", it.name)
                    .withInt("videoId", it.videoId)
                    .withInAnimation(R.anim.slide_in_right)
                    .withOutAnimation(R.anim.slide_out_left)
                    .navigation(fragment.requireContext())
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        fragment.enterEditMode()
        // Returning true consumes the long press, so no click follows it.
        return true
    }


}
