/*
 * Defers the movie list's margin change for the given user until rlMovie is laid out with a size.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.bean.UserBean
import com.lanneto.venus.ext.whenLaidOutWithSize

internal class PlayActivityV3Observe2(
  private val `this$0`: PlayActivityV3,
) : Function1<UserBean, Unit> {
  public override fun invoke(it: UserBean) {
    `this$0`.binding.rlMovie.whenLaidOutWithSize(PlayActivityV3Observe21(`this$0`, it))
  }
}
