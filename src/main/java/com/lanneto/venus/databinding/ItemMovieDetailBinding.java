// Hand-written in the form Android's view binding generates for res/layout/item_movie_detail.xml.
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
 * Holds the image, name and tag views of the movie detail item under a ConstraintLayout root. bind
 * builds an instance only after all three are found.
 */
public final class ItemMovieDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Private; bind calls it only after each lookup has returned a non-null view.
   */
  private ItemMovieDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root parent-based layout params and
    // returns the layout's own root for bind. addView then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.iv;
      // The searches run in the order iv, tvName, tvTag and stop at the first miss.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. tvName and tvTag share a type, so their
      // argument order must match the constructor.
      return new ItemMovieDetailBinding((ConstraintLayout) rootView, iv, tvName, tvTag);
    }
    // For example, a layout whose tvTag is missing yields "Missing required view with ID:
    // com.lanneto.venus:id/tvTag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
