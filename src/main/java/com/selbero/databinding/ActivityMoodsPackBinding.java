/*
 * Bundles the mood packs screen's views as final fields that the constructor fills once. inflate
 * gets an instance from a singleton inflater object and casts it, and getRoot returns the same
 * root the constructor received.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import app.moods.packs.ActivityMoodsPackBindingInflater;

/** Binding of the mood packs screen (activity_moods_pack); inflate runs ActivityMoodsPackBindingInflater. */
public final class ActivityMoodsPackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IncludedLayoutBinding includedAdLayout;
    public final AppCompatImageView ivClose;
    /**
     * Loading indicator from the SpinKit library; nothing in this class changes its visibility.
     */
    public final SpinKitView progressCircular;
    public final RecyclerView recyclerView;

    public ActivityMoodsPackBinding(ConstraintLayout root, IncludedLayoutBinding includedAdLayout, AppCompatImageView ivClose, SpinKitView progressCircular, RecyclerView recyclerView) {
        this.root = root;
        this.includedAdLayout = includedAdLayout;
        this.ivClose = ivClose;
        this.progressCircular = progressCircular;
        this.recyclerView = recyclerView;
    }

    /**
     * The cast relies on INSTANCE.invoke returning exactly this type; any other object throws
     * ClassCastException here.
     */
    public static ActivityMoodsPackBinding inflate(LayoutInflater inflater) {
        return (ActivityMoodsPackBinding) ActivityMoodsPackBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
