/*
 * Holds the notification permission dialog's root and its cancel and ok texts, so the dialog can
 * attach its two actions directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dialog.PermissionDialogBindingInflater;

/**
 * Binding of the notification permission dialog; inflate runs PermissionDialogBindingInflater, which checks every required
 * child view.
 */
public final class DialogPermissionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvOk;

    /**
     * Both text arguments have the same type; passing them in the wrong order compiles but swaps
     * cancel and ok.
     */
    public DialogPermissionBinding(ConstraintLayout root, AppCompatTextView tvCancel, AppCompatTextView tvOk) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast, so the inflater must build a DialogPermissionBinding for this
        // layout.
        return (DialogPermissionBinding) PermissionDialogBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
