// Hand-written in the form Android's view binding generates for res/layout/item_recycler_ali_video.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.like.LikeButton;

/**
 * Holds the sixteen required views of the recycler video item under a ConstraintLayout root: a
 * player container, cover and play images, a Lottie loading view, two LikeButtons, a share view,
 * seven TextViews, a SeekBar and a Group. bind returns an instance only once all of them are
 * found.
 */
public final class ItemRecyclerAliVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAliContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LottieAnimationView loadingAnimator;

  @NonNull
  public final LikeButton btLike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final LikeButton ivCollect;

  @NonNull
  public final View viewWxShare;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvCurrentJi;

  @NonNull
  public final TextView tvNextJi;

  @NonNull
  public final TextView tvFilingNumber;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvJumpTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final Group groupDuration;

  /**
   * Private, so bind is the only caller. Seven arguments are TextViews and two are LikeButtons, so
   * a change in argument order would still compile and silently bind the wrong views; the call in
   * bind must match this order exactly.
   */
  private ItemRecyclerAliVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameAliContainer, @NonNull ImageView ivCover, @NonNull ImageView ivPlay, @NonNull LottieAnimationView loadingAnimator, @NonNull LikeButton btLike, @NonNull TextView tvLike, @NonNull LikeButton ivCollect, @NonNull View viewWxShare, @NonNull TextView tvVideoName, @NonNull TextView tvCurrentJi, @NonNull TextView tvNextJi, @NonNull TextView tvFilingNumber, @NonNull SeekBar seekbar, @NonNull TextView tvJumpTime, @NonNull TextView tvDuration, @NonNull Group groupDuration) {
    this.rootView = rootView;
    this.frameAliContainer = frameAliContainer;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.loadingAnimator = loadingAnimator;
    this.btLike = btLike;
    this.tvLike = tvLike;
    this.ivCollect = ivCollect;
    this.viewWxShare = viewWxShare;
    this.tvVideoName = tvVideoName;
    this.tvCurrentJi = tvCurrentJi;
    this.tvNextJi = tvNextJi;
    this.tvFilingNumber = tvFilingNumber;
    this.seekbar = seekbar;
    this.tvJumpTime = tvJumpTime;
    this.tvDuration = tvDuration;
    this.groupDuration = groupDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAliVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAliVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation, while attaching is done separately by
    // addView. That means attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_ali_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAliVideoBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first missing id, so a missing
      // frameAliContainer is reported even if later views are also absent.
      id = R.id.frameAliContainer;
      FrameLayout frameAliContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameAliContainer == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.loadingAnimator;
      // The result is cast to LottieAnimationView at this assignment, so a view of another class
      // under this id throws ClassCastException before the null check.
      LottieAnimationView loadingAnimator = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimator == null) {
        break missingId;
      }

      id = R.id.btLike;
      LikeButton btLike = ViewBindings.findChildViewById(rootView, id);
      if (btLike == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      // ivCollect is a LikeButton, not an ImageView, so a view with this id must be a LikeButton
      // for this assignment to succeed.
      LikeButton ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.viewWxShare;
      View viewWxShare = ViewBindings.findChildViewById(rootView, id);
      if (viewWxShare == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tvCurrentJi;
      TextView tvCurrentJi = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentJi == null) {
        break missingId;
      }

      id = R.id.tvNextJi;
      TextView tvNextJi = ViewBindings.findChildViewById(rootView, id);
      if (tvNextJi == null) {
        break missingId;
      }

      id = R.id.tvFilingNumber;
      TextView tvFilingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFilingNumber == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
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

      id = R.id.groupDuration;
      // groupDuration is a ConstraintLayout Group, a View itself, so it is looked up like the
      // other children and is just as required.
      Group groupDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupDuration == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; the arguments follow the constructor's
      // order one for one.
      return new ItemRecyclerAliVideoBinding((ConstraintLayout) rootView, frameAliContainer, ivCover, ivPlay, loadingAnimator, btLike, tvLike, ivCollect, viewWxShare, tvVideoName, tvCurrentJi, tvNextJi, tvFilingNumber, seekbar, tvJumpTime, tvDuration, groupDuration);
    }
    // For example, if every view but seekbar exists, the message is "Missing required view with
    // ID: com.lanneto.venus:id/seekbar", and tvJumpTime, tvDuration and groupDuration are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
