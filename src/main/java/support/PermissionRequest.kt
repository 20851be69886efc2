package support

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * Collects permissions and asks for them with PermissionX; the callback gets whether all were granted.
 */
class PermissionRequest(private val activity: FragmentActivity) {
    private val permissions = ArrayList<String>()

    fun permission(name: String) = apply { permissions.add(name) }

    fun request(callback: (Boolean) -> Unit) =
        PermissionX.init(activity).permissions(permissions).request { allGranted, _, _ -> callback(allGranted) }
}
