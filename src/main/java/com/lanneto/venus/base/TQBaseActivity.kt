/*
 * Base activity that finds its ViewModel class by reflecting on the subclass's generic superclass
 * and creates that ViewModel. It then routes the ViewModel's back-press, loading, error and toast
 * events to the screen. The loading popup and its `loadingShowing` flag are public so fragments
 * can show and hide the same popup through their host. `onCreate` is final, and the ViewModel is
 * assigned before the superclass's `onCreate` runs.
 */
package com.lanneto.venus.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.TheRouter
import com.lanneto.venus.http.ApiException
import com.lanneto.venus.utils.MyToastUtils
import com.lanneto.venus.utils.NetErrorTips
import java.lang.reflect.ParameterizedType
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass

abstract class TQBaseActivity<VB : ViewBinding, VM : TQBaseViewModel>(vbInflater: (LayoutInflater) -> VB) :
    TQBaseViewBindActivity<VB>(vbInflater) {

    lateinit var viewModel: VM

    var loadingPopup: LoadingPopupView? = null

    val netErrorTips by lazy {
        NetErrorTips(this)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCreate(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        // Find the ViewModel type among the generic arguments of the nearest parameterized superclass
        var clz: Class<*> = javaClass
        var vmKClass: KClass<*>? = null
        // Walks up from the runtime class, skipping superclasses without type arguments, and stops
        // at the first parameterized one. For `class A : TQBaseActivity<ABinding, AVM>`, the
        // arguments are ABinding and AVM, and only AVM is a ViewModel. If no argument matches,
        // `vmKClass` stays null and the cast below fails.
        search@ while (clz.superclass != null) {
            val genericSuperclass = clz.genericSuperclass
            if (genericSuperclass !is ParameterizedType) {
                clz = clz.superclass
                continue
            }
            for (type in genericSuperclass.actualTypeArguments) {
                // Each type argument must be a plain class; a type variable or a generic type here
                // throws `ClassCastException`.
                val typeClass = type as Class<*>
                if (ViewModel::class.java.isAssignableFrom(typeClass)) {
                    vmKClass = typeClass.kotlin
                    break@search
                }
            }
            break
        }
        // `NewInstanceFactory` builds the ViewModel through its no-argument constructor.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get((vmKClass as KClass<VM>).java)
        super.onCreate(savedInstanceState)
        viewModel.backPressedEvent.observe(this) {
            onBackPressed()
        }
        viewModel.loadingEvent.observe(this) {
            // A null content is skipped; true shows the popup, and false hides it.
            val contentIfNotHandled = it.getContentIfNotHandled() ?: return@observe
            if (contentIfNotHandled) {
                showLoading()
            } else {
                if (loadingPopup?.isShow == true)
                    loadingPopup?.dismiss()
                // Clearing the flag lets the next `showLoading` build a fresh popup.
                loadingShowing.set(false)
            }
        }
        viewModel.errorEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is ApiException -> {
                        // API errors show the message carried in their response, not the exception
                        // message.
                        MyToastUtils.showToastIfNotEmpty(application, (it).resp.msg)
                    }
                    else -> {
                        MyToastUtils.showToastIfNotEmpty(application, it.message)
                    }
                }
            }
        }
        viewModel.toastEvent.observe(this) {
            val content = it.getContentIfNotHandled()
            if (content != null && content.length > 0) {
                MyToastUtils.showToastIfNotEmpty(application, content)
            }
        }
    }

    /**
     * Set while a popup is on screen; only the loading-false handlers here and in `TQBaseFragment`
     * clear it.
     */
    val loadingShowing = AtomicBoolean(false)

    fun showLoading() {
        // Atomically claims the flag, so repeated calls while a popup is up create no second
        // popup.
        if (loadingShowing.compareAndSet(false, true)) {
            loadingPopup = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading(null, LoadingPopupView.Style.Spinner)
            loadingPopup?.show()
        }
    }

}
