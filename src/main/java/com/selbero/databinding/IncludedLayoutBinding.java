package com.selbero.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout whose root ConstraintLayout is itself the bound view: the ad
 * banner container of several screens, or an empty-state block.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bannerContainer;
    public final ConstraintLayout adContainer;

    public IncludedLayoutBinding(ConstraintLayout root, int kind) {
        this.root = root;
        this.bannerContainer = root;
        this.adContainer = root;
    }

    public static IncludedLayoutBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedLayoutBinding((ConstraintLayout) view, 1);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
