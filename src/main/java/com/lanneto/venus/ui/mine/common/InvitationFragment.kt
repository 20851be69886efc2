/*
 * Builds the screen for inviting friends to become VIP members. initView sets the title, fixes two
 * margins once their views have a measured size, and asks the view model for invite data.
 * initListeners observes that data and the reward result, and initData attaches click listeners.
 * Each listener is an InvitationClickListener built from this fragment and its own index. The
 * lazily built animator is the only state kept between emissions. It is reused each time invite
 * data with a link or share text arrives.
 */
package com.lanneto.venus.ui.mine.common

import android.animation.ValueAnimator
import android.view.ViewGroup
import ui.listeners.AnimatorUpdateHandler
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.databinding.FragmentInvitationBinding
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ext.whenLaidOutWithSize
import app.ui.editor.InvitationClickListener

/**
 * 邀请朋友成为VIP会员 页面
 */
class InvitationFragment :
    TQBaseFragment<FragmentInvitationBinding, CommonViewModel>(
        FragmentInvitationBinding::inflate
    ) {
    companion object

    /**
     * Created on first use and then reused, so each new emission starts the same animator again
     * with new values instead of stacking animators. Its updates go to an AnimatorUpdateHandler
     * built from this fragment.
     */
    val bottomTranslationAnimator by lazy {
        ValueAnimator().apply {
            duration = 300L
            addUpdateListener(AnimatorUpdateHandler(this@InvitationFragment, 4))
        }
    }

    override fun initView() {
        binding.run {
            //标题
            llTitle.tvTitle.text = getString(R.string.str_invite_friends_to_vip)
            llTitle.ibBack.setOnClickListener(InvitationClickListener(this@InvitationFragment, 0))

            //背景图
            ivBg.whenLaidOutWithSize {
                // The cast needs the parent to give this root MarginLayoutParams; any other parent
                // throws ClassCastException.
                val layoutParams = layoutFillInviteCode.root.layoutParams as ViewGroup.MarginLayoutParams
                // Integer division, so a background 361 px wide gives a top margin of 180 px.
                val radius = ivBg.width / 2
                layoutParams.topMargin = radius
                layoutFillInviteCode.root.layoutParams = layoutParams
            }

            //选择分享方式
            layoutInviteBottom.root.whenLaidOutWithSize {
                val layoutParams = layoutInviteStep.root.layoutParams as ViewGroup.MarginLayoutParams
                // Keeps the steps block above the bottom panel plus a 20.dpToPx() gap. A 300 px
                // panel gives a bottom margin of 300 plus that gap.
                layoutParams.bottomMargin = layoutInviteBottom.root.height + 20.dpToPx()
                layoutInviteStep.root.layoutParams = layoutParams
            }
        }
        viewModel.getInviteData()
    }

    override fun initListeners() {
        viewModel.run {
            inviteData.observe(this@InvitationFragment) {
                // An empty share code leaves the label as it is.
                if (it.shareCode.isNotEmpty()) {
                    binding.layoutInviteBottom.tvInviteCode.text =
                        "${getString(R.string.str_my_invite_code)}:${it.shareCode}"
                }

                if (it.url.isNotEmpty() || it.shareText.isNotEmpty()) {
                    // The height is read when the delayed runnable runs, after layout has had time
                    // to measure the panel. If it is still 0, the animation runs from 0 to 0.
                    binding.layoutInviteBottom.root.postDelayed({
                        bottomTranslationAnimator.apply {
                            setFloatValues(
                                binding.layoutInviteBottom.root.height.toFloat(),
                                0f,
                            )
                        }.start()
                    }, 500L)
                }
            }

            inviteRewardResult.observe(this@InvitationFragment) {
                // Only a true result clears the entered code; false keeps the text so it can be
                // edited.
                if (it) {
                    binding.layoutFillInviteCode.edtInviteCode.setText("")
                }
            }
        }
    }

    override fun initData() {
        binding.run {
            // Each view gets its own listener instance with a distinct index, so the indices must
            // stay unique.
            layoutFillInviteCode.tvGetReward.setOnClickListener(InvitationClickListener(this@InvitationFragment, 1))

            layoutInviteBottom.run {
                viewCopyCode.setOnClickListener(InvitationClickListener(this@InvitationFragment, 2))
                tvWx.setOnClickListener(InvitationClickListener(this@InvitationFragment, 3))
                tvCopyLink.setOnClickListener(InvitationClickListener(this@InvitationFragment, 4))
            }
            layoutInviteRecord.root.setOnClickListener(InvitationClickListener(this@InvitationFragment, 5))
        }

    }
}
