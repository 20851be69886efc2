package app.permission

import android.content.Context
import android.text.Editable
import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.work.impl.model.WorkSpec
import com.google.android.material.textfield.TextInputLayout
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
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
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // The permission result is not used.
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        // The cast is unchecked, so an input that is not a list fails inside the mapper rather
        // than here; a null input passes through as a null list.
        return WorkSpec.WORK_INFO_MAPPER.apply(input as List<WorkSpec.WorkInfoPojo>?)
    }

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): ClassicsFooter {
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
        return text?.length ?: 0
    }

    // Each easing type selects one of the easing curves of Transition.
    override fun getInterpolation(p0: Float): Float {
        // Types 4 to 9 each pick their own Transition curve; every other value, including
        // negatives, falls back to accelerate.
        val v = when (easingType) {
            4 -> {
                easing("standard", p0)
            }
            5 -> {
                easing("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)", p0)
            }
            6 -> {
                easing("anticipate", p0)
            }
            7 -> {
                easing("linear", p0)
            }
            8 -> {
                easing("decelerate", p0)
            }
            9 -> {
                easing("overshoot", p0)
            }
            else -> {
                easing("accelerate", p0)
            }
        }
        return v
    }

    // Transition's curves: the named easing at this fraction
    private fun easing(name: String, fraction: Float): Float = Easing.getInterpolator(name).get(fraction.toDouble()).toFloat()
}
