/*
 * Holds the app themes screen's views: root, an included layout's binding, back icon, tab strip
 * and SmartViewPager. Building from a layout is handed to the shared AppThemesBindingInflater, and
 * its result is cast to this type.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrelix.core.utils.SmartViewPager;
import com.google.android.material.tabs.TabLayout;

import themes.ui.AppThemesBindingInflater;

/** Binding of the app themes list layout; inflate runs AppThemesBindingInflater. */
public final class ActivityAppThemesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IncludedLayoutBinding includedLayout;
    public final AppCompatImageView ivBack;
    public final TabLayout tabLayout;
    public final SmartViewPager viewPager;

    public ActivityAppThemesBinding(ConstraintLayout root, IncludedLayoutBinding includedLayout, AppCompatImageView ivBack, TabLayout tabLayout, SmartViewPager viewPager) {
        this.root = root;
        this.includedLayout = includedLayout;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * There is no bind(View) here, so apart from the constructor this inflater is the only way to
     * build the binding.
     */
    public static ActivityAppThemesBinding inflate(LayoutInflater inflater) {
        // The cast is unchecked, so an inflater that returns another type fails here at runtime.
        return (ActivityAppThemesBinding) AppThemesBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
