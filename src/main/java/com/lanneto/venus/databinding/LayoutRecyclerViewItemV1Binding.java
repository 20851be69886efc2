// Hand-written in the form Android's view binding generates for res/layout/layout_recycler_view_item_v1.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.lanneto.venus.R;

public final class LayoutRecyclerViewItemV1Binding implements ViewBinding {
  /**
   * Root view, returned by getRoot. bind casts it to ConstraintLayout, so the item layout's root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAliContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final LottieAnimationView loadingAnimator;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A ConstraintLayout Group helper, found by id like any other view. The views it references are
   * still bound separately through their own fields.
   */
  @NonNull
  public final Group groupVideoInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCurrentJi;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvFilingNumber;

  @NonNull
  public final LinearLayout linearTagVip;

  @NonNull
  public final TextView tvSelectEpisode;

  /**
   * Typed as a plain View, so callers get only the View API. They must cast if they need anything
   * more specific.
   */
  @NonNull
  public final View viewSpeed;

  @NonNull
  public final TextView tvSpeed;

  /**
   * A SeekBar; this binding attaches no listener or range to it, which is left to callers.
   */
  @NonNull
  public final SeekBar sbProcessBar;

  @NonNull
  public final Group groupDuration;

  @NonNull
  public final TextView tvJumpTime;

  @NonNull
  public final TextView tvDuration;

  /**
   * Nested binding for an included layout, built in bind from the included root. Its views are
   * reached as layoutFun.btLike, layoutFun.tvLike and so on.
   */
  @NonNull
  public final LayoutVideoFunctionBinding layoutFun;

  /**
   * Nested binding whose own bind requires all eight of its child views, from layoutCoin through
   * tvClickBanner.
   */
  @NonNull
  public final LayoutUnlockMethodBinding layoutUnlockMethod;

  /**
   * Nested binding built by calling its constructor directly, with no bind call; see the last
   * lookup in bind.
   */
  @NonNull
  public final LayoutVideoSpeedPlayBinding layoutSpeed;

  /**
   * Private; the 22 view arguments come only from the successful lookups in bind, so none is null.
   */
  private LayoutRecyclerViewItemV1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameAliContainer, @NonNull ImageView ivCover, @NonNull FrameLayout framelayout, @NonNull LottieAnimationView loadingAnimator, @NonNull ImageView ivPlay, @NonNull Group groupVideoInfo, @NonNull ImageView ivBack, @NonNull TextView tvName, @NonNull TextView tvCurrentJi, @NonNull TextView tvTotal, @NonNull TextView tvFilingNumber, @NonNull LinearLayout linearTagVip, @NonNull TextView tvSelectEpisode, @NonNull View viewSpeed, @NonNull TextView tvSpeed, @NonNull SeekBar sbProcessBar, @NonNull Group groupDuration, @NonNull TextView tvJumpTime, @NonNull TextView tvDuration, @NonNull LayoutVideoFunctionBinding layoutFun, @NonNull LayoutUnlockMethodBinding layoutUnlockMethod, @NonNull LayoutVideoSpeedPlayBinding layoutSpeed) {
    this.rootView = rootView;
    this.frameAliContainer = frameAliContainer;
    this.ivCover = ivCover;
    this.framelayout = framelayout;
    this.loadingAnimator = loadingAnimator;
    this.ivPlay = ivPlay;
    this.groupVideoInfo = groupVideoInfo;
    this.ivBack = ivBack;
    this.tvName = tvName;
    this.tvCurrentJi = tvCurrentJi;
    this.tvTotal = tvTotal;
    this.tvFilingNumber = tvFilingNumber;
    this.linearTagVip = linearTagVip;
    this.tvSelectEpisode = tvSelectEpisode;
    this.viewSpeed = viewSpeed;
    this.tvSpeed = tvSpeed;
    this.sbProcessBar = sbProcessBar;
    this.groupDuration = groupDuration;
    this.tvJumpTime = tvJumpTime;
    this.tvDuration = tvDuration;
    this.layoutFun = layoutFun;
    this.layoutUnlockMethod = layoutUnlockMethod;
    this.layoutSpeed = layoutSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the item's root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it without attaching. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recycler_view_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewItemV1Binding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // The 22 lookups run in field order, and the first one that finds nothing breaks out. Later
    // views are never checked, so fixing one missing id can reveal the next.
    missingId: {
      id = R.id.frameAliContainer;
      // findChildViewById searches the descendants of rootView, never rootView itself. It returns
      // null if rootView is not a ViewGroup, which would report frameAliContainer as missing.
      FrameLayout frameAliContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameAliContainer == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.loadingAnimator;
      LottieAnimationView loadingAnimator = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimator == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.groupVideoInfo;
      Group groupVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoInfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvCurrentJi;
      TextView tvCurrentJi = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentJi == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvFilingNumber;
      TextView tvFilingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFilingNumber == null) {
        break missingId;
      }

      id = R.id.linearTagVip;
      LinearLayout linearTagVip = ViewBindings.findChildViewById(rootView, id);
      if (linearTagVip == null) {
        break missingId;
      }

      id = R.id.tvSelectEpisode;
      TextView tvSelectEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEpisode == null) {
        break missingId;
      }

      id = R.id.viewSpeed;
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.sbProcessBar;
      SeekBar sbProcessBar = ViewBindings.findChildViewById(rootView, id);
      if (sbProcessBar == null) {
        break missingId;
      }

      id = R.id.groupDuration;
      Group groupDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupDuration == null) {
        break missingId;
      }

      id = R.id.tvJumpTime;
      TextView tvJumpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // An included layout is found by the id on its include tag, which replaces the id of the
      // included root.
      id = R.id.layoutFun;
      View v_layoutFun = ViewBindings.findChildViewById(rootView, id);
      if (v_layoutFun == null) {
        break missingId;
      }
      // Delegates to the nested bind. If an inner view such as btLike is absent, that bind throws
      // its own NullPointerException naming the inner view. This method reports layoutFun only
      // when the included root itself is absent.
      LayoutVideoFunctionBinding layoutFun = LayoutVideoFunctionBinding.bind(v_layoutFun);

      id = R.id.layoutUnlockMethod;
      View v_layoutUnlockMethod = ViewBindings.findChildViewById(rootView, id);
      if (v_layoutUnlockMethod == null) {
        break missingId;
      }
      // Same delegation as for layoutFun. A failure here discards everything found so far, because
      // nothing is stored until the final constructor call.
      LayoutUnlockMethodBinding layoutUnlockMethod = LayoutUnlockMethodBinding.bind(v_layoutUnlockMethod);

      id = R.id.layoutSpeed;
      View v_layoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (v_layoutSpeed == null) {
        break missingId;
      }
      // No child lookup happens for this include. The constructor receives the included view, cast
      // to ConstraintLayout, as both of its arguments. A different root type there throws
      // ClassCastException instead of the missing-view error.
      LayoutVideoSpeedPlayBinding layoutSpeed = new LayoutVideoSpeedPlayBinding((ConstraintLayout) v_layoutSpeed, (ConstraintLayout) v_layoutSpeed);

      // Reached only when every lookup succeeded, including both nested bind calls.
      return new LayoutRecyclerViewItemV1Binding((ConstraintLayout) rootView, frameAliContainer, ivCover, framelayout, loadingAnimator, ivPlay, groupVideoInfo, ivBack, tvName, tvCurrentJi, tvTotal, tvFilingNumber, linearTagVip, tvSelectEpisode, viewSpeed, tvSpeed, sbProcessBar, groupDuration, tvJumpTime, tvDuration, layoutFun, layoutUnlockMethod, layoutSpeed);
    }
    // id still holds the value assigned just before the break. For example, if tvSpeed is missing,
    // viewSpeed was found and the message names tvSpeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
