/*
 * Fragment counterpart of `TQBaseActivity`: it creates a fragment-scoped ViewModel and observes
 * the same four events. Observers are tied to `viewLifecycleOwner`. Loading requests drive the
 * host activity's shared popup and flag, so the host must be a `TQBaseActivity`. Visibility
 * changes are reported to JPush.
 */
package com.lanneto.venus.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.jpush.android.api.JPushInterface
import com.lanneto.venus.http.ApiException
import com.lanneto.venus.utils.MyToastUtils
import java.lang.reflect.ParameterizedType

abstract class TQBaseFragment<VB : ViewBinding, VM : TQBaseViewModel>(bindingBlock: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    TQBaseViewBindFragment<VB>(bindingBlock) {

    lateinit var viewModel: VM

    val netErrorTips by lazy {
        (activity as TQBaseActivity<*, *>).netErrorTips
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads only the direct superclass's second type argument. For `class F :
        // TQBaseFragment<FBinding, FVM>`, this yields FVM; a deeper subclass would fail the
        // `ParameterizedType` cast.
        viewModel =
            ViewModelProvider(this).get((((javaClass.genericSuperclass) as ParameterizedType).actualTypeArguments[1] as Class<VM>))
        // Assigned before the superclass's `onViewCreated` runs.
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view's lifecycle drops these observers when the view is destroyed,
        // even if the fragment stays.
        viewModel.backPressedEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
        }
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            val contentIfNotHandled = it.getContentIfNotHandled()
            if (contentIfNotHandled != null) {
                // A detached fragment gives null and is ignored, but a host of another activity
                // type throws here.
                val activity = activity as TQBaseActivity<*, *>?
                if (contentIfNotHandled) {
                    activity?.showLoading()
                } else {
                    if (activity?.loadingPopup?.isShow == true)
                        activity?.loadingPopup?.dismiss()
                    activity?.loadingShowing?.set(false)
                }
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                val activity = activity as TQBaseActivity<*, *>?
                when (it) {
                    is ApiException -> {
                        // Toasts with the application context and the API response message.
                        if (activity != null) MyToastUtils.showToastIfNotEmpty(activity.application, it.resp.msg)
                    }
                    else -> {
                        // Toasts with the activity context and the exception message.
                        if (activity != null) MyToastUtils.showToastIfNotEmpty(activity, it.message)
                    }
                }
            }
        }
        viewModel.toastEvent.observe(viewLifecycleOwner) {
            val content = it.getContentIfNotHandled()
            if (content != null && content.length > 0) {
                activity?.let { activity -> MyToastUtils.showToastIfNotEmpty(activity, content) }
            }
        }
    }

    /**
     * Reports visibility to JPush under the class's canonical name, which is null for anonymous or
     * local classes.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val canonicalName = javaClass.canonicalName
        if (isVisibleToUser) JPushInterface.onFragmentResume(activity, canonicalName)
        else JPushInterface.onFragmentPause(activity, canonicalName)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
