/*
 * Wraps the watch-video item layout, a LinearLayout root with two TextViews and four plain Views,
 * in a binding whose final fields are set once by the private constructor. inflate builds the
 * layout, attaches it to the parent only when asked, and hands the root to bind. bind looks up the
 * six ids in field order and either returns the filled binding or throws NullPointerException
 * naming the first id it could not find. Because bind is the only path to the constructor, a
 * returned binding never holds a null view.
 */
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

public final class ItemFuliWatchVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewAxis;

  @NonNull
  public final View viewAxisFinish;

  @NonNull
  public final View viewDotFinish;

  @NonNull
  public final View viewTvCoin;

  private ItemFuliWatchVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoin, @NonNull TextView tvTime, @NonNull View viewAxis, @NonNull View viewAxisFinish, @NonNull View viewDotFinish, @NonNull View viewTvCoin) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvTime = tvTime;
    this.viewAxis = viewAxis;
    this.viewAxisFinish = viewAxisFinish;
    this.viewDotFinish = viewDotFinish;
    this.viewTvCoin = viewTvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuliWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuliWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fuli_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuliWatchVideoBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the throw after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewAxis;
      // The four View fields accept any view class under their ids, so changing those views'
      // classes in the layout needs no change here.
      View viewAxis = ViewBindings.findChildViewById(rootView, id);
      if (viewAxis == null) {
        break missingId;
      }

      id = R.id.viewAxisFinish;
      View viewAxisFinish = ViewBindings.findChildViewById(rootView, id);
      if (viewAxisFinish == null) {
        break missingId;
      }

      id = R.id.viewDotFinish;
      View viewDotFinish = ViewBindings.findChildViewById(rootView, id);
      if (viewDotFinish == null) {
        break missingId;
      }

      id = R.id.viewTvCoin;
      View viewTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewTvCoin == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The four View arguments share one type, so
      // they must stay in constructor order, because a swap would compile and bind the wrong
      // views.
      return new ItemFuliWatchVideoBinding((LinearLayout) rootView, tvCoin, tvTime, viewAxis, viewAxisFinish, viewDotFinish, viewTvCoin);
    }
    // For example, if tvCoin, tvTime and viewAxis exist but viewAxisFinish does not, the message
    // names com.lanneto.venus:id/viewAxisFinish and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
