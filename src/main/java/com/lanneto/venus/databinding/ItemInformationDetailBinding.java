/*
 * A ViewBinding with only getRoot: no view fields and no inflate or bind factories.
 */
package com.lanneto.venus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemInformationDetailBinding implements ViewBinding {
  @NonNull
  @Override
  public final View getRoot() {
    return null;
  }
}
