// Hand-written in the form Android's view binding generates for res/layout/layout_mine_drama.xml.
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

/**
 * Typed handle on a layout_mine_drama tree with three TextView children. The private constructor
 * leaves bind as the only way to create one, and bind calls it only after it has found tvCollect,
 * tvLike and tvCode.
 */
public final class LayoutMineDramaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvCode;

  private LayoutMineDramaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCollect, @NonNull TextView tvLike, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The result has no parent, and layout params from the
   * XML root are not applied until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutMineDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own LinearLayout rather than parent.
    // bind depends on that when it casts its argument.
    View root = inflater.inflate(R.layout.layout_mine_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineDramaBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // The lookups run in the order tvCollect, tvLike, tvCode. If tvLike is missing, the break
    // leaves id at R.id.tvLike and tvCode is never searched, so only the first gap is reported.
    missingId: {
      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the cast requires the root to
      // be a LinearLayout.
      return new LayoutMineDramaBinding((LinearLayout) rootView, tvCollect, tvLike, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
