/*
 * Holds the diary listing tab's views: search field, listing and searching groups, action icons,
 * spinner, list and an empty-state stub. The constructor stores them once in parameter order.
 * inflate forwards to the static instance field of ListingBindingFactory and casts the result, and
 * getRoot returns the root.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import app.diary.listing.ListingBindingFactory;

/** View binding of fragment_listing; inflate logic in ListingBindingFactory. */
public final class FragmentListingBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Search input; no text watcher is attached here.
     */
    public final AppCompatEditText etSearch;
    /**
     * groupListing and groupSearching each apply one visibility value to all the views they
     * reference, so callers can switch between listing and search modes with two calls.
     */
    public final Group groupListing;
    public final Group groupSearching;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClear;
    public final AppCompatImageView ivSearch;
    public final AppCompatImageView ivSort;
    /**
     * SpinKit loading indicator, not toggled in this class.
     */
    public final SpinKitView progressCircular;
    public final RecyclerView rvListing;
    /**
     * A ViewStub inflates its layout only on the first inflate() or setVisibility call and then
     * removes itself from the hierarchy, so a second inflate() throws IllegalStateException.
     */
    public final ViewStub vsEmptyState;

    /**
     * All arguments are stored as given, with no null checks.
     */
    public FragmentListingBinding(ConstraintLayout root, AppCompatEditText etSearch, Group groupListing,
                                  Group groupSearching, AppCompatImageView ivBack, AppCompatImageView ivClear,
                                  AppCompatImageView ivSearch, AppCompatImageView ivSort, SpinKitView progressCircular,
                                  RecyclerView rvListing, ViewStub vsEmptyState) {
        this.root = root;
        this.etSearch = etSearch;
        this.groupListing = groupListing;
        this.groupSearching = groupSearching;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.progressCircular = progressCircular;
        this.rvListing = rvListing;
        this.vsEmptyState = vsEmptyState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The factory field is named instance in lower case; a result of another type fails the cast
     * with ClassCastException.
     */
    public static FragmentListingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentListingBinding) ListingBindingFactory.instance.invoke(inflater, parent, attachToParent);
    }
}
