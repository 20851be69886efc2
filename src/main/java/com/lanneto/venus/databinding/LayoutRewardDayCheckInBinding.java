/*
 * Binds the two views of layout_reward_day_check_in to a holder object. inflate creates the view
 * tree and can attach it to a parent. bind then finds emptyLayout and recyclerDayCheckIn by id and
 * wraps them, together with the LinearLayout root, in an immutable binding. If either view is
 * missing, bind throws a NullPointerException naming that id, so a returned binding always has
 * both views.
 */
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

public final class LayoutRewardDayCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View; bind accepts any widget class under this id.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final RecyclerView recyclerDayCheckIn;

  private LayoutRewardDayCheckInBinding(@NonNull LinearLayout rootView, @NonNull View emptyLayout, @NonNull RecyclerView recyclerDayCheckIn) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerDayCheckIn = recyclerDayCheckIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardDayCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. attachToParent true requires a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.layout_reward_day_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardDayCheckInBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view. emptyLayout is
    // checked first.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerDayCheckIn;
      RecyclerView recyclerDayCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDayCheckIn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutRewardDayCheckInBinding((LinearLayout) rootView, emptyLayout, recyclerDayCheckIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
