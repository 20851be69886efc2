/*
 * Gives typed access to the dialog_privacy_tip layout: two buttons and a content text view under a
 * LinearLayout root. The one-argument inflate delegates to the three-argument one, which always
 * ends in bind. bind checks bt_agree, bt_no_agree and tv_content in that order and throws a
 * NullPointerException naming the first that is not found.
 */
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogPrivacyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAgree;

  @NonNull
  public final Button btNoAgree;

  @NonNull
  public final TextView tvContent;

  private DialogPrivacyTipBinding(@NonNull LinearLayout rootView, @NonNull Button btAgree,
      @NonNull Button btNoAgree, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.btNoAgree = btNoAgree;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is attached through addView
    // instead, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids here use underscores while the fields do not. The message therefore shows
      // the resource form, e.g. "<package>:id/bt_no_agree" when only that button is absent.
      id = R.id.bt_agree;
      Button btAgree = ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.bt_no_agree;
      Button btNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (btNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown instead of the missing-view exception.
      return new DialogPrivacyTipBinding((LinearLayout) rootView, btAgree, btNoAgree, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
