// Hand-written in the form Android's view binding generates for res/layout/fragment_invitation.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Binds the fragment_invitation layout: a ConstraintLayout root with a background ImageView and
 * five included layouts, each exposed as its own nested binding. bind needs all six children
 * present and throws a NullPointerException naming the first it cannot find.
 */
public final class FragmentInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * This is the same LayoutTitleBinding type that FragmentAboutUsBinding uses for its llTitle,
   * built from this layout's view with id llTitle.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final LayoutInvitationFillInCodeBinding layoutFillInviteCode;

  @NonNull
  public final LayoutInvitationRecordBinding layoutInviteRecord;

  @NonNull
  public final LayoutInvitationStepBinding layoutInviteStep;

  @NonNull
  public final LayoutInvitationBottomBinding layoutInviteBottom;

  private FragmentInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull LayoutTitleBinding llTitle, @NonNull LayoutInvitationFillInCodeBinding layoutFillInviteCode, @NonNull LayoutInvitationRecordBinding layoutInviteRecord, @NonNull LayoutInvitationStepBinding layoutInviteStep, @NonNull LayoutInvitationBottomBinding layoutInviteBottom) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llTitle = llTitle;
    this.layoutFillInviteCode = layoutFillInviteCode;
    this.layoutInviteRecord = layoutInviteRecord;
    this.layoutInviteStep = layoutInviteStep;
    this.layoutInviteBottom = layoutInviteBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true, addView attaches it and
    // requires a non-null parent; with false the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Six lookups run in field order. For example, if only layoutInviteStep and layoutInviteBottom
    // are missing, ivBg and the first three includes pass, and the message names layoutInviteStep.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Each include is wrapped right after it is found. Bindings built before a later miss are
      // discarded when the exception is thrown.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.layoutFillInviteCode;
      View layoutFillInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutFillInviteCode == null) {
        break missingId;
      }
      LayoutInvitationFillInCodeBinding binding_layoutFillInviteCode = LayoutInvitationFillInCodeBinding.bind(layoutFillInviteCode);

      id = R.id.layoutInviteRecord;
      View layoutInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteRecord == null) {
        break missingId;
      }
      LayoutInvitationRecordBinding binding_layoutInviteRecord = LayoutInvitationRecordBinding.bind(layoutInviteRecord);

      id = R.id.layoutInviteStep;
      View layoutInviteStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteStep == null) {
        break missingId;
      }
      LayoutInvitationStepBinding binding_layoutInviteStep = LayoutInvitationStepBinding.bind(layoutInviteStep);

      id = R.id.layoutInviteBottom;
      View layoutInviteBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteBottom == null) {
        break missingId;
      }
      // This is the last nested binding. All five wrappers exist only once every lookup above has
      // passed.
      LayoutInvitationBottomBinding binding_layoutInviteBottom = LayoutInvitationBottomBinding.bind(layoutInviteBottom);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInvitationBinding((ConstraintLayout) rootView, ivBg, binding_llTitle, binding_layoutFillInviteCode, binding_layoutInviteRecord, binding_layoutInviteStep, binding_layoutInviteBottom);
    }
    // getResourceName turns the failed step's id into its "package:type/entry" name, which the
    // exception text shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
