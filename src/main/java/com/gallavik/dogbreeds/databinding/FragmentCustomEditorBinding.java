/*
 * Binds the fragment_custom_editor layout, a FrameLayout root with a CropImageView and a
 * LinearLayout named loadingLayout, to final fields. Both inflate paths finish in bind, which
 * looks the two views up in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.gallavik.dogbreeds.R;

public final class FragmentCustomEditorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * FragmentEditorBinding uses the same id cropImageView for an ImageViewTouch. Binding either
   * class against the other's layout therefore fails with a ClassCastException at this lookup.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final LinearLayout loadingLayout;

  private FragmentCustomEditorBinding(@NonNull FrameLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull LinearLayout loadingLayout) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind gets the new root rather than parent.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException on this cast.
      return new FragmentCustomEditorBinding((FrameLayout) rootView, cropImageView, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
