/*
 * Binds the screen-type picker layout: three TextViews used as buttons and the FrameLayout root.
 * One field, selectScreenTypeLayer, is not looked up by ID but is the root itself, so getRoot and
 * that field return the same object. bind checks the three text views in order and throws for the
 * first missing ID.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallavik.dogbreeds.R;

/**
 * ViewBinding для select_screen_type.xml
 */
public final class SelectScreenTypeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView homeAndLockScreenTypeButton;
    @NonNull
    public final TextView homeScreenTypeButton;
    /**
     * The field name follows the layout ID lockScrenTypeButton as spelled; changing the spelling
     * in only one place breaks the R.id reference in bind.
     */
    @NonNull
    public final TextView lockScrenTypeButton;
    /**
     * After bind this is the same object as rootView, not a separate child view.
     */
    @NonNull
    public final FrameLayout selectScreenTypeLayer;

    private SelectScreenTypeBinding(@NonNull FrameLayout rootView,
            @NonNull TextView homeAndLockScreenTypeButton,
            @NonNull TextView homeScreenTypeButton,
            @NonNull TextView lockScrenTypeButton,
            @NonNull FrameLayout selectScreenTypeLayer) {
        this.rootView = rootView;
        this.homeAndLockScreenTypeButton = homeAndLockScreenTypeButton;
        this.homeScreenTypeButton = homeScreenTypeButton;
        this.lockScrenTypeButton = lockScrenTypeButton;
        this.selectScreenTypeLayer = selectScreenTypeLayer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectScreenTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectScreenTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the step below; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.select_screen_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectScreenTypeBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so a failure reports that view's ID.
        int id;
        missingId: {
            id = R.id.homeAndLockScreenTypeButton;
            TextView homeAndLockScreenTypeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeAndLockScreenTypeButton == null) {
                break missingId;
            }

            id = R.id.homeScreenTypeButton;
            TextView homeScreenTypeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeScreenTypeButton == null) {
                break missingId;
            }

            id = R.id.lockScrenTypeButton;
            TextView lockScrenTypeButton = ViewBindings.findChildViewById(rootView, id);
            if (lockScrenTypeButton == null) {
                break missingId;
            }

            // The root view itself is the layer
            FrameLayout selectScreenTypeLayer = (FrameLayout) rootView;

            // rootView is cast twice, once for the root field and once for the layer; both end up
            // as the same FrameLayout.
            return new SelectScreenTypeBinding((FrameLayout) rootView, homeAndLockScreenTypeButton,
                    homeScreenTypeButton, lockScrenTypeButton, selectScreenTypeLayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by its resource name inside a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
