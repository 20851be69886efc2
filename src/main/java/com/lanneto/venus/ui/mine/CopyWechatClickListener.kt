/*
 * Copies the customer-service WeChat number from the stored registration info to the clipboard. It
 * then fills the fragment's shared tip dialog with a confirmation, cancel and open buttons.
 */
package com.lanneto.venus.ui.mine

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.lanneto.venus.R
import com.lanneto.venus.utils.UserManager

class CopyWechatClickListener(private val fragment: MineFragmentV1) : View.OnClickListener {

    override fun onClick(view: View?) {

        // With no registration info or no number, an empty string is copied, and the dialog still
        // shows.
        val weChatNumber = UserManager.registerInfo?.keFuWeiChat ?: ""
        ClipboardUtils.copyText(weChatNumber)
        fragment.tipDialog.value.apply {
            setContent(fragment.getString(R.string.str_ke_fu_wei_chat_copied1))
            setLeftBtn("取消", DismissTipDialogListener(this))
            setRightBtn("打开", OpenWechatListener(fragment, this))
            show()
        }
    }
}
