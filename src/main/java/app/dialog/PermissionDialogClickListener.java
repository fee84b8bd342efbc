/*
 * Handles taps on the permission dialog's two texts with one class, picking the action from the
 * index fixed at construction and then dismissing the fragment it was built with.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class PermissionDialogClickListener implements Function1 {

    // 0: ok button, anything else: cancel button
    public final int index;
    public final PermissionDialogFragment fragment;

    public PermissionDialogClickListener(PermissionDialogFragment permissionDialogFragment, int i) {
        this.index = i;
        this.fragment = permissionDialogFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                // Read at click time, so whichever callback was assigned last to the static field
                // runs; a null field just goes on to dismissing.
                Function0 callback = PermissionDialogFragment.onPermissionResult;
                if (callback != null) {
                    callback.invoke();
                }
                // Dismissing after the callback means the callback runs while the dialog is still
                // showing.
                this.fragment.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                this.fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
