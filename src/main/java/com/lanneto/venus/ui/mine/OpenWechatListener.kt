/*
 * Dialog callback that launches the com.tencent.mm app when it is installed, or otherwise shows a
 * toast built from the fragment's string resources, and dismisses the dialog in either case.
 */
package com.lanneto.venus.ui.mine

import android.content.DialogInterface
import com.blankj.utilcode.util.AppUtils
import com.lanneto.venus.R
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.view.CommonTipDialog

internal class OpenWechatListener(
    private val fragment: MineFragmentV1,
    private val dialog: CommonTipDialog
) :
    (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            AppUtils.launchApp("com.tencent.mm")
        } else {
            showToast(fragment.getString(R.string.str_please_install_wechat_first))
        }
        dialog.dismiss()
    }
}
