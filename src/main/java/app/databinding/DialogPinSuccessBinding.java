/*
 * Holds the success dialog's root and its title and message texts, so code showing it can set both
 * texts directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dialog.PinSuccessDialogBindingInflater;

/**
 * Binding of the PIN / security question success dialog; inflate runs PinSuccessDialogBindingInflater, which checks every required
 * child view.
 */
public final class DialogPinSuccessBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvTitle;

    /**
     * Message comes before title here. Both are AppCompatTextView, so swapped arguments compile
     * and show each text in the other's place.
     */
    public DialogPinSuccessBinding(ConstraintLayout root, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
        this.root = root;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public static DialogPinSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Casts the shared inflater's result; a mismatched type throws ClassCastException.
        return (DialogPinSuccessBinding) PinSuccessDialogBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
