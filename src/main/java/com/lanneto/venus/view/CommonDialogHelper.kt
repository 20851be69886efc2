/*
 * Keeps one CommonTipDialog for each lifecycle owner and reconfigures it for every message. The
 * dialog is built lazily from an AppCompatActivity, or from a Fragment's context. The constructor
 * registers an observer that, on ON_DESTROY, dismisses the dialog and then unregisters itself.
 * makeTipDialog and showTipDialog both dismiss the current dialog and replace its text, buttons
 * and dismiss listener. Only makeTipDialog sets the cancel flags, and only showTipDialog calls
 * show.
 */
package com.lanneto.venus.view

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lanneto.venus.ext.logDebugNoTag
import com.lanneto.venus.ext.toStringOrEmpty

/**
 * 辅助管理全局记录Dialog
 *
 * @param owner 绑定生命周期的宿主
 */
class CommonDialogHelper(owner: LifecycleOwner) {

    /**
     * Created on first access. Any other owner type, or a Fragment with no context at that moment,
     * yields null. Lazy keeps that null, so every later call on this helper does nothing.
     */
    private val theTipDialog: CommonTipDialog? by lazy {
        when (owner) {
            is AppCompatActivity -> {
                CommonTipDialog(owner)
            }
            is Fragment -> {
                owner.context?.let { CommonTipDialog(it) }
            }
            else -> {
                null
            }
        }
    }

    //生命周期绑定
    private val lifeObserver: LifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    theTipDialog?.dismiss()
                    // The observer removes itself after dismissing, so this branch runs at most
                    // once per owner.
                    owner.lifecycle.removeObserver(this)
                }
                else -> {}
            }
        }
    }

    init {
        owner.lifecycle.addObserver(lifeObserver)
    }

    /**
     * Configures the shared dialog but does not show it. The caller shows the returned instance,
     * which is null when no dialog could be built. isBackDismiss drives touch-outside and back-key
     * cancelling together; for example, false keeps the dialog open until a button callback
     * dismisses it.
     */
    fun makeTipDialog(
        message: String,
        isBackDismiss: Boolean = true,
        btnOne: Pair<CharSequence, (DialogInterface) -> Unit>? = null,
        btnTwo: Pair<CharSequence, (DialogInterface) -> Unit>? = null,
        dismissCallBack: ((DialogInterface) -> Unit)? = null,
    ): CommonTipDialog? {
        logDebugNoTag(
            "showTipDialog显示弹窗: ${theTipDialog}" +
                    " > $message"
        )
        // If a dialog is already showing, it is closed before its content changes, and the dismiss
        // listener set by the previous call runs with the old callback.
        theTipDialog?.dismiss()
        theTipDialog?.apply {
            setCanceledOnTouchOutside(isBackDismiss)
            setOutClickDismiss(isBackDismiss)
            setCancelClickDismiss(isBackDismiss)

            setContent(message)

            // A null pair hides that button. Because the same instance is reused, this is what
            // clears a button left visible by an earlier call.
            if (btnOne == null) {
                goneLeftBtn()
            } else {
                setLeftBtn(btnOne.first.toStringOrEmpty()) { d -> btnOne.second.invoke(d) }
            }

            if (btnTwo == null) {
                goneRightBtn()
            } else {
                setRightBtn(btnTwo.first.toStringOrEmpty()) { d -> btnTwo.second.invoke(d) }
            }

            // Replaces the listener from any earlier call, so only the latest dismissCallBack
            // runs.
            setOnDismissListener {
                logDebugNoTag(
                    "准备解开锁定"
                )
                dismissCallBack?.invoke(it)
            }
        }

        return theTipDialog
    }

    /**
     * Does the same reconfiguration as makeTipDialog, then shows the dialog at once. The cancel
     * flags stay as the last makeTipDialog call left them, or at the dialog defaults if
     * makeTipDialog was never called.
     */
    fun showTipDialog(
        message: String,
        btnOne: Pair<CharSequence, (DialogInterface) -> Unit>? = null,
        btnTwo: Pair<CharSequence, (DialogInterface) -> Unit>? = null,
        dismissCallBack: ((DialogInterface) -> Unit)? = null
    ) {
        logDebugNoTag(
            "showTipDialog显示弹窗: ${theTipDialog}" +
                    " > $message"
        )
        theTipDialog?.dismiss()
        theTipDialog?.apply {
            setContent(message)

            if (btnOne == null) {
                goneLeftBtn()
            } else {
                setLeftBtn(btnOne.first.toStringOrEmpty()) { d -> btnOne.second.invoke(d) }
            }

            if (btnTwo == null) {
                goneRightBtn()
            } else {
                setRightBtn(btnTwo.first.toStringOrEmpty()) { d -> btnTwo.second.invoke(d) }
            }

            setOnDismissListener {
                logDebugNoTag(
                    "准备解开锁定"
                )
                dismissCallBack?.invoke(it)
            }

            show()
        }
    }


}
