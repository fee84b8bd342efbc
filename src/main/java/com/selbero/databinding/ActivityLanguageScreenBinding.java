/*
 * Holds the language screen's views: an included layout's binding, the back and select icons, the
 * languages RecyclerView and a plain View used for the toolbar. The fields are final and set once
 * in the constructor, and building from a layout goes through LanguageBindingInflater.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.language.LanguageBindingInflater;

/** Binding of the language screen layout; inflate runs LanguageBindingInflater. */
public final class ActivityLanguageScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IncludedLayoutBinding includedLayout;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivSelectLanguage;
    public final RecyclerView rvLanguages;
    /**
     * Typed as a plain View, so only generic View calls are available without a cast.
     */
    public final View viewToolbar;

    public ActivityLanguageScreenBinding(ConstraintLayout root, IncludedLayoutBinding includedLayout, AppCompatImageView ivBack, AppCompatImageView ivSelectLanguage, RecyclerView rvLanguages, View viewToolbar) {
        this.root = root;
        this.includedLayout = includedLayout;
        this.ivBack = ivBack;
        this.ivSelectLanguage = ivSelectLanguage;
        this.rvLanguages = rvLanguages;
        this.viewToolbar = viewToolbar;
    }

    public static ActivityLanguageScreenBinding inflate(LayoutInflater inflater) {
        // The cast is unchecked at compile time, so an inflater that returns another type fails
        // here at runtime.
        return (ActivityLanguageScreenBinding) LanguageBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
