/*
 * Holds the home screen's views for the activity: the fragment container, plus the sub-bindings
 * for the included ad layout and the bottom bar. It only stores what its inflater supplies.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.home.internal.ActivityHomeInflater;

/** Binding of the home layout; inflate runs ActivityHomeInflater, which checks every required view. */
public final class ActivityHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FragmentContainerView contentFrame;
    public final IncludedLayoutBinding includeAdLayout;
    public final NavigationBinding bottomBar;

    public ActivityHomeBinding(ConstraintLayout root, FragmentContainerView contentFrame, IncludedLayoutBinding includeAdLayout, NavigationBinding bottomBar) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.includeAdLayout = includeAdLayout;
        this.bottomBar = bottomBar;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // The cast is unchecked, so ActivityHomeInflater must return this type or a
        // ClassCastException is thrown here.
        return (ActivityHomeBinding) ActivityHomeInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
