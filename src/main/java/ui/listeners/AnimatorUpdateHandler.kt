/*
 * Forwards each ValueAnimator frame to one of six targets. The kind chooses the target, and the
 * target is cast to the type that kind expects. Kinds 0 and 4 change layout: the scale of the
 * unlock banner and the top margin of the invite bottom bar. Kinds 2 and 3 write animated integer
 * counts into coin labels. Kind 1 hands the frame to RewardDialogV3. Any other kind drives a
 * LottieDrawable.
 */
package ui.listeners

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.utils.LottieValueAnimator
import com.lanneto.venus.adapter.PlayViewAdapter
import com.lanneto.venus.ui.fuli.FuLiFragment
import com.lanneto.venus.ui.fuli.exchange.VipExchangeActivity
import com.lanneto.venus.ui.mine.common.InvitationFragment
import com.lanneto.venus.view.xpopup.RewardDialogV3

class AnimatorUpdateHandler(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        when (kind) {
            0 -> {
                val holder = target as PlayViewAdapter.VideoViewHolder
                // The animator must produce Float values here. An int animator throws on this
                // cast.
                val value = animation.animatedValue as Float
                // Scaling X and Y by the same value keeps the banner's proportions, so a value of
                // 1.2 enlarges it by 20% in both directions.
                holder.binding.layoutUnlockMethod.tvClickBanner.apply {
                    scaleX = value
                    scaleY = value
                }
            }
            1 -> {
                RewardDialogV3.onCoinAnimationUpdate(target as RewardDialogV3, animation)
            }
            2 -> {
                val fragment = target as FuLiFragment
                // One string feeds both labels, so the balance card and the header count in step.
                // For example, a frame value of 1250 shows "1250" in each.
                val number = (animation.animatedValue as Int).toString()
                fragment.binding.layoutGoldBalance.tvCoinBalance.text = number
                fragment.binding.layoutHeader.tvGoldNum.text = number
            }
            3 -> {
                val activity = target as VipExchangeActivity
                (activity.binding.tvTotalCoin).text = (animation.animatedValue as Int).toString()
            }
            4 -> {
                val fragment = target as InvitationFragment
                // The invitation page animates floats; a Number cast takes floats and ints alike.
                val top = (animation.animatedValue as Number).toInt()
                val view = fragment.binding.layoutInviteBottom.root

                // 修改 MarginLayoutParams 的 topMargin
                val layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = top
                }
                // Assigning layoutParams back requests a new layout. Changing topMargin alone
                // would not move the view on screen.
                view.layoutParams = layoutParams
            }

            else -> {
                // This is the fallback for every unlisted kind, so an unexpected kind paired with
                // a non-Lottie target throws ClassCastException.
                val drawable = target as LottieDrawable
                // With async updates on, the drawable is only invalidated; otherwise the
                // animator's current progress is pushed to the drawable.
                if (drawable.asyncUpdatesEnabled) {
                    drawable.invalidateSelf()
                } else {
                    drawable.progress = (animation as LottieValueAnimator).animatedValueAbsolute
                }
            }
        }
    }

}
