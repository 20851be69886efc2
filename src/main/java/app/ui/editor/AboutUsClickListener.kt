/*
 * Routes taps on the about-us page by the kind fixed at construction. Kind 0 goes back through the
 * activity's back dispatcher. Kinds 1 to 3 each open one fixed web page through the fragment's
 * openWebPage, titled from a string resource. Any other kind does nothing.
 */
package app.ui.editor

import android.view.View
import com.lanneto.venus.R
import com.lanneto.venus.ui.mine.common.AboutUsFragment

/**
 * [kind] selects the action: 0 → back, 1 → user agreement, 2 → privacy policy, 3 → list of
 * collected personal information.
 */
class AboutUsClickListener(
    private val fragment: AboutUsFragment,
    private val kind: Int
) : View.OnClickListener {
    /**
     * The tapped view v is handed on to openWebPage with each page, so v must be non-null here.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> fragment.openWebPage(
                v, fragment.getString(R.string.str_user_protocol),
                "https://web.example/info_android/user-protocol.html"
            )
            2 -> fragment.openWebPage(
                v, fragment.getString(R.string.str_privacy),
                "https://web.example/info_android/privacy-policy.html"
            )
            3 -> fragment.openWebPage(
                v, fragment.getString(R.string.str_collect_personal_info),
                "https://web.example/info_android/user-info-list.html"
            )
        }
    }
}
