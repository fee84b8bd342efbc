package app.dialog;

import android.view.View;

/**
 * One instance per button; index picks the branch.
 */
public final class DeleteDialogClickListener implements s7.l_2 {

    // 0: delete button, anything else: cancel button
    public final int index;
    public final DeleteDialogFragment fragment;

    public DeleteDialogClickListener(DeleteDialogFragment deleteDialogFragment, int i) {
        this.index = i;
        this.fragment = deleteDialogFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.index) {
            case 0:
                t7.i_2.e((View) arg, "it");
                // Read at click time from the static field; when unset, the dialog still closes
                // without a callback.
                s7.a_2 callback = DeleteDialogFragment.onDeleteConfirmed;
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
