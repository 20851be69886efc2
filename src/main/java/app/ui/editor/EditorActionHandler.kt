/*
 * Routes IME editor actions by kind: 0 treats the target as LoginFragment and submits the login,
 * and any other value treats it as SearchListActivity and searches the header text. Only
 * IME_ACTION_GO acts. The login branch consumes the action by returning true, while the search
 * branch always returns false.
 */
package app.ui.editor

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lanneto.venus.ext.hideKeyboard
import com.lanneto.venus.ui.mine.common.LoginFragment
import com.lanneto.venus.ui.search.SearchListActivity

class EditorActionHandler(
    private val target: Any,
    private val kind: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> { // Fragment handler
                // A target of the wrong type makes this cast throw ClassCastException.
                val fragment = target as LoginFragment
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    fragment.submitLogin()
                    true
                } else {
                    false
                }
            }
            else -> { // Activity handler
                val activity = target as SearchListActivity
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    val keyword = activity.binding.layoutHeader.etSearchOne.text.toString()
                    activity.viewModel.getSearchKeyWordList(keyword)
                    hideKeyboard(activity, v!!)
                }
                false
            }
        }
    }


}
