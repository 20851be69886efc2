package app.permission

import android.content.Context
import android.text.Editable
import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.work.impl.model.WorkSpec
import com.google.android.material.textfield.TextInputLayout
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

/**
 * One object serves several callback interfaces; easingType only affects getInterpolation.
 */
class PermissionCallbacks(val easingType: Int) :
    Function<Any?, Any?>,
    DefaultRefreshFooterCreator,
    RequestCallback,
    ExplainReasonCallback,
    Interpolator,
    TextInputLayout.LengthCounter
{
    override fun a(allGranted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) {
        // The permission result is not used.
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        // The cast is unchecked, so an input that is not a list fails inside WorkSpec.a rather
        // than here; a null input passes through as a null list.
        return WorkSpec.a(input as List<Nothing>?)
    }

    override fun b(context: Context): ClassicsFooter {
        return ClassicsFooter(context)
    }

    override fun onExplainReason(
        scope: ExplainScope,
        deniedList: List<String>
    ) {
        // Shown each time the denied permissions need a reason; "确认" labels the confirm button.
        scope.showRequestReasonDialog(
            deniedList,
            "需相机权限用于扫描推广二维码，帮你快速领取福利权益，权限仅在扫码过程中临时调用。",
            "确认"
        )
    }

    override fun countLength(text: Editable?): Int {
        return TextInputLayout.a(text)
    }

    // Each easing type selects one of the easing curves of Transition.
    override fun getInterpolation(p0: Float): Float {
        // Types 4 to 9 each pick their own Transition curve; every other value, including
        // negatives, falls back to Transition.b.
        val v = when (easingType) {
            4 -> {
                Transition.a(p0)
            }
            5 -> {
                Transition.h(p0)
            }
            6 -> {
                Transition.f(p0)
            }
            7 -> {
                Transition.e(p0)
            }
            8 -> {
                Transition.c(p0)
            }
            9 -> {
                Transition.g(p0)
            }
            else -> {
                Transition.b(p0)
            }
        }
        return v
    }
}
