/*
 * Holds the rate-us sheet's root, rating control and two text actions as final fields. inflate
 * passes its three arguments to a singleton inflater object and casts the result, and getRoot
 * returns the stored root.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.saran2020.dragrating.DragRatingView;

import ui.ratesheet.RateUsBindingInflater;

/** Binding of the rate-us sheet (bottom_sheet_rate_us); inflate runs RateUsBindingInflater. */
public final class BottomSheetRateUsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Rating view from the dragrating library; this class neither reads nor sets its rating.
     */
    public final DragRatingView ratingView;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvRateUs;

    public BottomSheetRateUsBinding(ConstraintLayout root, DragRatingView ratingView, AppCompatTextView tvCancel, AppCompatTextView tvRateUs) {
        this.root = root;
        this.ratingView = ratingView;
        this.tvCancel = tvCancel;
        this.tvRateUs = tvRateUs;
    }

    /**
     * parent and attachToParent are forwarded unchanged; a result of another type throws
     * ClassCastException at the cast.
     */
    public static BottomSheetRateUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BottomSheetRateUsBinding) RateUsBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
