/*
 * Holds the delete dialog's root layout and its cancel and delete texts as fixed references, so
 * dialog code reaches them without view lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dialog.DeleteDialogBindingInflater;

/**
 * Binding of the delete confirmation dialog; inflate runs DeleteDialogBindingInflater, which checks every required
 * child view.
 */
public final class DialogDeleteBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvDelete;

    public DialogDeleteBinding(ConstraintLayout root, AppCompatTextView tvCancel, AppCompatTextView tvDelete) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    public static DialogDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast narrows the shared inflater's result; if the inflater ever produced another
        // binding type, this line would throw ClassCastException.
        return (DialogDeleteBinding) DeleteDialogBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The returned root is the view the dialog shows.
        return root;
    }
}
