package click

import android.app.Activity
import android.view.View

/** Kind 0 is a back button: it closes the activity the view is in. */
class SimpleClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) (v.context as? Activity)?.finish()
    }
}
