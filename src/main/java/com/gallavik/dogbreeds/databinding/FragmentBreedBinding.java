/*
 * Binds the six required views of the fragment_breed layout, among them an AdView, an AppBarLayout
 * and a RecyclerView, to final fields under a ConstraintLayout root. Both inflate methods end in
 * bind, which looks the views up in a fixed order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.gallavik.dogbreeds.R;

public final class FragmentBreedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView breedName;

  @NonNull
  public final RecyclerView previewList;

  @NonNull
  public final Toolbar toolbarMain;

  private FragmentBreedBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backButton, @NonNull TextView breedName,
      @NonNull RecyclerView previewList, @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.breedName = breedName;
    this.previewList = previewList;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root narrowed to ConstraintLayout, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout root, not parent, is what bind
    // receives. The manual addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The ids app_bar and back_button, like toolbar_main below, are snake_case while their
      // fields are camelCase; adView, breedName and previewList match their field names.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.breedName;
      TextView breedName = ViewBindings.findChildViewById(rootView, id);
      if (breedName == null) {
        break missingId;
      }

      id = R.id.previewList;
      RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
      if (previewList == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new FragmentBreedBinding((ConstraintLayout) rootView, adView, appBar, backButton,
          breedName, previewList, toolbarMain);
    }
    // id still holds the value of the lookup that broke the block, so its resource name identifies
    // the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
