// Hand-written in the form Android's view binding generates for res/layout/fragment_mine_xiaomi.xml.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Gives typed access to the fragment_mine_xiaomi layout's fourteen plain child views plus its
 * SmartRefreshLayout root. It has no nested bindings, so one failed lookup or one failed cast
 * decides whether bind succeeds.
 */
public final class FragmentMineXiaomiBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnDartsCenter;

  @NonNull
  public final TextView btnWallet;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHelpCenter;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llUserProtocol;

  @NonNull
  public final LinearLayout llUserinfoList;

  @NonNull
  public final LinearLayout llVideoManage;

  /**
   * The same object as rootView. bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments are positional and many share a type, for example eight LinearLayouts. The order in
   * the call at the end of bind must match this list exactly, or views land in the wrong fields
   * without any compile error.
   */
  private FragmentMineXiaomiBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView btnDartsCenter, @NonNull TextView btnWallet, @NonNull LinearLayout llClearCache, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llHelpCenter, @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llSetting, @NonNull LinearLayout llUserProtocol, @NonNull LinearLayout llUserinfoList, @NonNull LinearLayout llVideoManage, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCacheSize, @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnDartsCenter = btnDartsCenter;
    this.btnWallet = btnWallet;
    this.llClearCache = llClearCache;
    this.llFeedback = llFeedback;
    this.llHelpCenter = llHelpCenter;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llSetting = llSetting;
    this.llUserProtocol = llUserProtocol;
    this.llUserinfoList = llUserinfoList;
    this.llVideoManage = llVideoManage;
    this.refreshLayout = refreshLayout;
    this.tvCacheSize = tvCacheSize;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the root. The parent is used for layout params, and the view
    // is added afterwards only on request. That request needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_xiaomi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineXiaomiBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the first view that was not
    // found, and the exception below reports that name.
    int id;
    missingId: {
      // Cast before any lookup. If the root is not a SmartRefreshLayout, ClassCastException comes
      // first and no missing-id message is built.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Lookups run in field order. When several views are absent, only the first in this sequence
      // is reported.
      id = R.id.btnDartsCenter;
      // The generic result is cast to TextView at this assignment. A view with this id of another
      // type throws ClassCastException instead of taking the break.
      TextView btnDartsCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnDartsCenter == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      TextView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.llClearCache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llHelpCenter;
      LinearLayout llHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (llHelpCenter == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llUserProtocol;
      LinearLayout llUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llUserProtocol == null) {
        break missingId;
      }

      id = R.id.llUserinfoList;
      LinearLayout llUserinfoList = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoList == null) {
        break missingId;
      }

      // The last LinearLayout lookup. The four TextView lookups that follow follow the same
      // break-on-null rule.
      id = R.id.llVideoManage;
      LinearLayout llVideoManage = ViewBindings.findChildViewById(rootView, id);
      if (llVideoManage == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // refreshLayout sits between llVideoManage and tvCacheSize to match the constructor's
      // parameter positions. It is the same object as the cast rootView.
      return new FragmentMineXiaomiBinding((SmartRefreshLayout) rootView, btnDartsCenter, btnWallet, llClearCache, llFeedback, llHelpCenter, llPrivacyPolicy, llSetting, llUserProtocol, llUserinfoList, llVideoManage, refreshLayout, tvCacheSize, tvUserId, tvUserName, tvVersion);
    }
    // Turns the saved id into a package:type/entry name. For example, a missing tvVersion yields a
    // message ending in id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
