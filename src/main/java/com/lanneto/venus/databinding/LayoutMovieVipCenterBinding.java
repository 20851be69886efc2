// Hand-written in the form Android's view binding generates for res/layout/layout_movie_vip_center.xml.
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
 * Typed handle on a layout_movie_vip_center tree, whose ConstraintLayout root holds eight
 * children. These form mirrored left and right sets: an ImageView, a name TextView, a tag TextView
 * and a plain View for each side. The private constructor runs only from bind, after all eight
 * have been found, so every public field is non-null.
 */
public final class LayoutMovieVipCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLeftVideoName;

  @NonNull
  public final TextView tvTagLeftZui;

  @NonNull
  public final TextView tvRightVideoName;

  @NonNull
  public final TextView tvTagRightZui;

  /**
   * viewLeft and viewRight are typed only as View, so the binding places no class requirement on
   * them beyond having the right id.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private LayoutMovieVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvLeftVideoName, @NonNull TextView tvTagLeftZui, @NonNull TextView tvRightVideoName, @NonNull TextView tvTagRightZui, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeftVideoName = tvLeftVideoName;
    this.tvTagLeftZui = tvTagLeftZui;
    this.tvRightVideoName = tvRightVideoName;
    this.tvTagRightZui = tvTagRightZui;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the binding comes back detached, and the XML
   * root's layout params wait until the caller adds it to a parent.
   */
  @NonNull
  public static LayoutMovieVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToRoot true, LayoutInflater would return parent,
    // and bind would then cast the wrong view and search the wrong tree.
    View root = inflater.inflate(R.layout.layout_movie_vip_center, parent, false);
    // This branch calls addView on parent, so attachToParent true must come with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieVipCenterBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Runs eight lookups in a fixed order: ivLeft, ivRight, tvLeftVideoName, tvTagLeftZui,
    // tvRightVideoName, tvTagRightZui, viewLeft, viewRight. Because id is overwritten before each
    // search, a miss leaves it on the failing view. For example, if only tvTagRightZui is absent,
    // the first five succeed and id is R.id.tvTagRightZui at the break. viewLeft and viewRight are
    // then skipped, and the message names tvTagRightZui.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvLeftVideoName;
      TextView tvLeftVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftVideoName == null) {
        break missingId;
      }

      id = R.id.tvTagLeftZui;
      TextView tvTagLeftZui = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLeftZui == null) {
        break missingId;
      }

      id = R.id.tvRightVideoName;
      TextView tvRightVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightVideoName == null) {
        break missingId;
      }

      id = R.id.tvTagRightZui;
      TextView tvTagRightZui = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRightZui == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The cast requires the layout's
      // root to be a ConstraintLayout, or it throws ClassCastException.
      return new LayoutMovieVipCenterBinding((ConstraintLayout) rootView, ivLeft, ivRight, tvLeftVideoName, tvTagLeftZui, tvRightVideoName, tvTagRightZui, viewLeft, viewRight);
    }
    // Turns the integer id from the failed step into its full resource name, so the exception
    // tells which of the eight children the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
