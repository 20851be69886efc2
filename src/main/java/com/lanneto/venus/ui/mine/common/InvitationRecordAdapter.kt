/*
 * Binds each UserInvitedBean row of the invitation record list into an ItemInviteDetailBinding,
 * showing a masked user id and the record's creation time.
 */
package com.lanneto.venus.ui.mine.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.base.TQBaseViewHolder
import com.lanneto.venus.bean.UserInvitedBean
import com.lanneto.venus.databinding.ItemInviteDetailBinding

class InvitationRecordAdapter(block: (LayoutInflater, ViewGroup?, Boolean) -> ItemInviteDetailBinding) :
    TQBaseQuickAdapter<UserInvitedBean, ItemInviteDetailBinding>(block) {
    override fun convert(holder: BaseViewHolder, item: UserInvitedBean) {
        // The double cast throws ClassCastException unless the holder is a TQBaseViewHolder whose
        // binding is an ItemInviteDetailBinding.
        val binding = (holder as TQBaseViewHolder<*>).binding as ItemInviteDetailBinding

        // Only the last two characters of the user id are shown (all of a shorter id)
        binding.tvUserId.text = "***" + item.uid.takeLast(2)
        // createTime is shown exactly as received, with no formatting.
        binding.tvTime.text = item.createTime
    }
}
