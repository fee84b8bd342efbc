/*
 * Wraps the diary backgrounds page's root and its RecyclerView. inflate forwards all arguments to
 * a fully qualified inflater object and casts the result, and getRoot returns the root.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_diary_backgrounds; inflate logic in app.diary.ui.BackgroundsBindingInflater. */
public final class FragmentDiaryBackgroundsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * No adapter or layout manager is set in this class.
     */
    public final RecyclerView recyclerView;

    public FragmentDiaryBackgroundsBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The cast throws ClassCastException if the inflater returns another type.
     */
    public static FragmentDiaryBackgroundsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentDiaryBackgroundsBinding) app.diary.ui.BackgroundsBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
