/*
 * Binds the feedback screen's root and its three required views. inflate creates activity_feedback
 * without a parent and passes the root to bind. bind looks up each view by id in turn and builds
 * the binding only if all three are found.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbero.R;

/** Binding of the feedback screen (activity_feedback). */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final RatingBar ratingBar;
    public final AppCompatTextView tvSend;

    public ActivityFeedbackBinding(ConstraintLayout root, AppCompatImageView ivBack, RatingBar ratingBar, AppCompatTextView tvSend) {
        this.root = root;
        this.ivBack = ivBack;
        this.ratingBar = ratingBar;
        this.tvSend = tvSend;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams here.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false));
    }

    public static ActivityFeedbackBinding bind(View rootView) {
        // id is reassigned before each lookup, so on failure it names the first view that is
        // missing.
        int id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar != null) {
                id = R.id.tvSend;
                AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
                if (tvSend != null) {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // throws ClassCastException here.
                    return new ActivityFeedbackBinding((ConstraintLayout) rootView, ivBack, ratingBar, tvSend);
                }
            }
        }
        // Example: if ratingBar is absent, id is still R.id.ratingBar and the message ends with
        // that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
