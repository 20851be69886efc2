// Hand-written in the form Android's view binding generates for res/layout/layout_mine_vip.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Binding for layout_mine_vip: a ConstraintLayout root with three TextViews (tvVip, tvTime,
 * btnActive) and the Group groupBottom. Only bind calls the private constructor, and only once all
 * four have been found.
 */
public final class LayoutMineVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a TextView despite the btn prefix, so the layout's element must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnActive;

  /**
   * A ConstraintLayout Group. Setting its visibility changes the visibility of every view it
   * references, though it has no drawing of its own.
   */
  @NonNull
  public final Group groupBottom;

  private LayoutMineVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvVip, @NonNull TextView tvTime, @NonNull TextView btnActive, @NonNull Group groupBottom) {
    this.rootView = rootView;
    this.tvVip = tvVip;
    this.tvTime = tvTime;
    this.btnActive = btnActive;
    this.groupBottom = groupBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: null parent and no attach, so the caller adds getRoot() wherever it
   * belongs.
   */
  @NonNull
  public static LayoutMineVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only for layout params; since attachToRoot is false, the return value is
    // the inflated ConstraintLayout itself.
    View root = inflater.inflate(R.layout.layout_mine_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineVipBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Looks up tvVip, tvTime, btnActive and groupBottom in that order. A miss at tvTime, for
    // example, breaks with id equal to R.id.tvTime, so btnActive and groupBottom are never
    // checked.
    missingId: {
      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.btnActive;
      TextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast assumes the root element is a ConstraintLayout.
      return new LayoutMineVipBinding((ConstraintLayout) rootView, tvVip, tvTime, btnActive, groupBottom);
    }
    // The id left over from the failed step becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
