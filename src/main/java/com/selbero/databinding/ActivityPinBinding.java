/*
 * Holds typed references to the PIN entry screen's views: a keypad, a dot row, titles and a
 * fingerprint group. The constructor only stores what it is given. inflate passes the
 * LayoutInflater to a static inflater field and casts what comes back, and getRoot returns the
 * stored root.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import app.pinlock.PinLockBindingInflater;

/**
 * Binding of the PIN lock layout; inflate runs PinLockBindingInflater, which checks every required child view.
 */
public final class ActivityPinBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Group groupFingerprint;
    /**
     * Dot row from the same pinlockview library as pinLockView; any link between the two is made
     * outside this class.
     */
    public final IndicatorDots indicatorDots;
    public final AppCompatImageView ivBack;
    /**
     * Keypad view from the pinlockview library; no listener is set on it here.
     */
    public final PinLockView pinLockView;
    public final AppCompatTextView tvForgotPassword;
    public final AppCompatTextView tvPinTitle;

    public ActivityPinBinding(ConstraintLayout rootView, Group groupFingerprint, IndicatorDots indicatorDots, AppCompatImageView ivBack, PinLockView pinLockView, AppCompatTextView tvForgotPassword, AppCompatTextView tvPinTitle) {
        this.rootView = rootView;
        this.groupFingerprint = groupFingerprint;
        this.indicatorDots = indicatorDots;
        this.ivBack = ivBack;
        this.pinLockView = pinLockView;
        this.tvForgotPassword = tvForgotPassword;
        this.tvPinTitle = tvPinTitle;
    }

    /**
     * Takes no parent, so placing getRoot() on screen is the caller's job; a result of the wrong
     * type fails the cast with ClassCastException.
     */
    public static ActivityPinBinding inflate(LayoutInflater inflater) {
        return (ActivityPinBinding) PinLockBindingInflater.BINDING_INFLATER.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
