/*
 * Holds the discard dialog's root, its close icon and its cancel and save texts. They are set once
 * through the constructor and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dialog.DiscardDialogBindingInflater;

/**
 * Binding of the discard changes dialog; inflate runs DiscardDialogBindingInflater, which checks every required
 * child view.
 */
public final class DialogDiscardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvSave;

    /**
     * tvCancel and tvSave have the same type, so swapping them at a call compiles silently and
     * each action then lands on the other text.
     */
    public DialogDiscardBinding(ConstraintLayout root, AppCompatImageView ivClose, AppCompatTextView tvCancel, AppCompatTextView tvSave) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    public static DialogDiscardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast expects the inflater to return this binding type; any other type throws
        // ClassCastException.
        return (DialogDiscardBinding) DiscardDialogBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
