package app.dialog;

import android.view.View;

/**
 * One instance per button; the result sent to the static callback depends on index.
 */
public final class DiscardDialogClickListener implements s7.l_2 {

    // 0: save button, 1: cancel button, anything else: close icon
    public final int index;
    public final DiscardDialogFragment fragment;

    public DiscardDialogClickListener(DiscardDialogFragment discardDialogFragment, int i) {
        this.index = i;
        this.fragment = discardDialogFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.index) {
            case 0: {
                t7.i_2.e((View) arg, "it");
                // Read at click time. Save sends TRUE, cancel FALSE; the close icon only
                // dismisses, so the callback is not told.
                s7.l_2 callback = DiscardDialogFragment.onDiscardResult;
                if (callback != null) {
                    callback.invoke(Boolean.TRUE);
                }
                this.fragment.dismiss();
                return f7.w_2.a;
            }
            case 1: {
                t7.i_2.e((View) arg, "it");
                s7.l_2 callback = DiscardDialogFragment.onDiscardResult;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                }
                this.fragment.dismiss();
                return f7.w_2.a;
            }
            default:
                t7.i_2.e((View) arg, "it");
                this.fragment.dismiss();
                return f7.w_2.a;
        }
    }
}
