// Hand-written in the form Android's view binding generates for res/layout/dialog_episode_content.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Binds dialog_episode_content: a ConstraintLayout root with a name text, a cover image, an
 * episode RecyclerView and a close image, all required.
 */
public final class DialogEpisodeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final ImageView ivClose;

  private DialogEpisodeContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivCover, @NonNull RecyclerView rvEpisodes, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivCover = ivCover;
    this.rvEpisodes = rvEpisodes;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEpisodeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEpisodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true it is added to parent, which then must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_episode_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEpisodeContentBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Checks run name, cover, episode list, then close. If rvEpisodes and ivClose are both
    // missing, id is last set to rvEpisodes, and that is the id named in the exception.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // rvEpisodes comes back already typed as RecyclerView. A view of another class under this id
      // would throw ClassCastException here rather than break.
      id = R.id.rvEpisodes;
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The four views are passed in declaration order to the private constructor, reachable only
      // through bind and the inflate methods that call it.
      return new DialogEpisodeContentBinding((ConstraintLayout) rootView, tvName, ivCover, rvEpisodes, ivClose);
    }
    // getResourceName gives the readable resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
