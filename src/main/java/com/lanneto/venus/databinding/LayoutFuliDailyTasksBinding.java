/*
 * Wraps a layout whose LinearLayout root holds one required RecyclerView. The inflate overloads
 * inflate the layout detached, add it to the parent only when asked, and pass the root to bind.
 * bind finds the RecyclerView by id and returns a binding holding root and list, or throws a
 * NullPointerException naming the id when the list is absent.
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

public final class LayoutFuliDailyTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerNormalTasks;

  private LayoutFuliDailyTasksBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerNormalTasks) {
    this.rootView = rootView;
    this.recyclerNormalTasks = recyclerNormalTasks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuliDailyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuliDailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, while a non-null parent still sets the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_fuli_daily_tasks, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuliDailyTasksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Holds the id being looked up, so the exception after the block can name it.
      id = R.id.recyclerNormalTasks;
      RecyclerView recyclerNormalTasks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNormalTasks == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even after the list was
      // found.
      return new LayoutFuliDailyTasksBinding((LinearLayout) rootView, recyclerNormalTasks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
