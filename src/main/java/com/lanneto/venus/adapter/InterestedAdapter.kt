/*
 * Lists subscribed videos, with an optional edit mode that shows a checkbox over each row. The
 * owner sets editMode, selectAll and selectedVideoIds and then refreshes; convert reads them to
 * set each checkbox. A tap on the mask flips the box and reports the item and its new state
 * through call.
 */
package com.lanneto.venus.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.R
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.ext.loadImage

class InterestedAdapter(
    private val call: (subscribe: SubscribeListBean.Subscribe?, isChecked: Boolean) -> Unit
) : BaseQuickAdapter<SubscribeListBean.Subscribe?, BaseViewHolder>(R.layout.item_interested_detail) {

    companion object {
        const val NO_FLAG = 0
    }

    var editMode = false // true表示编辑模式 需要显示checkbox
    var selectAll = false
    /**
     * Holds videoId values; the adapter only reads this list, so the owner must add and remove
     * ids.
     */
    val selectedVideoIds = mutableListOf<Int>() // 编辑模式下选中的视频

    override fun convert(holder: BaseViewHolder, item: SubscribeListBean.Subscribe?) {

        holder.getView<ImageView>(R.id.ivVideoImg).loadImage(item?.cover ?: "")

        holder.setText(R.id.tvVideoName, item?.name)

        val checkBox = holder.getView<CheckBox>(R.id.cbSelect)
        // the mask above the checkbox takes the taps and toggles it
        holder.getView<View>(R.id.cbMask)
            .setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
                call(item, checkBox.isChecked)
            }

        // The first matching state wins: white when unchecked, main_color when checked.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked), // unChecked state
                intArrayOf(android.R.attr.state_checked)
            ), // checked state
            intArrayOf(
                context.getColor(R.color.white),
                context.getColor(R.color.main_color)
            )
        )
        checkBox.buttonTintList = colorStateList

        val groupMask = holder.getView<Group>(R.id.groupMask)
        if (editMode) {
            groupMask.visibility = View.VISIBLE
            // Checked under select-all, or when this video was selected on its own.
            checkBox.isChecked = selectAll || selectedVideoIds.contains(item?.videoId)
        } else {
            groupMask.visibility = View.GONE
            // Rows are recycled, so the box is cleared outside edit mode; otherwise a row could
            // show an earlier row's state.
            checkBox.isChecked = false
        }
    }

    override fun getItem(position: Int): SubscribeListBean.Subscribe? {
        // Returns null while the list is empty instead of indexing into it.
        if (data.size == 0) {
            return null
        }
        return data[position]
    }

}
