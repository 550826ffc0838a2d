/*
 * Binds the fragment_editor layout, a FrameLayout root with an ImageViewTouch and a LinearLayout
 * named loadingLayout, to final fields. Both inflate paths finish in bind, which looks the two
 * views up in order and throws a NullPointerException naming the first id it cannot find.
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

import com.gallavik.dogbreeds.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class FragmentEditorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named after its id, cropImageView, although its type is ImageViewTouch. The same id in
   * fragment_custom_editor holds a CropImageView, and the typed assignment in bind tells the two
   * apart with a ClassCastException.
   */
  @NonNull
  public final ImageViewTouch cropImageView;

  @NonNull
  public final LinearLayout loadingLayout;

  private FragmentEditorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewTouch cropImageView, @NonNull LinearLayout loadingLayout) {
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
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind gets the new root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cropImageView is looked up first, so if both views are missing the message names only
      // cropImageView.
      id = R.id.cropImageView;
      ImageViewTouch cropImageView = ViewBindings.findChildViewById(rootView, id);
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
      return new FragmentEditorBinding((FrameLayout) rootView, cropImageView, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
