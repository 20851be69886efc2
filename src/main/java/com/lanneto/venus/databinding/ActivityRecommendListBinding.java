// Hand-written in the form Android's view binding generates for res/layout/activity_recommend_list.xml.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_recommend_list: a title include wrapped in LayoutTitleBinding, a
 * SmartRefreshLayout and a RecyclerView, all required.
 */
public final class ActivityRecommendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final RecyclerView rlMovie;

  private ActivityRecommendListBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding llTitle, @NonNull SmartRefreshLayout srlLayout, @NonNull RecyclerView rlMovie) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.srlLayout = srlLayout;
    this.rlMovie = rlMovie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendListBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title include is resolved through LayoutTitleBinding.bind before the refresh layout is
      // looked up, so a missing llTitle is reported ahead of the other two.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      // These two ids use the underscore names srl_layout and rl_movie while the fields are camel
      // case. A rename in the XML must keep these ids in step, or bind throws naming them.
      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.rl_movie;
      RecyclerView rlMovie = ViewBindings.findChildViewById(rootView, id);
      if (rlMovie == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type.
      return new ActivityRecommendListBinding((LinearLayout) rootView, binding_llTitle, srlLayout, rlMovie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
