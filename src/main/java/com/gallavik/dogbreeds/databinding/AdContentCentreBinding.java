/*
 * Wraps the ad_content_centre layout and exposes only its ConstraintLayout root. inflate and bind
 * follow the same inflate-then-bind path, and no child IDs are resolved.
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

public final class AdContentCentreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdContentCentreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContentCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdContentCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.ad_content_centre, parent, false);
    if (attachToParent) {
      // This dereferences parent, so callers that pass true must also supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContentCentreBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this explicit check is the only thing that rejects a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdContentCentreBinding((ConstraintLayout) rootView);
  }
}
