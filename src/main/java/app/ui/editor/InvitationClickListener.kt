package app.ui.editor

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.lanneto.venus.R
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.ui.mine.MineCommonActivity
import com.lanneto.venus.ui.mine.common.InvitationFragment
import com.lanneto.venus.ui.mine.common.ShareToWechatTarget
import com.lanneto.venus.ui.mine.common.getReward

/**
 * [kind] selects the action: 0 → back, 1 → claim the reward with a friend's code, 2 → copy the
 * invite code, 3 → share to WeChat, 4 → copy the share link, 5 → invitation records.
 */
class InvitationClickListener(
    private val fragment: InvitationFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The share data arrives with the page; before that, the share entries do nothing.
        val bean = fragment.viewModel.inviteData.value
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> {
                val code = fragment.binding.layoutFillInviteCode.edtInviteCode.text.toString().trim()
                if (code.isEmpty()) {
                    showToast(fragment.getString(R.string.str_invite_code_cannot_be_empty))
                } else {
                    fragment.viewModel.getReward(code)
                }
            }
            2 -> if (bean != null) {
                ClipboardUtils.copyText(bean.shareCode)
                showToast(fragment.getString(R.string.str_code_copied_to_clipboard))
            }
            3 -> if (bean != null) {
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    showToast(fragment.getString(R.string.str_please_install_wechat_first))
                } else {
                    Glide.with(fragment).asBitmap().load(bean.image)
                        .into(ShareToWechatTarget(fragment, bean))
                }
            }
            4 -> if (bean != null) {
                ClipboardUtils.copyText(bean.url)
                showToast(fragment.getString(R.string.str_copied_to_clipboard))
            }
            5 -> {
                // The records page is laid over the invitation page; back returns to it.
                val activity = fragment.requireActivity() as MineCommonActivity
                activity.showingRecord = true
                activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                    .add(activity.binding.frameContainer.id, activity.invitationRecordFragment)
                    .hide(fragment)
                    .commit()
            }
        }
    }
}
