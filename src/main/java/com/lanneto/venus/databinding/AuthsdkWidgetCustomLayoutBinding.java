/*
 * Implements the ViewBinding contract with no view fields; getRoot returns null, so it holds no
 * view hierarchy.
 */
package com.lanneto.venus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AuthsdkWidgetCustomLayoutBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
