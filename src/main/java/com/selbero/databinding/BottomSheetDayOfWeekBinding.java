/*
 * Holds the first-day-of-week sheet's three day radio buttons and its cancel and save texts. The
 * constructor stores them in parameter order. inflate passes inflater, parent and attach flag to a
 * static inflater object and casts the answer, and getRoot returns the root.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dayofweek.DayOfWeekBindingInflater;

/**
 * Binding of the first-day-of-week sheet; inflate runs DayOfWeekBindingInflater, which checks
 * every required child view.
 */
public final class BottomSheetDayOfWeekBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The three radio buttons are independent fields; this class does not keep only one of them
     * checked.
     */
    public final AppCompatRadioButton rbMonday;
    public final AppCompatRadioButton rbSaturday;
    public final AppCompatRadioButton rbSunday;
    /**
     * Cancel and save are text views; no click listeners are attached in this class.
     */
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvSave;

    public BottomSheetDayOfWeekBinding(ConstraintLayout rootView, AppCompatRadioButton rbMonday, AppCompatRadioButton rbSaturday, AppCompatRadioButton rbSunday, AppCompatTextView tvCancel, AppCompatTextView tvSave) {
        this.rootView = rootView;
        this.rbMonday = rbMonday;
        this.rbSaturday = rbSaturday;
        this.rbSunday = rbSunday;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    /**
     * Arguments are forwarded unchanged; a result of another type throws ClassCastException at the
     * cast.
     */
    public static BottomSheetDayOfWeekBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BottomSheetDayOfWeekBinding) DayOfWeekBindingInflater.INSTANCE_INFLATER.invoke(inflater, parent, attachToParent);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
