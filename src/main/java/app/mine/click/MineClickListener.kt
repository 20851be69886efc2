package app.mine.click

import android.content.Intent
import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.ui.mine.MineCommonActivity
import com.lanneto.venus.ui.mine.MineFragmentV1
import com.lanneto.venus.utils.UserManager

/**
 * Click listener of the mine tab's entries; [kind] selects the action:
 *   0 → watch history, 1 → liked dramas, 2 → gift code, 3 → feedback, 4 → invite friends,
 *   5 → about us, 6 → play speed, 7 → QR scan, 8 → login
 */
class MineClickListener(
    private val fragment: MineFragmentV1,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> TheRouter.build("/juchang/tvHistory").navigation()
            1 -> MineFragmentV1.navigateToCommon(MineCommonActivity.TYPE_LIKE)
            2 -> {
                val builder = QMUIDialog.EditTextDialogBuilder(fragment.requireContext())
                builder.setTitle(fragment.getString(R.string.str_redemption_code))
                    .setPlaceholder(fragment.getString(R.string.str_input_code_please))
                    .addAction("取消") { dialog, _ -> dialog.dismiss() }
                    .addAction("确定") { dialog, _ ->
                        fragment.viewModel.giftCode(builder.editText.text.toString().trim())
                        dialog.dismiss()
                    }
                    .show()
            }
            4 -> MineFragmentV1.navigateToCommon(MineCommonActivity.TYPE_INVITE)
            5 -> MineFragmentV1.navigateToCommon(MineCommonActivity.TYPE_ABOUT_US)
            6 -> MineFragmentV1.navigateToCommon(MineCommonActivity.TYPE_SPEED)
            8 -> {
                // Only a user without a phone number is taken to the login page.
                if (UserManager.phoneNumber.isEmpty()) {
                    fragment.loginLauncher.launch(
                        Intent(fragment.requireContext(), MineCommonActivity::class.java)
                            .putExtra("type", MineCommonActivity.TYPE_LOGIN)
                    )
                }
            }
            // 3 (feedback) and 7 (QR scan, whose icon stays hidden) have no page in this app.
            else -> {}
        }
    }
}
