/*
 * Groups the diary backgrounds sheet's views: apply and close icons, tabs, a divider and a pager.
 * The constructor stores them once. inflate forwards to a fully qualified inflater object and
 * casts the result, and getRoot returns the root.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import com.fenrelix.core.utils.SmartViewPager;
import com.google.android.material.tabs.TabLayout;

/** View binding of bottom_sheet_diary_backgrounds; inflate logic in diary.BindingInflater. */
public final class BottomSheetDiaryBackgroundsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivApply;
    public final AppCompatImageView ivClose;
    /**
     * tabLayout and pager are separate fields; any link between them is made outside this class.
     */
    public final TabLayout tabLayout;
    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    public final View divider;
    public final SmartViewPager pager;

    public BottomSheetDiaryBackgroundsBinding(ConstraintLayout root, AppCompatImageView ivApply, AppCompatImageView ivClose, TabLayout tabLayout, View divider, SmartViewPager pager) {
        this.root = root;
        this.ivApply = ivApply;
        this.ivClose = ivClose;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Parent and attach flag pass through unchanged; a wrong result type fails the cast with
     * ClassCastException.
     */
    public static BottomSheetDiaryBackgroundsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BottomSheetDiaryBackgroundsBinding) diary.BindingInflater.INFLATE.invoke(inflater, parent, attachToParent);
    }
}
