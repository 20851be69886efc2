// Hand-written in the form Android's view binding generates for res/layout/layout_mine_history.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Typed handle on a layout_mine_history tree: a ConstraintLayout root holding tvMore, rvHistory
 * and groupEmpty. It is built only through bind, which refuses to return until all three have been
 * found.
 */
public final class LayoutMineHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMore;

  /**
   * bind only locates this RecyclerView. No adapter or layout manager is set here, so the caller
   * has to supply both before items can show.
   */
  @NonNull
  public final RecyclerView rvHistory;

  /**
   * A ConstraintLayout Group, which draws nothing itself. Changing its visibility applies that
   * visibility to every view it references in the layout.
   */
  @NonNull
  public final Group groupEmpty;

  private LayoutMineHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMore, @NonNull RecyclerView rvHistory, @NonNull Group groupEmpty) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.rvHistory = rvHistory;
    this.groupEmpty = groupEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, returning a detached binding.
   */
  @NonNull
  public static LayoutMineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below through addView, so root stays the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_mine_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineHistoryBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Searches tvMore, then rvHistory, then groupEmpty, stopping at the first miss. If rvHistory
    // is absent, id remains R.id.rvHistory and groupEmpty is not looked up.
    missingId: {
      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      // Reached only after three successful lookups; the root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutMineHistoryBinding((ConstraintLayout) rootView, tvMore, rvHistory, groupEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
