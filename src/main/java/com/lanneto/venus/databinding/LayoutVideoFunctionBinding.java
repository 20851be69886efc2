// Hand-written in the form Android's view binding generates for res/layout/layout_video_function.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;
import com.like.LikeButton;

public final class LayoutVideoFunctionBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. bind casts it to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LikeButton; the view under this id must be that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LikeButton btLike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Typed as a plain View; callers get only the View API for it.
   */
  @NonNull
  public final View viewWxShare;

  /**
   * Private; reached only after all four lookups in bind succeed.
   */
  private LayoutVideoFunctionBinding(@NonNull LinearLayout rootView, @NonNull LikeButton btLike, @NonNull TextView tvLike, @NonNull ImageView ivCollect, @NonNull View viewWxShare) {
    this.rootView = rootView;
    this.btLike = btLike;
    this.tvLike = tvLike;
    this.ivCollect = ivCollect;
    this.viewWxShare = viewWxShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called by LayoutRecyclerViewItemV1Binding.bind for its layoutFun include. There rootView
   * is the included layout's root, and a miss here surfaces through that outer call.
   */
  @NonNull
  public static LayoutVideoFunctionBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Order is btLike, tvLike, ivCollect, viewWxShare. Only the first one missing is reported.
    missingId: {
      id = R.id.btLike;
      // findChildViewById searches below rootView but not rootView itself. It returns null for a
      // root that is not a ViewGroup.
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
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.viewWxShare;
      View viewWxShare = ViewBindings.findChildViewById(rootView, id);
      if (viewWxShare == null) {
        break missingId;
      }

      return new LayoutVideoFunctionBinding((LinearLayout) rootView, btLike, tvLike, ivCollect, viewWxShare);
    }
    // getResourceName produces the package:type/entry form. A missing ivCollect, for instance,
    // gives a message ending in id/ivCollect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
