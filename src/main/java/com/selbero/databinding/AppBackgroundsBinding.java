/*
 * Wraps the backgrounds grid's root, loading spinner and RecyclerView in final fields. inflate
 * forwards all three arguments to a static inflater object and casts the result, and getRoot
 * returns the stored root.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import app.backgrounds.coroutines.AppBackgroundsBindingInflater;

/** Binding of the app backgrounds grid (fragment_app_backgrounds); inflate runs AppBackgroundsBindingInflater. */
public final class AppBackgroundsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * SpinKit loading indicator; this class does not toggle it.
     */
    public final SpinKitView loadingBar;
    public final RecyclerView rvBackgrounds;

    public AppBackgroundsBinding(ConstraintLayout root, SpinKitView loadingBar, RecyclerView rvBackgrounds) {
        this.root = root;
        this.loadingBar = loadingBar;
        this.rvBackgrounds = rvBackgrounds;
    }

    /**
     * parent and attachToParent go to the inflater unchanged; they follow the argument order of
     * LayoutInflater.inflate(resource, root, attachToRoot).
     */
    public static AppBackgroundsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (AppBackgroundsBinding) AppBackgroundsBindingInflater.INFLATER.invoke(inflater, parent, attachToParent);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
