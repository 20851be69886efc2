package views

import android.view.View
import android.view.ViewTreeObserver

/** Runs block once, before the view's next draw, and then stops listening. */
class OnPreDrawListener(private val view: View, private val block: () -> Unit) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        block()
        return true
    }
}
