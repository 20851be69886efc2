/*
 * A single shared factory for DP SDK draw widgets; createDraw may return null, which callers must
 * handle.
 */
package common

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget

/**
 * Makes the DP SDK's draw-video widget (DrawFragment).
 */
class DrawConfig private constructor() {
    fun createDraw(params: DPWidgetDrawParams): IDPWidget? = DPSdk.factory().createDraw(params)

    companion object {
        private val instance = DrawConfig()

        fun getInstance(): DrawConfig = instance
    }
}
