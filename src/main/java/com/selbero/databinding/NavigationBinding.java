/*
 * Holds the home bottom bar's root, an add button and four tab views. The constructor is the only
 * way to build it, and getRoot returns the root passed in.
 */
package com.selbero.databinding;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the home bottom bar; built inline by ActivityHomeInflater. */
public final class NavigationBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The add button is an ImageFilterView and is not checkable, unlike the four tabs.
     */
    public final ImageFilterView ivAdd;
    /**
     * AppCompatCheckedTextView implements Checkable, so each tab holds its own checked state; this
     * class does not keep only one of them checked.
     */
    public final AppCompatCheckedTextView ivCalendar;
    public final AppCompatCheckedTextView ivInsights;
    public final AppCompatCheckedTextView ivListing;
    public final AppCompatCheckedTextView ivSettings;

    public NavigationBinding(ConstraintLayout root, ImageFilterView ivAdd, AppCompatCheckedTextView ivCalendar, AppCompatCheckedTextView ivInsights, AppCompatCheckedTextView ivListing, AppCompatCheckedTextView ivSettings) {
        this.root = root;
        this.ivAdd = ivAdd;
        this.ivCalendar = ivCalendar;
        this.ivInsights = ivInsights;
        this.ivListing = ivListing;
        this.ivSettings = ivSettings;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
