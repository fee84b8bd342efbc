package app.billing.ui;

import android.view.View;

import app.dispatch3.ActionHandler;
import com.fenrelix.core.extensions.ContextExtensionsKt;

/**
 * Mode 0 closes the dialog. Any other value runs an ActionHandler in mode 1 (the purchase) once
 * the host activity is alive.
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
                ContextExtensionsKt.isAlive(fragment, new ActionHandler(fragment, 1));
                break;
            }
        }
    }
}
