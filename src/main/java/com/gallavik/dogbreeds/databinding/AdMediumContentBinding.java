/*
 * Wraps the ad_medium_content layout, whose root is itself the TemplateView. The adContent field
 * is the same object as the root, so bind needs no ID lookups. inflate creates the tree,
 * optionally attaches it, and passes it to bind.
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

public final class AdMediumContentBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  @NonNull
  public final TemplateView adContent;

  private AdMediumContentBinding(@NonNull TemplateView rootView,
      @NonNull TemplateView adContent) {
    this.rootView = rootView;
    this.adContent = adContent;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdMediumContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMediumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call returns the template root itself, because attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.ad_medium_content, parent, false);
    if (attachToParent) {
      // parent is required to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdMediumContentBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts unnoticed and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adContent is the root view itself, so it cannot be missing. A root of any other type throws
    // ClassCastException here.
    TemplateView adContent = (TemplateView) rootView;

    return new AdMediumContentBinding((TemplateView) rootView, adContent);
  }
}
