/*
 * Handles SystemActivity clicks by kind: 0 goes back, 1 clears the caches, 2 signs the user out,
 * and any other value shows the tip dialog.
 */
package app.ui.system

import android.view.View
import com.blankj.utilcode.util.CleanUtils
import com.lanneto.venus.ui.setting.SystemActivity
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.utils.ViewingTimeManager

class SystemActivityClickListener(
    private val activity: SystemActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = activity
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> { // Clear cached data and update view
                CleanUtils.cleanInternalCache()
                CleanUtils.cleanExternalCache()
                // The shown size is recomputed only after both caches are cleared.
                activity.updateCacheSize()
            }
            2 -> { // Execute user log out and data reset flow
                // An empty phone number means no user is signed in, so the reset steps are
                // skipped.
                if (UserManager.phoneNumber.isNotEmpty()) {
                    UserManager.savePhoneNumber("")
                    UserManager.saveRegisterInfo(null)
                    // registerUser runs only after the stored phone number and register info are
                    // cleared. The daily viewing state is reset after that.
                    activity.viewModel.registerUser()
                    ViewingTimeManager.resetDailyState()
                }
            }
            else -> { // Show the tip dialog when a user is signed in
                if (UserManager.phoneNumber.isNotEmpty()) {
                    activity.tipDialog.value.show()
                }
            }
        }
    }


}
