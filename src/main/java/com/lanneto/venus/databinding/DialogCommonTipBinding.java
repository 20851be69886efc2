/*
 * Holds the QMUIConstraintLayout root and four TextViews of a tip dialog. It has no inflate or
 * bind, so whoever builds it must find these views and pass them to the public constructor.
 */
package com.lanneto.venus.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import java.lang.Override;

/**
 * Built by hand in view/CommonTipDialog, which checks the two line views of dialog_common_tip
 * itself and keeps only these.
 */
public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are, with no null check, so the caller must make sure each one
   * was found.
   */
  public DialogCommonTipBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }
}
