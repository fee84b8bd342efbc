/*
 * Wraps one text-color row: its root and a single color swatch. inflate forwards to a fully
 * qualified inflater object and casts the result, and getRoot returns the root.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.utils.widget.ImageFilterView;

/** View binding of item_diary_text_color; inflate logic in app.textformatting.DiaryTextColorBindingInflater. */
public final class ItemDiaryTextColorBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The swatch image is not set here; callers give it its color.
     */
    public final ImageFilterView ivColor;

    public ItemDiaryTextColorBinding(ConstraintLayout root, ImageFilterView ivColor) {
        this.root = root;
        this.ivColor = ivColor;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Arguments pass through unchanged; the cast throws ClassCastException if the result is
     * another type.
     */
    public static ItemDiaryTextColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemDiaryTextColorBinding) app.textformatting.DiaryTextColorBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
