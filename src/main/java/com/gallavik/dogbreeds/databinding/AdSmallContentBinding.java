/*
 * Wraps the ad_small_content layout, whose root view is the TemplateView exposed as adContent.
 * bind casts the root instead of searching for a child, and inflate feeds it the freshly inflated
 * tree.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.gallavik.dogbreeds.R;

public final class AdSmallContentBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  @NonNull
  public final TemplateView adContent;

  private AdSmallContentBinding(@NonNull TemplateView rootView, @NonNull TemplateView adContent) {
    this.rootView = rootView;
    this.adContent = adContent;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSmallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSmallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater hands back the TemplateView root rather than the
    // parent.
    View root = inflater.inflate(R.layout.ad_small_content, parent, false);
    if (attachToParent) {
      // Callers passing true must give a non-null parent, because it is used here unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSmallContentBinding bind(@NonNull View rootView) {
    // This explicit null check is what rejects a null root, since the casts that follow would
    // accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as adContent, so getRoot() and adContent return the same TemplateView.
    TemplateView adContent = (TemplateView) rootView;

    return new AdSmallContentBinding((TemplateView) rootView, adContent);
  }
}
