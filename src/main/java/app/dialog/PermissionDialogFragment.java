/*
 * Permission prompt dialog: it wires the ok and cancel texts of its binding to click listeners and
 * keeps one static callback for the ok choice.
 */
package app.dialog;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.fenrelix.core.extensions.ViewExtensionsKt;

import app.databinding.DialogPermissionBinding;

public final class PermissionDialogFragment extends PermissionDialogBase {

    /**
     * Static, so one callback serves every instance, and a new assignment replaces it for any
     * dialog already open.
     */
    public static Function0 onPermissionResult;

    public PermissionDialogFragment() {
        super();
    }

    @Override
    public final void bindListeners(ViewBinding binding) {
        DialogPermissionBinding dialogPermissionBinding = (DialogPermissionBinding) binding;
        Intrinsics.checkNotNullParameter(dialogPermissionBinding, "<this>");
        // Index 0 makes the listener run onPermissionResult and then dismiss; index 1 only
        // dismisses.
        ViewExtensionsKt.setSmartClickListener(dialogPermissionBinding.tvOk, new PermissionDialogClickListener(this, 0));
        ViewExtensionsKt.setSmartClickListener(dialogPermissionBinding.tvCancel, new PermissionDialogClickListener(this, 1));
    }
}
