package app.billing.ui;

import android.view.View;

import app.dispatch3.ActionHandler;
import app.view.ViewUtils;

/**
 * Mode 0 runs processAdDismiss on the fragment. Any other value launches an ActionHandler in mode
 * 1 through ViewUtils.launchAction.
 */
public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final SubscriptionDialogFragment fragment;

    public ClickListener(SubscriptionDialogFragment subscriptionDialogFragment, int i) {
        this.mode = i;
        this.fragment = subscriptionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.processAdDismiss();
                break;
            default: {
                SubscriptionDialogFragment fragment = this.fragment;
                ViewUtils.launchAction(fragment, new ActionHandler(fragment, 1));
                break;
            }
        }
    }
}
