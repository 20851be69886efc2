/*
 * Wraps the views of the activity_custom_web layout, a LinearLayout root holding a toolbar and a
 * web view, so callers reach them through typed fields. The static inflate builds the whole
 * hierarchy without a parent, then passes the root and the two children it finds into the
 * constructor, and getRoot hands back that LinearLayout.
 */
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.lanneto.venus.R;

public final class ActivityCustomWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  public ActivityCustomWebBinding(@NonNull LinearLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated layout stands alone, and its top view is
    // cast to LinearLayout on the next line.
    View root = inflater.inflate(R.layout.activity_custom_web, null, false);
    return new ActivityCustomWebBinding((LinearLayout) root, root.findViewById(R.id.toolbar),
        root.findViewById(R.id.webView));
  }
}
