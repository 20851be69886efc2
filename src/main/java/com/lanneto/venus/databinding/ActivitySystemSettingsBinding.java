// Hand-written in the form Android's view binding generates for res/layout/activity_system_settings.xml.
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
 * Binds activity_system_settings: a title include, two LinearLayout rows and seven TextViews, all
 * required and all exposed as final public fields.
 */
public final class ActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final LinearLayout linearClearCache;

  @NonNull
  public final TextView tvCacheValue;

  @NonNull
  public final LinearLayout linearCheckVersion;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserInfoList;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogOff;

  private ActivitySystemSettingsBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding llTitle, @NonNull LinearLayout linearClearCache, @NonNull TextView tvCacheValue, @NonNull LinearLayout linearCheckVersion, @NonNull TextView tvVersion, @NonNull TextView tvUserProtocol, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserInfoList, @NonNull TextView tvLogout, @NonNull TextView tvLogOff) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.linearClearCache = linearClearCache;
    this.tvCacheValue = tvCacheValue;
    this.linearCheckVersion = linearCheckVersion;
    this.tvVersion = tvVersion;
    this.tvUserProtocol = tvUserProtocol;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserInfoList = tvUserInfoList;
    this.tvLogout = tvLogout;
    this.tvLogOff = tvLogOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate plus a manual addView keeps bind's input as the layout's own LinearLayout
    // root. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Ten lookups run in field order and stop at the first miss. For example, if tvVersion and
    // tvLogOff are both absent, id was last set to tvVersion, so the message names tvVersion and
    // tvLogOff is never searched.
    missingId: {
      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title include's inner views are bound by LayoutTitleBinding.bind before any of the
      // settings rows are searched.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      // Rows and their value texts are looked up separately from the root. findChildViewById
      // searches the whole subtree below each direct child, so tvCacheValue is found wherever it
      // is nested.
      id = R.id.linearClearCache;
      LinearLayout linearClearCache = ViewBindings.findChildViewById(rootView, id);
      if (linearClearCache == null) {
        break missingId;
      }

      id = R.id.tvCacheValue;
      TextView tvCacheValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheValue == null) {
        break missingId;
      }

      id = R.id.linearCheckVersion;
      LinearLayout linearCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckVersion == null) {
        break missingId;
      }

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

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserInfoList;
      TextView tvUserInfoList = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoList == null) {
        break missingId;
      }

      // tvLogout and tvLogOff are distinct ids and fields. bind checks only presence and type, so
      // swapping the ids in the XML would bind each field to the other view without any error.
      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvLogOff;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      // Reached only when all ten views exist. Argument order must match the parameter list:
      // several adjacent parameters share the TextView type, so a misordering would still compile.
      return new ActivitySystemSettingsBinding((LinearLayout) rootView, binding_llTitle, linearClearCache, tvCacheValue, linearCheckVersion, tvVersion, tvUserProtocol, tvPrivacyPolicy, tvUserInfoList, tvLogout, tvLogOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
