package app.listeners

import android.content.DialogInterface
import com.permissionx.guolindev.request.PermissionBuilder
import com.lanneto.venus.view.CommonDialogHelper

/**
 * Dismiss listener that picks its action by [kind]:
 *   0, 1  → hands the dismissed dialog and the captured callback ([target]) to a CommonDialogHelper handler
 *   other → [target] is a PermissionBuilder whose dialog reference (d) is cleared
 */
class DialogDismissListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : DialogInterface.OnDismissListener {
    /**
     * The casts are unchecked, so [target] must match [kind]: a callback for 0 and 1, a
     * PermissionBuilder otherwise. A wrong or null target throws when the dialog is dismissed.
     */
    override fun onDismiss(d: DialogInterface) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val fn = target as (DialogInterface) -> kotlin.Unit
                CommonDialogHelper.dispatchShowTipDismiss(fn, d)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val fn = target as (DialogInterface) -> kotlin.Unit
                CommonDialogHelper.dispatchMakeTipDismiss(fn, d)
            }
            else -> {
                (target as PermissionBuilder).d = null
            }
        }
    }
}
