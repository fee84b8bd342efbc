/*
 * Exposes every control of the text formatting sheet as a final field: style toggles, six heading
 * choices, four justification icons, a color list and a font label. The constructor assigns all
 * nineteen in parameter order. inflate forwards to a fully qualified inflater object and casts the
 * result, and getRoot returns the root.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of bottom_sheet_text_formatting; inflate logic in app.textformatting.BottomSheetTextFormattingBindingInflater. */
public final class BottomSheetTextFormattingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivApply;
    /**
     * Bold, italic, underline and strike-through style toggles are image views; their selected
     * state is not tracked here.
     */
    public final AppCompatImageView ivBold;
    public final AppCompatImageView ivClose;
    /**
     * The six heading fields are AppCompatTextView, so text methods such as setTextColor work on
     * them directly, unlike the image-view toggles.
     */
    public final AppCompatTextView ivH1;
    public final AppCompatTextView ivH2;
    public final AppCompatTextView ivH3;
    public final AppCompatTextView ivH4;
    public final AppCompatTextView ivH5;
    public final AppCompatTextView ivH6;
    public final AppCompatImageView ivItalic;
    /**
     * Four justification icons, one per alignment field name; this class does not keep only one of
     * them active.
     */
    public final AppCompatImageView ivJustificationCenter;
    public final AppCompatImageView ivJustificationEnd;
    public final AppCompatImageView ivJustificationFull;
    public final AppCompatImageView ivJustificationStart;
    public final AppCompatImageView ivTextThrough;
    public final AppCompatImageView ivUnderline;
    /**
     * The color RecyclerView gets no adapter or layout manager here.
     */
    public final RecyclerView rvColors;
    public final AppCompatTextView tvFont;

    /**
     * Many parameters share a type, so the compiler cannot catch two of them passed in swapped
     * order; callers must keep this exact order.
     */
    public BottomSheetTextFormattingBinding(ConstraintLayout root, AppCompatImageView ivApply, AppCompatImageView ivBold, AppCompatImageView ivClose, AppCompatTextView ivH1, AppCompatTextView ivH2, AppCompatTextView ivH3, AppCompatTextView ivH4, AppCompatTextView ivH5, AppCompatTextView ivH6, AppCompatImageView ivItalic, AppCompatImageView ivJustificationCenter, AppCompatImageView ivJustificationEnd, AppCompatImageView ivJustificationFull, AppCompatImageView ivJustificationStart, AppCompatImageView ivTextThrough, AppCompatImageView ivUnderline, RecyclerView rvColors, AppCompatTextView tvFont) {
        this.root = root;
        this.ivApply = ivApply;
        this.ivBold = ivBold;
        this.ivClose = ivClose;
        this.ivH1 = ivH1;
        this.ivH2 = ivH2;
        this.ivH3 = ivH3;
        this.ivH4 = ivH4;
        this.ivH5 = ivH5;
        this.ivH6 = ivH6;
        this.ivItalic = ivItalic;
        this.ivJustificationCenter = ivJustificationCenter;
        this.ivJustificationEnd = ivJustificationEnd;
        this.ivJustificationFull = ivJustificationFull;
        this.ivJustificationStart = ivJustificationStart;
        this.ivTextThrough = ivTextThrough;
        this.ivUnderline = ivUnderline;
        this.rvColors = rvColors;
        this.tvFont = tvFont;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The three arguments go to the inflater unchanged; the cast throws ClassCastException if the
     * result is another type.
     */
    public static BottomSheetTextFormattingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BottomSheetTextFormattingBinding) app.textformatting.BottomSheetTextFormattingBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
