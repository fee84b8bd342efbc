/*
 * Sends a dialog dismissal to one of two handlers, chosen by the mode given at construction. The
 * target object is cast to the type that mode expects.
 */
package app.billing.ui;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public DismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                PremiumDialogFragment.handleDismiss((PremiumDialogFragment) this.target, dialogInterface);
                break;
            // Any nonzero mode casts the target to NativeAdPresenter, so a target of another type
            // throws ClassCastException here.
            default:
                NativeAdPresenter.b((NativeAdPresenter) this.target, dialogInterface);
                break;
        }
    }
}
