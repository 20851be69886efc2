/*
 * Reports feedback SDK errors by showing the error message as an error toast; the context and
 * error code are ignored.
 */
package app.callbacks3

import android.content.Context
import com.alibaba.sdk.android.feedback.util.ErrorCode
import com.alibaba.sdk.android.feedback.util.FeedbackErrorCallback
import com.lanneto.venus.ext.showErrorToast

class FeedbackErrorHandler : FeedbackErrorCallback {
    override fun onError(context: Context?, s: String?, errorCode: ErrorCode?) {
        s!!.showErrorToast()
    }
}
