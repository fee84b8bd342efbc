/*
 * Gives the lock settings screen typed, final references to its views, so callers never look them
 * up by id. An instance is built only through the constructor, which stores each reference as
 * given; inflate reaches it through a shared inflater object and casts the result back. getRoot
 * then exposes the root for display.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import app.lockSettings.coroutines.ActivityLockSettingsBindingInflater;

/**
 * Binding of the lock settings layout; inflate runs ActivityLockSettingsBindingInflater, which checks every required child view.
 */
public final class ActivityLockSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Each Group sets the visibility of all the views it references at once, so one call shows or
     * hides a whole settings row.
     */
    public final Group groupDiaryLock;
    public final Group groupSetPin;
    public final Group groupFingerprint;
    public final Group groupSecurityQuestion;
    /**
     * Nested binding of an included layout; in IncludedLayoutBinding the root, bannerContainer and
     * adContainer fields all hold the same view.
     */
    public final IncludedLayoutBinding nativeBannerLayout;
    public final AppCompatImageView ivBack;
    public final SwitchCompat swPinLock;
    public final SwitchCompat swFingerprint;

    public ActivityLockSettingsBinding(ConstraintLayout rootView, Group groupDiaryLock, Group groupSetPin, Group groupFingerprint, Group groupSecurityQuestion, IncludedLayoutBinding nativeBannerLayout, AppCompatImageView ivBack, SwitchCompat swPinLock, SwitchCompat swFingerprint) {
        this.rootView = rootView;
        this.groupDiaryLock = groupDiaryLock;
        this.groupSetPin = groupSetPin;
        this.groupFingerprint = groupFingerprint;
        this.groupSecurityQuestion = groupSecurityQuestion;
        this.nativeBannerLayout = nativeBannerLayout;
        this.ivBack = ivBack;
        this.swPinLock = swPinLock;
        this.swFingerprint = swFingerprint;
    }

    /**
     * No parent is passed here, so attaching getRoot() to a window is left to the caller. If
     * invoke returns any other type, the cast throws ClassCastException.
     */
    public static ActivityLockSettingsBinding inflate(LayoutInflater inflater) {
        return (ActivityLockSettingsBinding) ActivityLockSettingsBindingInflater.BINDING_INFLATOR.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
