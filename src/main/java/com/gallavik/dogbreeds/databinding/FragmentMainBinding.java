/*
 * Binds the main fragment layout: an app bar, a menu button, a tab layout, a toolbar and a pager
 * are looked up once and kept in final fields, under a root typed as ConstraintLayout. inflate
 * creates the view tree and passes it to bind. bind can also wrap a tree inflated elsewhere, and
 * it fails with a message naming the first missing ID.
 */
package com.gallavik.dogbreeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gallavik.dogbreeds.R;

/**
 * ViewBinding для fragment_main.xml
 */
public final class FragmentMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; the layout's root element must be a ConstraintLayout, because bind
     * casts to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbarMain;
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ImageView menuButton, @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbarMain, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.menuButton = menuButton;
        this.tabLayout = tabLayout;
        this.toolbarMain = toolbarMain;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that parent only supplies layout params while attaching stays under this
        // method's control; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break the error names exactly the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) break missingId;
            
            id = R.id.menu_button;
            ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) break missingId;
            
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;
            
            id = R.id.toolbar_main;
            Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMain == null) break missingId;
            
            // Lookup order only affects which ID is reported when several are missing: the first
            // absent one in this sequence wins.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;

            // Reached only when all five lookups succeeded.
            return new FragmentMainBinding((ConstraintLayout) rootView, appBar, menuButton, tabLayout, toolbarMain, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
