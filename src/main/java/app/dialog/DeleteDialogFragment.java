/*
 * Delete confirmation dialog: it wires the delete and cancel texts of its binding to click
 * listeners and keeps one static callback for the delete choice.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;
import com.fenrelix.core.extensions.ViewExtensionsKt;

import app.databinding.DialogDeleteBinding;

public final class DeleteDialogFragment extends DeleteDialogBase {

    /**
     * Static, so one callback serves every instance, and a new assignment replaces it for any
     * dialog already open.
     */
    public static Function0 onDeleteConfirmed;

    public DeleteDialogFragment() {
        super();
    }

    @Override
    public final void bindListeners(ViewBinding binding) {
        DialogDeleteBinding dialogDeleteBinding = (DialogDeleteBinding) binding;
        Intrinsics.checkNotNullParameter(dialogDeleteBinding, "<this>");
        // Index 0 makes the listener run onDeleteConfirmed and then dismiss; index 1 only
        // dismisses.
        ViewExtensionsKt.setSmartClickListener(dialogDeleteBinding.tvDelete, new DeleteDialogClickListener(this, 0));
        ViewExtensionsKt.setSmartClickListener(dialogDeleteBinding.tvCancel, new DeleteDialogClickListener(this, 1));
    }
}
