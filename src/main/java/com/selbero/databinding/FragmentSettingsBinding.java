/*
 * Holds the settings tab's views: a premium group, ten row background images and a background
 * view. The constructor assigns them in parameter order. inflate forwards its three arguments to a
 * singleton factory object and casts the result, and getRoot returns the stored root.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.settings.SettingsBindingFactory;

/** Binding of the settings tab (fragment_settings); inflate runs SettingsBindingFactory. */
public final class FragmentSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * One visibility value set on this Group applies to every view it references.
     */
    public final Group groupPremium;
    /**
     * Each ImageFilterView backs one settings row; this class sets no image, tint or click
     * listener on them.
     */
    public final ImageFilterView ivAppThemeBg;
    public final ImageFilterView ivDatetimeFormatBg;
    public final ImageFilterView ivFeedbackBg;
    public final ImageFilterView ivLanguageBg;
    public final ImageFilterView ivLockSettingsBg;
    public final ImageFilterView ivMoodStyleBg;
    public final ImageFilterView ivPremiumBg;
    public final ImageFilterView ivPrivacyPolicyBg;
    public final ImageFilterView ivRateUsBg;
    public final ImageFilterView ivReminderBg;
    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    public final View viewBackground;

    /**
     * Ten parameters share the ImageFilterView type, so swapped arguments still compile; callers
     * must keep this order.
     */
    public FragmentSettingsBinding(ConstraintLayout root, Group groupPremium, ImageFilterView ivAppThemeBg, ImageFilterView ivDatetimeFormatBg, ImageFilterView ivFeedbackBg, ImageFilterView ivLanguageBg, ImageFilterView ivLockSettingsBg, ImageFilterView ivMoodStyleBg, ImageFilterView ivPremiumBg, ImageFilterView ivPrivacyPolicyBg, ImageFilterView ivRateUsBg, ImageFilterView ivReminderBg, View viewBackground) {
        this.root = root;
        this.groupPremium = groupPremium;
        this.ivAppThemeBg = ivAppThemeBg;
        this.ivDatetimeFormatBg = ivDatetimeFormatBg;
        this.ivFeedbackBg = ivFeedbackBg;
        this.ivLanguageBg = ivLanguageBg;
        this.ivLockSettingsBg = ivLockSettingsBg;
        this.ivMoodStyleBg = ivMoodStyleBg;
        this.ivPremiumBg = ivPremiumBg;
        this.ivPrivacyPolicyBg = ivPrivacyPolicyBg;
        this.ivRateUsBg = ivRateUsBg;
        this.ivReminderBg = ivReminderBg;
        this.viewBackground = viewBackground;
    }

    /**
     * parent and attachToParent are forwarded unchanged; the cast throws ClassCastException on any
     * other result type.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentSettingsBinding) SettingsBindingFactory.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
