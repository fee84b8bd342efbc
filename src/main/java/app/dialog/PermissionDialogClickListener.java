package app.dialog;

import android.view.View;

/**
 * One instance per button; index 0 reports ok, any other value only closes.
 */
public final class PermissionDialogClickListener implements s7.l_2 {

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
                t7.i_2.e((View) arg, "it");
                // Read at click time from the static field; when unset, ok still closes the
                // dialog.
                s7.a_2 callback = PermissionDialogFragment.onPermissionResult;
                if (callback != null) {
                    callback.invoke();
                }
                this.fragment.dismiss();
                return f7.w_2.a;
            default:
                t7.i_2.e((View) arg, "it");
                this.fragment.dismiss();
                return f7.w_2.a;
        }
    }
}
