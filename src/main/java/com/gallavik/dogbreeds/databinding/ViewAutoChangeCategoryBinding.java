/*
 * Binds one auto-change category item: a check box and a title found by ID, and the FrameLayout
 * root, which also serves as categoryItemButton. bind checks activeCheckbox and then
 * categoryTitle, and throws naming the first missing ID. Both inflate methods build the tree and
 * pass it to bind.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallavik.dogbreeds.R;

/**
 * ViewBinding для view_auto_change_category.xml
 */
public final class ViewAutoChangeCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final CheckBox activeCheckbox;
    /**
     * Not looked up by ID; bind assigns the root here, so it is the same view that getRoot
     * returns.
     */
    @NonNull
    public final FrameLayout categoryItemButton;
    @NonNull
    public final TextView categoryTitle;

    private ViewAutoChangeCategoryBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox activeCheckbox,
            @NonNull FrameLayout categoryItemButton,
            @NonNull TextView categoryTitle) {
        this.rootView = rootView;
        this.activeCheckbox = activeCheckbox;
        this.categoryItemButton = categoryItemButton;
        this.categoryTitle = categoryTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAutoChangeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAutoChangeCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching: parent, if given, lends layout params, and it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_auto_change_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAutoChangeCategoryBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the error after a break names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.activeCheckbox;
            CheckBox activeCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (activeCheckbox == null) {
                break missingId;
            }

            id = R.id.categoryTitle;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            // The root itself is used, because findChildViewById searches only below the root and
            // would never return it.
            FrameLayout categoryItemButton = (FrameLayout) rootView;

            // Constructor order differs from lookup order: categoryItemButton is passed before
            // categoryTitle.
            return new ViewAutoChangeCategoryBinding((FrameLayout) rootView, activeCheckbox,
                    categoryItemButton, categoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
