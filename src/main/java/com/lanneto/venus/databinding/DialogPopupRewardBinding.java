// Hand-written in the form Android's view binding generates for res/layout/dialog_popup_reward.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.lanneto.venus.R;

/**
 * Binds the dialog_popup_reward layout: a ConstraintLayout root holding two included layouts, each
 * exposed as its own binding object, plus a text view, a FrameLayout and a LottieAnimationView.
 */
public final class DialogPopupRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind keeps the nested binding built from the view with id layoutHeader, not the raw view
   * itself.
   */
  @NonNull
  public final LayoutHeaderDialogPopupRewardBinding layoutHeader;

  @NonNull
  public final LayoutWatchDramaDialogPopupRewardBinding layoutBody;

  @NonNull
  public final TextView tvGetCoinMore;

  @NonNull
  public final FrameLayout layoutEmptyView;

  @NonNull
  public final LottieAnimationView loadingListAnimator;

  private DialogPopupRewardBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutHeaderDialogPopupRewardBinding layoutHeader, @NonNull LayoutWatchDramaDialogPopupRewardBinding layoutBody, @NonNull TextView tvGetCoinMore, @NonNull FrameLayout layoutEmptyView, @NonNull LottieAnimationView loadingListAnimator) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutBody = layoutBody;
    this.tvGetCoinMore = tvGetCoinMore;
    this.layoutEmptyView = layoutEmptyView;
    this.loadingListAnimator = loadingListAnimator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true the root is added
    // through addView, which needs a non-null parent; with false the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_popup_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupRewardBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // The lookups run in field order, so when several views are absent the exception names the
    // first one. For example, with layoutHeader present and both layoutBody and tvGetCoinMore
    // missing, id ends as R.id.layoutBody.
    missingId: {
      id = R.id.layoutHeader;
      View v_layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (v_layoutHeader == null) {
        break missingId;
      }
      // A nested binding is created only after its view has been found, so
      // LayoutHeaderDialogPopupRewardBinding.bind is never handed null from here.
      LayoutHeaderDialogPopupRewardBinding layoutHeader = LayoutHeaderDialogPopupRewardBinding.bind(v_layoutHeader);

      id = R.id.layoutBody;
      View v_layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (v_layoutBody == null) {
        break missingId;
      }
      // The header binding is built before this lookup. If a later view is missing, the bindings
      // built so far are dropped when the exception is thrown.
      LayoutWatchDramaDialogPopupRewardBinding layoutBody = LayoutWatchDramaDialogPopupRewardBinding.bind(v_layoutBody);

      id = R.id.tvGetCoinMore;
      TextView tvGetCoinMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoinMore == null) {
        break missingId;
      }

      id = R.id.layoutEmptyView;
      FrameLayout layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }

      id = R.id.loadingListAnimator;
      LottieAnimationView loadingListAnimator = ViewBindings.findChildViewById(rootView, id);
      if (loadingListAnimator == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The cast requires the layout root to
      // be a ConstraintLayout.
      return new DialogPopupRewardBinding((ConstraintLayout) rootView, layoutHeader, layoutBody, tvGetCoinMore, layoutEmptyView, loadingListAnimator);
    }
    // getResourceName turns the numeric id left in id into its "package:type/entry" name, which
    // the message below shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
