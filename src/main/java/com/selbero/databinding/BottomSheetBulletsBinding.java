/*
 * Stores the bullets sheet's root, apply and close icons and bullet list. The constructor assigns
 * them once. inflate, written with a fully qualified inflater name instead of an import, forwards
 * its three arguments and casts the result.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of bottom_sheet_bullets; inflate logic in app.bullets.BottomSheetBulletsInflater. */
public final class BottomSheetBulletsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Apply and close icons are plain image views; no click handling is attached here.
     */
    public final AppCompatImageView ivApply;
    public final AppCompatImageView ivClose;
    public final RecyclerView rvBullets;

    public BottomSheetBulletsBinding(ConstraintLayout root, AppCompatImageView ivApply, AppCompatImageView ivClose, RecyclerView rvBullets) {
        this.root = root;
        this.ivApply = ivApply;
        this.ivClose = ivClose;
        this.rvBullets = rvBullets;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Casting the returned value throws ClassCastException if the inflater yields any other
     * binding type.
     */
    public static BottomSheetBulletsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BottomSheetBulletsBinding) app.bullets.BottomSheetBulletsInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
