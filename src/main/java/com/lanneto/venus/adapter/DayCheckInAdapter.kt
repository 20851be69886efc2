/*
 * Renders one cell per sign-in day, choosing the background, the coin text colour and the coin
 * icon from whether the day is past, today or later and whether it was signed in. Taps on a cell
 * go to the optional listener as the cell's adapter position.
 */
package com.lanneto.venus.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.base.TQBaseViewHolder
import com.lanneto.venus.bean.SignInDateStatus
import com.lanneto.venus.bean.SignInDay
import com.lanneto.venus.bean.SignInStatus
import com.lanneto.venus.databinding.ItemDayCheckInLayoutBinding

class DayCheckInAdapter(val listener: TQBaseQuickAdapter.OnTQItemClickListener? = null) :
    TQBaseQuickAdapter<SignInDay, ItemDayCheckInLayoutBinding>(ItemDayCheckInLayoutBinding::inflate) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun convert(
        holder: BaseViewHolder, item: SignInDay
    ) {
        // The cast assumes the holder was created as a TQBaseViewHolder for this binding; any
        // other holder throws ClassCastException.
        val checkHolder = (holder as TQBaseViewHolder<ItemDayCheckInLayoutBinding>)
        val signInDay = item
        with(checkHolder.binding) {

            // The position is read at tap time, not at bind time, so it stays right after items
            // move.
            root.setOnClickListener {
                listener?.onItemClick(checkHolder.absoluteAdapterPosition)
            }

            // index counts from zero, so index 0 reads "第1天".
            tvDay.text = "第${signInDay.index + 1}天"

            // For example, an eGoldReward of 10 shows "+10".
            val coinNum = "+${signInDay.eGoldReward}"
            tvCoinNum.text = coinNum

            val day = signInDay.dateStatus
            val bg = viewBg

            val ivCoin = ivCoin

            when (day) {
                SignInDateStatus.BEFORE -> {
                    bg.setBackgroundResource(R.drawable.shape_bg_5dp_fef7f9)
                    tvCoinNum.setTextColor(context.getColor(R.color.gray))

                    // For past days, only SIGNED_IN and NOT_SIGNED_IN set an icon; any other
                    // status leaves the icon as it was.
                    if (signInDay.status == SignInStatus.SIGNED_IN) {
                        ivCoin?.setImageResource(R.drawable.icon_coin_passed_check_in)
                    } else if (signInDay.status == SignInStatus.NOT_SIGNED_IN) {
                        ivCoin?.setImageResource(R.drawable.icon_coin_passed_not_check_in)
                    }
                }
                SignInDateStatus.TODAY -> {
                    bg.setBackgroundResource(R.drawable.shape_bg_5dp_main_color)
                    tvCoinNum.setTextColor(context.getColor(R.color.white))

                    if (signInDay.status == SignInStatus.SIGNED_IN) {
                        ivCoin?.setImageResource(R.drawable.icon_coin_now_check_in)
                    } else if (signInDay.status == SignInStatus.TO_SIGN_IN) {
                        ivCoin?.setImageResource(R.drawable.icon_coin_will_check_in)
                    }
                }
                else -> {
                    // A day that is neither past nor today shows the upcoming-reward icon,
                    // whatever its status.
                    bg.setBackgroundResource(R.drawable.shape_bg_5dp_fef2f5)
                    tvCoinNum.setTextColor(context.getColor(R.color.main_color))
                    ivCoin?.setImageResource(R.drawable.icon_coin_will_check_in)
                }
            }
        }
    }
}
