/*
 * Wraps the ad_app_install_centre layout, whose ConstraintLayout root is the only view it exposes.
 * inflate builds the tree, optionally adds it to a parent, and hands the root to bind. bind does
 * not look up any children.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gallavik.dogbreeds.R;

public final class AdAppInstallCentreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdAppInstallCentreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAppInstallCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAppInstallCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.ad_app_install_centre, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAppInstallCentreBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below silently, because casting null
    // never throws, and would yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdAppInstallCentreBinding((ConstraintLayout) rootView);
  }
}
