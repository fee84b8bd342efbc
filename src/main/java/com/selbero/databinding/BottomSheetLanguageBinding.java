/*
 * Holds the language sheet's root, language list and cancel text, and its only way in is the
 * public constructor with views already inflated.
 */
package com.selbero.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of the language sheet; inflate logic in app.dispatch3.BottomSheetLanguageInflater. */
public final class BottomSheetLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The list gets no adapter or layout manager in this class.
     */
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvCancel;

    public BottomSheetLanguageBinding(ConstraintLayout root, RecyclerView recyclerView, AppCompatTextView tvCancel) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
    }

    /**
     * Returns the same root given to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
