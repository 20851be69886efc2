/*
 * Builds the play screen's view binding from R.layout.activity_playv3: the layout is inflated
 * without a parent, each required child is found by id, and the views are handed to
 * ActivityPlayv3Binding and its nested LayoutVipWatchBinding. Any absent id stops inflation with a
 * NullPointerException naming the resource.
 */
package com.lanneto.venus.ui.play

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.lanneto.venus.R
import com.lanneto.venus.databinding.ActivityPlayv3Binding
import com.lanneto.venus.databinding.LayoutVipWatchBinding
import com.lanneto.venus.view.CardAdsLayout
import com.lanneto.venus.view.CustomRecyclerView

internal object PlayActivityV3Inflate : Function1<LayoutInflater, ActivityPlayv3Binding> {
  public override fun invoke(inflater: LayoutInflater): ActivityPlayv3Binding {
    // With a null root and attachToParent false, the caller must attach the returned root view
    // itself.
    val view = inflater.inflate(R.layout.activity_playv3, null, false)
    val clBottom = view.findCBViewById<CardAdsLayout>(R.id.clBottom)
    // Looked up only so that a missing guideline fails here; the result is not kept.
    view.findCBViewById<Guideline>(R.id.guideline)
    val layoutSlideUp = view.findCBViewById<LinearLayout>(R.id.layoutSlideUp)
    val layoutVip = view.findCBViewById<View>(R.id.layoutVip)
    // The same check for tvWatch, which the nested binding never receives; these two searches run
    // inside layoutVip only.
    layoutVip.findCBViewById<TextView>(R.id.tvWatch)
    val tvWatchTime = layoutVip.findCBViewById<TextView>(R.id.tvWatchTime)
    val layoutVipBinding = LayoutVipWatchBinding((layoutVip as ConstraintLayout), tvWatchTime)
    val loadingAnimator = view.findCBViewById<LottieAnimationView>(R.id.loadingAnimator)
    val rlMovie = view.findCBViewById<CustomRecyclerView>(R.id.rlMovie)
    return ActivityPlayv3Binding((view as ConstraintLayout), clBottom, layoutSlideUp,
        layoutVipBinding, loadingAnimator, rlMovie)
  }

  // Looks up a required child view and fails with its resource name when it is absent.
  private fun <T : View> View.findCBViewById(id: Int): T =
      ViewBindings.findChildViewById<T>(this, id)
          ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
}
