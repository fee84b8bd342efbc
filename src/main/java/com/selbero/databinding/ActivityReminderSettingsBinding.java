/*
 * Carries the reminder settings screen's views as final fields, set once by the constructor in
 * parameter order. inflate obtains the instance from a singleton inflater object and casts it, and
 * getRoot returns the stored root. Four Groups let callers show or hide blocks of views with one
 * visibility change each.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import reminder.settings.ReminderSettingsBindingInflater;

/**
 * Binding of the reminder settings layout; inflate runs ReminderSettingsBindingInflater, which checks every required child view.
 */
public final class ActivityReminderSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * groupDordeTo and groupGarmeTor, like the two Groups below, apply one visibility value to
     * every view they reference.
     */
    public final Group groupDordeTo;
    public final Group groupGarmeTor;
    public final Group groupReminder;
    public final Group groupTime;
    /**
     * Included binding whose root, bannerContainer and adContainer are all the same view, so any
     * of them can be used as the host.
     */
    public final IncludedLayoutBinding adLayout;
    public final AppCompatImageView ivBack;
    /**
     * This class neither reads nor sets the switch's checked state.
     */
    public final SwitchCompat reminderSwitch;
    public final AppCompatTextView daysText;
    public final AppCompatTextView reminderStatus;
    public final AppCompatTextView timeText;

    public ActivityReminderSettingsBinding(ConstraintLayout rootView, Group groupDordeTo, Group groupGarmeTor, Group groupReminder, Group groupTime, IncludedLayoutBinding adLayout, AppCompatImageView ivBack, SwitchCompat reminderSwitch, AppCompatTextView daysText, AppCompatTextView reminderStatus, AppCompatTextView timeText) {
        this.rootView = rootView;
        this.groupDordeTo = groupDordeTo;
        this.groupGarmeTor = groupGarmeTor;
        this.groupReminder = groupReminder;
        this.groupTime = groupTime;
        this.adLayout = adLayout;
        this.ivBack = ivBack;
        this.reminderSwitch = reminderSwitch;
        this.daysText = daysText;
        this.reminderStatus = reminderStatus;
        this.timeText = timeText;
    }

    /**
     * Activity-style inflate with no parent; the cast throws ClassCastException if the invoker
     * returns another type.
     */
    public static ActivityReminderSettingsBinding inflate(LayoutInflater inflater) {
        return (ActivityReminderSettingsBinding) ReminderSettingsBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
