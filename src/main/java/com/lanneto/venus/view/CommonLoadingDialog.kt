/*
 * Wraps a QMUI loading tip dialog behind ILoadingView. Both show and dismiss do nothing when the
 * context is an Activity that is finishing or has no window. Any Throwable from the underlying
 * dialog is printed instead of propagated.
 */
package com.lanneto.venus.view

import android.app.Activity
import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.lanneto.venus.http.ILoadingView

class CommonLoadingDialog(context: Context, tip: String? = "", cancel: Boolean = true) :
    ILoadingView {

    private var context: Context = context

    /**
     * Nullable because a completed dismiss sets it to null. After that, show does nothing and
     * isShowing returns false, so each instance shows at most one loading session.
     */
    private var dialog: QMUITipDialog? = QMUITipDialog.Builder(context)
        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord(tip)
        .create()

    init {

        // The cancel argument controls both touch-outside and back-key cancelling.
        dialog?.setCanceledOnTouchOutside(cancel)
        dialog?.setCancelable(cancel)
    }

    override fun dismiss() {
        // The same guard as in show. If it returns early, the reference is kept and not cleared.
        if (
            context is Activity &&
            ((context as Activity).isFinishing || (context as Activity).window == null)
        ) {
            return
        }

        try {
            dialog?.dismiss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        dialog = null
    }

    override val isShowing: Boolean
        get() = dialog?.isShowing ?: false

    override fun show() {
        if (
            context is Activity &&
            ((context as Activity).isFinishing || (context as Activity).window == null)
        ) {
            return
        }

        try {
            dialog?.show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
