/*
 * Binds the wallpaper page layout: three image buttons and the wallpaper image view, found by ID
 * under a FrameLayout root and stored in final fields. inflate builds the tree and calls bind.
 * bind returns a binding only when all four views exist, and otherwise throws naming the first
 * missing ID.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallavik.dogbreeds.R;

/**
 * ViewBinding для fragment_wallpaper.xml
 */
public final class FragmentWallpaperBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * R.id.downloadButton is also looked up by FragmentEditorPagerBinding; each lookup searches
     * only its own root, so the two layouts do not clash.
     */
    @NonNull
    public final ImageButton downloadButton;
    @NonNull
    public final ImageButton editorButton;
    @NonNull
    public final ImageButton setWallpaperButton;
    @NonNull
    public final ImageView wallpaperImage;

    private FragmentWallpaperBinding(@NonNull FrameLayout rootView, @NonNull ImageButton downloadButton,
            @NonNull ImageButton editorButton, @NonNull ImageButton setWallpaperButton,
            @NonNull ImageView wallpaperImage) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.editorButton = editorButton;
        this.setWallpaperButton = setWallpaperButton;
        this.wallpaperImage = wallpaperImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root that gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so parent, when given, only supplies layout params
        // during inflation.
        View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
        // parent must be non-null when attachToParent is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWallpaperBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup for the error message after a break.
        int id;
        missingId: {
            id = R.id.downloadButton;
            ImageButton downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) break missingId;
            
            id = R.id.editorButton;
            ImageButton editorButton = ViewBindings.findChildViewById(rootView, id);
            if (editorButton == null) break missingId;
            
            id = R.id.setWallpaperButton;
            ImageButton setWallpaperButton = ViewBindings.findChildViewById(rootView, id);
            if (setWallpaperButton == null) break missingId;
            
            id = R.id.wallpaperImage;
            ImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperImage == null) break missingId;

            // All four lookups succeeded; the cast throws ClassCastException if the layout's root
            // is not a FrameLayout.
            return new FragmentWallpaperBinding((FrameLayout) rootView, downloadButton, editorButton,
                    setWallpaperButton, wallpaperImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, carrying the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
