/*
 * Holds typed references to the picture layout's root ConstraintLayout and its ImageView. inflate
 * builds the layout and hands its root to bind, which looks up the ImageView and either returns a
 * binding or throws naming the absent id.
 */
package com.lanneto.venus.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanneto.venus.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView picture;

  public ActivityPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied until a caller places the
    // view in a container.
    return bind(inflater.inflate(R.layout.activity_picture, null, false));
  }

  @NonNull
  public static ActivityPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      return new ActivityPictureBinding((ConstraintLayout) rootView, picture);
    }
    // Reached only through the break; getResourceName turns the id into its package:id/name text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
