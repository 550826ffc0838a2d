/*
 * Gives typed access to the activity_crop_editor layout, whose RelativeLayout root holds a crop
 * view and a toolbar. inflate builds the tree, optionally adds it to a parent, and passes the root
 * to bind. bind resolves the crop view and toolbar by ID and throws NullPointerException naming
 * the first one missing. The cropRelat field refers to the root itself rather than to a separate
 * child.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.gallavik.dogbreeds.R;

public final class ActivityCropEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final RelativeLayout cropRelat;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCropEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull RelativeLayout cropRelat,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.cropRelat = cropRelat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as this layout's root instead of the
    // parent. The parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_crop_editor, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress. When a break leaves this block, that ID
    // reports which view was missing.
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // No lookup is needed because cropRelat is the root view. It can never be missing, so it has
      // no null check.
      RelativeLayout cropRelat = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and cropRelat refer to the same object. Both getRoot() and cropRelat return that
      // RelativeLayout.
      return new ActivityCropEditorBinding((RelativeLayout) rootView, cropImageView, cropRelat,
          toolbar);
    }
    // A missing toolbar, for example, is reported under its full resource name, such as
    // package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
