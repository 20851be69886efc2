/*
 * Builds a sign-in dialog from its layout binding, sizes its window, and wires the close and sign
 * buttons. The dialog cannot be dismissed by tapping outside it, only by the close icon or by
 * code.
 */
package com.lanneto.venus.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.listeners.MainClickListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.lanneto.venus.R
import com.lanneto.venus.databinding.DialogFuliSignInBinding

class DialogSignInReward(context: Context) : QMUIDialog(context) {
    companion object {
        private const val TAG = "DialogSignInReward"

        fun logClick(v: View) {
            LogUtils.e(TAG, "aaaa")
        }
    }

    /**
     * Lazy: inflation first happens when init passes bind.root to setContentView.
     */
    private val bind: DialogFuliSignInBinding by lazy {
        // Inflated with no parent and attachToRoot false; the view is attached only through
        // setContentView.
        DialogFuliSignInBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_fuli_sign_in, null , false))
    }

    init {
        setContentView(bind.root)
        // The window exists only after setContentView, so the size is set afterwards; width is 85%
        // of the screen width.
        window?.setLayout((ScreenUtils.getScreenWidth() * 0.85).toInt(), ScreenUtils.getScreenHeight())
        bind.ivClose.setOnClickListener {
            dismiss()
        }
        setCanceledOnTouchOutside(false)

        // The sign button's click is handed to MainClickListener with argument 0.
        bind.btnSign.setOnClickListener(MainClickListener(0))

    }

}
