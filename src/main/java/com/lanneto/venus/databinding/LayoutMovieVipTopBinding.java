// Hand-written in the form Android's view binding generates for res/layout/layout_movie_vip_top.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Binding for layout_movie_vip_top: a ConstraintLayout root with ivCover, three TextViews
 * (tvVideoName, tvVideoDesc, tvTagZui) and viewPlayNow, which is typed as plain View. bind is the
 * only route to the private constructor and requires all five to be present.
 */
public final class LayoutMovieVipTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvTagZui;

  /**
   * As a plain View, any widget class with this id satisfies the lookup; code using it sees only
   * View methods unless it casts.
   */
  @NonNull
  public final View viewPlayNow;

  private LayoutMovieVipTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvVideoName, @NonNull TextView tvVideoDesc, @NonNull TextView tvTagZui, @NonNull View viewPlayNow) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvVideoName = tvVideoName;
    this.tvVideoDesc = tvVideoDesc;
    this.tvTagZui = tvTagZui;
    this.viewPlayNow = viewPlayNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is detached and has no
   * parent-derived layout params yet.
   */
  @NonNull
  public static LayoutMovieVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated ConstraintLayout, not parent. The
    // parent still lets the inflater generate layout params for that root.
    View root = inflater.inflate(R.layout.layout_movie_vip_top, parent, false);
    // The branch dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieVipTopBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Checks ivCover, tvVideoName, tvVideoDesc, tvTagZui and viewPlayNow in that order. The first
    // null ends the block with id still set to that view; for example, a missing tvVideoDesc
    // leaves id at R.id.tvVideoDesc and skips the last two lookups.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tvVideoDesc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.tvTagZui;
      TextView tvTagZui = ViewBindings.findChildViewById(rootView, id);
      if (tvTagZui == null) {
        break missingId;
      }

      id = R.id.viewPlayNow;
      View viewPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayNow == null) {
        break missingId;
      }

      // All five children exist at this point; the cast needs the root to be a ConstraintLayout.
      return new LayoutMovieVipTopBinding((ConstraintLayout) rootView, ivCover, tvVideoName, tvVideoDesc, tvTagZui, viewPlayNow);
    }
    // Resolves the leftover id to a resource name so the error identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
