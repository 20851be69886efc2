// Hand-written in the form Android's view binding generates for res/layout/fragment_about_us.xml.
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
 * Binds the fragment_about_us layout: a LinearLayout root with an included title layout, kept as a
 * nested binding, and four text views. Callers reach the root only through getRoot, since the
 * field is private.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding built from the view with id llTitle. FragmentInvitationBinding uses the
   * same LayoutTitleBinding type for its own llTitle.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvCollectPersonalInfo;

  private FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding llTitle, @NonNull TextView tvVersion, @NonNull TextView tvUserProtocol, @NonNull TextView tvPrivacy, @NonNull TextView tvCollectPersonalInfo) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvVersion = tvVersion;
    this.tvUserProtocol = tvUserProtocol;
    this.tvPrivacy = tvPrivacy;
    this.tvCollectPersonalInfo = tvCollectPersonalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. When attachToParent is true the root is attached by hand
    // with addView, so a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if tvPrivacy and
    // tvCollectPersonalInfo are both absent, the first three checks pass and the message names
    // tvPrivacy.
    missingId: {
      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped only after it is found. Only the resulting binding is kept, and
      // it is what the llTitle field exposes.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvCollectPersonalInfo;
      TextView tvCollectPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectPersonalInfo == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The cast requires the layout root to
      // be a LinearLayout.
      return new FragmentAboutUsBinding((LinearLayout) rootView, binding_llTitle, tvVersion, tvUserProtocol, tvPrivacy, tvCollectPersonalInfo);
    }
    // The numeric id still held in id becomes a "package:type/entry" resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
