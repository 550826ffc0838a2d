/*
 * Holds typed references to the views of the editor pager layout, so callers reach them without
 * their own lookups. A binding is made by either inflate method, both of which end in bind, or by
 * calling bind on a root that is already inflated. bind looks up fourteen child views by ID in a
 * fixed order and builds the object only when all of them are found. Otherwise it throws, naming
 * the first ID that was absent. All fields are final, so the references never change after
 * construction.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallavik.dogbreeds.R;
import com.gallavik.dogbreeds.presentation.view.fragment.pager.EditorViewPager;

/**
 * ViewBinding для fragment_editor_pager.xml
 */
public final class FragmentEditorPagerBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed only through getRoot, which the ViewBinding
     * interface requires.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout buttonsBox;
    @NonNull
    public final Button customButtonActive;
    @NonNull
    public final Button customButtonInactive;
    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final TextView editorTitle;
    /**
     * A custom pager class from the presentation layer rather than a platform widget, so the view
     * under this ID in the layout must be of that class.
     */
    @NonNull
    public final EditorViewPager editorViewPager;
    @NonNull
    public final Button fixedButtonActive;
    @NonNull
    public final Button fixedButtonInactive;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final Button scrolledButtonActive;
    @NonNull
    public final Button scrolledButtonInactive;
    @NonNull
    public final ImageView setWallpaperButton;
    @NonNull
    public final Toolbar toolbarMain;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentEditorPagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
            @NonNull LinearLayout buttonsBox, @NonNull Button customButtonActive,
            @NonNull Button customButtonInactive, @NonNull ImageView downloadButton,
            @NonNull TextView editorTitle, @NonNull EditorViewPager editorViewPager,
            @NonNull Button fixedButtonActive, @NonNull Button fixedButtonInactive,
            @NonNull LinearLayout loadingLayout, @NonNull Button scrolledButtonActive,
            @NonNull Button scrolledButtonInactive, @NonNull ImageView setWallpaperButton,
            @NonNull Toolbar toolbarMain) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.buttonsBox = buttonsBox;
        this.customButtonActive = customButtonActive;
        this.customButtonInactive = customButtonInactive;
        this.downloadButton = downloadButton;
        this.editorTitle = editorTitle;
        this.editorViewPager = editorViewPager;
        this.fixedButtonActive = fixedButtonActive;
        this.fixedButtonInactive = fixedButtonInactive;
        this.loadingLayout = loadingLayout;
        this.scrolledButtonActive = scrolledButtonActive;
        this.scrolledButtonInactive = scrolledButtonInactive;
        this.setWallpaperButton = setWallpaperButton;
        this.toolbarMain = toolbarMain;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditorPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditorPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; parent, when given, only supplies layout params
        // here, and attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_editor_pager, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditorPagerBinding bind(@NonNull View rootView) {
        // Records the ID of the lookup in progress, so that after breaking out of the labelled
        // block the error can name the view that was missing.
        int id;
        // Every failed lookup breaks out of this block and skips the return, so reaching its end
        // is the only way to build a binding. The checks run in the order listed: if back_button
        // and toolbar_main are both absent, only back_button is reported.
        missingId: {
            id = R.id.back_button;
            // findChildViewById returns null when no view with this ID exists below rootView; it
            // does not match rootView itself.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            
            id = R.id.buttonsBox;
            LinearLayout buttonsBox = ViewBindings.findChildViewById(rootView, id);
            if (buttonsBox == null) break missingId;
            
            id = R.id.customButtonActive;
            Button customButtonActive = ViewBindings.findChildViewById(rootView, id);
            if (customButtonActive == null) break missingId;
            
            id = R.id.customButtonInactive;
            Button customButtonInactive = ViewBindings.findChildViewById(rootView, id);
            if (customButtonInactive == null) break missingId;
            
            id = R.id.downloadButton;
            ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) break missingId;
            
            id = R.id.editorTitle;
            TextView editorTitle = ViewBindings.findChildViewById(rootView, id);
            if (editorTitle == null) break missingId;
            
            id = R.id.editorViewPager;
            EditorViewPager editorViewPager = ViewBindings.findChildViewById(rootView, id);
            if (editorViewPager == null) break missingId;
            
            id = R.id.fixedButtonActive;
            Button fixedButtonActive = ViewBindings.findChildViewById(rootView, id);
            if (fixedButtonActive == null) break missingId;
            
            id = R.id.fixedButtonInactive;
            Button fixedButtonInactive = ViewBindings.findChildViewById(rootView, id);
            if (fixedButtonInactive == null) break missingId;
            
            id = R.id.loadingLayout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) break missingId;
            
            id = R.id.scrolledButtonActive;
            Button scrolledButtonActive = ViewBindings.findChildViewById(rootView, id);
            if (scrolledButtonActive == null) break missingId;
            
            id = R.id.scrolledButtonInactive;
            Button scrolledButtonInactive = ViewBindings.findChildViewById(rootView, id);
            if (scrolledButtonInactive == null) break missingId;
            
            id = R.id.setWallpaperButton;
            ImageView setWallpaperButton = ViewBindings.findChildViewById(rootView, id);
            if (setWallpaperButton == null) break missingId;
            
            id = R.id.toolbar_main;
            Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMain == null) break missingId;

            // Casts the root to FrameLayout; a root of another type throws ClassCastException even
            // though every child was found.
            return new FragmentEditorPagerBinding((FrameLayout) rootView, backButton, buttonsBox,
                    customButtonActive, customButtonInactive, downloadButton, editorTitle,
                    editorViewPager, fixedButtonActive, fixedButtonInactive, loadingLayout,
                    scrolledButtonActive, scrolledButtonInactive, setWallpaperButton, toolbarMain);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message is
        // readable instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout does not contain every view this binding
        // expects.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
