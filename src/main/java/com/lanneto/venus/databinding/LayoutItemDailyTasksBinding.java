/*
 * Inflates res/layout/layout_item_daily_tasks.xml and exposes its title, subtitle, count, coin and
 * button views as final fields. inflate builds the view tree detached and optionally attaches it
 * to parent. It then looks up each required child by ID in a fixed order inside a labelled block.
 * The first missing child breaks out to a shared error path that reports its resource name, so a
 * binding is only constructed when every lookup succeeded and none of its fields is null.
 */
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.venus.R;

public final class LayoutItemDailyTasksBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns it, and inflate fills it by casting the inflated
   * view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * groupAddCoin and groupTaskNum are ConstraintLayout Group helpers, so changing a group's
   * visibility changes every view it references together.
   */
  @NonNull
  public final Group groupAddCoin;

  @NonNull
  public final Group groupTaskNum;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatTextView tvAddCoinNum;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvFinishNum;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSum;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views without checks; inflate is the path that guarantees none of them is null.
   */
  public LayoutItemDailyTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAddCoin, @NonNull Group groupTaskNum, @NonNull ImageView ivRight,
      @NonNull AppCompatTextView tvAddCoinNum, @NonNull AppCompatTextView tvBtn,
      @NonNull AppCompatTextView tvFinishNum, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvSum, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.groupAddCoin = groupAddCoin;
    this.groupTaskNum = groupTaskNum;
    this.ivRight = ivRight;
    this.tvAddCoinNum = tvAddCoinNum;
    this.tvBtn = tvBtn;
    this.tvFinishNum = tvFinishNum;
    this.tvSubTitle = tvSubTitle;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply the root's layout params
    // while inflate still returns the item root itself rather than the parent.
    View rootView = inflater.inflate(R.layout.layout_item_daily_tasks, parent, false);
    // A true attachToParent needs a non-null parent. Attachment happens before the lookups below,
    // so when a view is missing the exception is thrown after the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required view is checked, including those not kept as fields.
    int id;
    // Each step assigns id before searching, so after a break the variable holds the ID that was
    // not found. For example, if tvBtn is absent, id is R.id.tvBtn and the five lookups before it
    // succeeded.
    missingId: {
      id = R.id.groupAddCoin;
      // findChildViewById searches the views below rootView and yields null when none has the ID.
      Group groupAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (groupAddCoin == null) {
        break missingId;
      }

      id = R.id.groupTaskNum;
      Group groupTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (groupTaskNum == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvAddCoinNum;
      AppCompatTextView tvAddCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCoinNum == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvFinishNum;
      AppCompatTextView tvFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNum == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSum;
      AppCompatTextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast assumes the layout's root element
      // is a ConstraintLayout.
      return new LayoutItemDailyTasksBinding((ConstraintLayout) rootView, groupAddCoin,
          groupTaskNum, ivRight, tvAddCoinNum, tvBtn, tvFinishNum, tvSubTitle, tvSum, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
