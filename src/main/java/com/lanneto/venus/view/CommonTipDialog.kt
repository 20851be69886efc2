/*
 * A QMUIDialog that inflates dialog_common_tip and checks that its content, button, title and
 * divider views exist. It sizes its window to the screen width less 80dp and centres it. Callers
 * configure it through setters that each return the dialog, so calls can be chained.
 * CommonDialogHelper reuses one instance and calls these setters again for every message.
 */
package com.lanneto.venus.view

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.lanneto.venus.R
import com.lanneto.venus.databinding.DialogCommonTipBinding
import com.lanneto.venus.ext.setOnSingleClickListener

/**
 * 通用提示弹窗
 */
open class CommonTipDialog(
    context: Context
) : QMUIDialog(context, R.style.QMUI_Dialog) {
    /**
     * Nullable, though init assigns it before construction finishes. The setters reach the views
     * through safe calls on it.
     */
    private var bindingView: DialogCommonTipBinding? = null

    init {
        val view = View.inflate(context, R.layout.dialog_common_tip, null)
        // Each lookup is an immediately invoked lambda. A missing child throws a
        // NullPointerException that names the resource, so a layout edit that drops an id fails
        // when the dialog is constructed.
        val viewId = {
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
                ?: throw missingViewException(view, R.id.tv_content)
        }()
        val viewId2 = {
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_left)
                ?: throw missingViewException(view, R.id.tv_left)
        }()
        val viewId3 = {
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_right)
                ?: throw missingViewException(view, R.id.tv_right)
        }()
        val viewId4 = {
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                ?: throw missingViewException(view, R.id.tv_title)
        }()
        val viewId5 =
            ViewBindings.findChildViewById<View>(view, R.id.v_line) ?: throw missingViewException(view, R.id.v_line)
        val viewId6 =
            ViewBindings.findChildViewById<View>(view, R.id.v_line1) ?: throw missingViewException(view, R.id.v_line1)
        // The cast requires the layout's root to be a QMUIConstraintLayout; otherwise construction
        // throws ClassCastException.
        val view2 = view as QMUIConstraintLayout
        bindingView = DialogCommonTipBinding(view2, viewId, viewId2, viewId3, viewId4)
        setContentView(view2)
        window?.apply {
            // For example, a 1080px-wide screen at density 3 gives 1080 - 240 = 840px of width.
            // The height follows the content.
            setLayout(
                QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 80),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)

        }
    }

    /**
     * getResourceName turns the numeric id into its full resource name for the message.
     */
    private fun missingViewException(view: View, id: Int): NullPointerException {
        return NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(id)}"
        )
    }

    /**
     * GONE removes the button from layout, unlike INVISIBLE. A later setLeftBtn makes it visible
     * again.
     */
    fun goneLeftBtn(): CommonTipDialog {
        bindingView?.tvLeft?.visibility = View.GONE
        return this
    }

    fun goneRightBtn(): CommonTipDialog {
        bindingView?.tvRight?.visibility = View.GONE
        return this
    }

    /**
     * Sets the dialog's cancelable flag, which governs cancelling with the back key.
     */
    fun setCancelClickDismiss(dismiss: Boolean): CommonTipDialog {
        setCancelable(dismiss)
        return this
    }

    fun setContent(content: String): CommonTipDialog {
        bindingView?.tvContent?.text = content
        return this
    }

    /**
     * Shows the left button and passes clicks to callback with this dialog as the DialogInterface.
     * Nothing here dismisses on click, so callback must call dismiss if the dialog should close.
     */
    fun setLeftBtn(left: String, callback: (DialogInterface) -> Unit): CommonTipDialog {
        bindingView?.tvLeft?.apply {
            visibility = View.VISIBLE
            text = left

            setOnSingleClickListener {
                callback.invoke(this@CommonTipDialog)
            }
        }
        return this
    }

    fun setOutClickDismiss(dismiss: Boolean): CommonTipDialog {
        setCanceledOnTouchOutside(dismiss)
        return this
    }

    /**
     * Mirrors setLeftBtn for the right button, including the need for callback to dismiss.
     */
    fun setRightBtn(right: String, callback: (DialogInterface) -> Unit): CommonTipDialog {
        bindingView?.tvRight?.apply {
            visibility = View.VISIBLE
            text = right

            setOnSingleClickListener {
                callback.invoke(this@CommonTipDialog)
            }
        }
        return this
    }

    /**
     * Takes a String, so it overloads rather than overrides Dialog.setTitle(CharSequence). String
     * arguments resolve here, and the text goes to the layout's title view, which this method
     * makes visible.
     */
    fun setTitle(title: String): CommonTipDialog {
        bindingView?.tvTitle?.apply {
            visibility = View.VISIBLE
            text = title
        }
        return this
    }


}
