/*
 * Holds the splash screen's root, an included layout's binding, a progress spinner and a text view
 * for an activity to use. The static inflate passes the inflater to the shared
 * ActivitySplashBindingInflater instance and casts whatever it returns, so callers get a finished
 * binding without building one themselves.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import app.splash.ActivitySplashBindingInflater;

/**
 * Binding of the splash layout; inflate runs ActivitySplashBindingInflater, which checks every
 * required child view.
 */
public final class SplashActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A nested binding for the included layout rather than a single view; its views are reached
     * through that binding.
     */
    public final IncludedLayoutBinding nativeBanner;
    public final SpinKitView progressCircular;
    public final AppCompatTextView tvStart;

    public SplashActivityBinding(ConstraintLayout rootView, IncludedLayoutBinding nativeBanner, SpinKitView progressCircular, AppCompatTextView tvStart) {
        this.rootView = rootView;
        this.nativeBanner = nativeBanner;
        this.progressCircular = progressCircular;
        this.tvStart = tvStart;
    }

    /**
     * The cast throws ClassCastException if the shared instance returns any other type.
     */
    public static SplashActivityBinding inflate(LayoutInflater inflater) {
        return (SplashActivityBinding) ActivitySplashBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
