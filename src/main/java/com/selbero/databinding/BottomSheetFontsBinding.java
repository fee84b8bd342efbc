/*
 * Keeps the fonts sheet's apply and close icons and font list as final fields. The constructor
 * assigns them. inflate forwards its three arguments to a fully qualified inflater object and
 * casts the result, and getRoot hands back the root.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of bottom_sheet_fonts; inflate logic in ui.diaryfonts.BindingInflater. */
public final class BottomSheetFontsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivApply;
    public final AppCompatImageView ivClose;
    /**
     * The RecyclerView gets no adapter or layout manager here; callers must set both before it
     * shows rows.
     */
    public final RecyclerView recyclerView;

    public BottomSheetFontsBinding(ConstraintLayout root, AppCompatImageView ivApply, AppCompatImageView ivClose, RecyclerView recyclerView) {
        this.root = root;
        this.ivApply = ivApply;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The cast throws ClassCastException if INSTANCE.invoke returns anything other than this
     * binding.
     */
    public static BottomSheetFontsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BottomSheetFontsBinding) ui.diaryfonts.BindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
