package app.dialog;

import com.fenrelix.core.extensions.ViewExtensionsKt;

import app.databinding.DialogDeleteBinding;

public final class DeleteDialogFragment extends DeleteDialogBase {

    /**
     * Static, so one callback serves every instance; it runs when delete is pressed.
     */
    public static s7.a_2 onDeleteConfirmed;

    public DeleteDialogFragment() {
        super();
    }

    @Override
    public final void bindListeners(R0.a_2 binding) {
        DialogDeleteBinding dialogDeleteBinding = (DialogDeleteBinding) binding;
        t7.i_2.e(dialogDeleteBinding, "<this>");
        // Indices must match the listener switch: 0 deletes, 1 cancels.
        ViewExtensionsKt.setSmartClickListener(dialogDeleteBinding.tvDelete, new DeleteDialogClickListener(this, 0));
        ViewExtensionsKt.setSmartClickListener(dialogDeleteBinding.tvCancel, new DeleteDialogClickListener(this, 1));
    }
}
