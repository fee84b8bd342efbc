/*
 * Click handler for the premium dialog's buttons. The mode fixed at construction chooses between
 * closing the dialog and buying.
 */
package app.billing.ui;

import android.view.View;

import app.view.ViewUtils;

/**
 * Mode 0 closes the dialog. Any other value starts the purchase while the host activity is
 * active.
 */
public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final PremiumDialogFragment fragment;

    public ClickListener(PremiumDialogFragment subscriptionDialogFragment, int i) {
        this.mode = i;
        this.fragment = subscriptionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.closeDialog();
                break;
            default: {
                PremiumDialogFragment fragment = this.fragment;
                // A new PurchaseLauncher is built on each click and handed to runIfActive together
                // with the fragment, which checks it against that fragment.
                ViewUtils.runIfActive(fragment, new PurchaseLauncher(fragment));
                break;
            }
        }
    }
}
