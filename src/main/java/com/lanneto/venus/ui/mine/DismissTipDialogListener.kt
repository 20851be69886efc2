/*
 * Dialog callback that only dismisses the given CommonTipDialog, whichever DialogInterface invoked
 * it.
 */
package com.lanneto.venus.ui.mine

import android.content.DialogInterface
import com.lanneto.venus.view.CommonTipDialog

internal class DismissTipDialogListener(private val dialog: CommonTipDialog) :
    (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        dialog.dismiss()
    }
}
