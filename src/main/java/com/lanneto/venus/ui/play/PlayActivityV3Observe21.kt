/*
 * Sets the movie list's bottom margin from the user's state: a non-empty vipExpiryTime clears all
 * margins; an empty one reserves 75 dp for clBottom, which starts loading ads and reports to the
 * activity as its listener.
 */
package com.lanneto.venus.ui.play

import android.view.ViewGroup
import com.lanneto.venus.bean.UserBean
import com.lanneto.venus.ext.dpToPx

internal class PlayActivityV3Observe21(
  private val `this$0`: PlayActivityV3,
  private val `$it`: UserBean,
) : Function0<Unit> {
  public override fun invoke() {
    val lp = `this$0`.binding.rlMovie.layoutParams as ViewGroup.MarginLayoutParams?
    if (lp != null) {
      if (`$it`.vipExpiryTime.length > 0) {
        lp.setMargins(0, 0, 0, 0)
      } else {
        lp.setMargins(0, 0, 0, dpToPx(75))
        `this$0`.binding.clBottom.loadAds("YOUR_AD_SLOT_ID")
        `this$0`.binding.clBottom.mListener = `this$0`
      }
    }
    `this$0`.binding.rlMovie.layoutParams = lp
  }
}
