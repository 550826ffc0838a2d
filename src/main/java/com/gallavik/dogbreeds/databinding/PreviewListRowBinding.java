/*
 * Binds one row of a preview list: an image and a title under a ConstraintLayout root. A row can
 * be inflated through inflate or wrapped from an existing view through bind. bind checks the image
 * and then the title, and throws for the first one missing.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallavik.dogbreeds.R;

/**
 * ViewBinding для preview_list_row.xml
 */
public final class PreviewListRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    private PreviewListRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; adding to parent happens below and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.preview_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewListRowBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup that failed, which is read after leaving the block.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Both views were found; the root is cast to ConstraintLayout, and a root of another
            // type throws ClassCastException.
            return new PreviewListRowBinding((ConstraintLayout) rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing ID, such as the one for image
        // or title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
