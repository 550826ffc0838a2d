/*
 * Wraps the setup wallpaper layout, keeping a back button, a breed name text, an image
 * RecyclerView, a loading layout, a share button and a toolbar in final fields under a FrameLayout
 * root. Both inflate methods create the tree and hand it to bind. bind finds each child by ID in
 * turn and either returns a complete binding or throws for the first ID not found.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallavik.dogbreeds.R;

/**
 * ViewBinding для fragment_setup_wallpaper.xml
 */
public final class FragmentSetupWallpaperBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView breedName;
    /**
     * Holds only the list widget; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView imagesList;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final Toolbar toolbarMain;

    /**
     * Private; bind is the only caller and passes only views it has checked are non-null.
     */
    private FragmentSetupWallpaperBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
            @NonNull TextView breedName, @NonNull RecyclerView imagesList,
            @NonNull LinearLayout loadingLayout, @NonNull ImageView shareButton,
            @NonNull Toolbar toolbarMain) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.breedName = breedName;
        this.imagesList = imagesList;
        this.loadingLayout = loadingLayout;
        this.shareButton = shareButton;
        this.toolbarMain = toolbarMain;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSetupWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSetupWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the root is added to parent below only when
        // asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_setup_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSetupWallpaperBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the failure path reads the ID that just came back null.
        int id;
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            
            id = R.id.breedName;
            TextView breedName = ViewBindings.findChildViewById(rootView, id);
            if (breedName == null) break missingId;
            
            id = R.id.imagesList;
            RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
            if (imagesList == null) break missingId;
            
            id = R.id.loadingLayout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) break missingId;
            
            // IDs are referenced by their exact layout names, which mix styles here (share_button,
            // imagesList); renaming an ID in the layout changes the R.id field this line uses.
            id = R.id.share_button;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) break missingId;
            
            id = R.id.toolbar_main;
            Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMain == null) break missingId;

            // A root that is not a FrameLayout fails with ClassCastException at this cast, after
            // all children were found.
            return new FragmentSetupWallpaperBinding((FrameLayout) rootView, backButton, breedName,
                    imagesList, loadingLayout, shareButton, toolbarMain);
        }
        // Converts the int ID to its resource name for the message, in the form
        // package:id/breedName, rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
