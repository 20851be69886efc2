// Hand-written in the form Android's view binding generates for res/layout/activity_buy_history.xml.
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

/**
 * Binds activity_buy_history: the root LinearLayout, the included title bar wrapped in its own
 * LayoutTitleBinding, and the rl_buy RecyclerView.
 */
public final class ActivityBuyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An included layout, so it is held as the binding that LayoutTitleBinding.bind makes from the
   * found view, not as a raw View.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rlBuy;

  private ActivityBuyHistoryBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding llTitle, @NonNull RecyclerView rlBuy) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rlBuy = rlBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; it is added by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyHistoryBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.llTitle;
      // Searched under the root. A null result breaks out of the block with id still naming this
      // view.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.rl_buy;
      RecyclerView rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      return new ActivityBuyHistoryBinding((LinearLayout) rootView, binding_llTitle, rlBuy);
    }
    // Turns the last id tried into its resource name, so the exception names the first required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
