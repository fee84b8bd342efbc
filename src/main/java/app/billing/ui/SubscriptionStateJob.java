/*
 * Applies a subscription query result to the premium dialog: an empty list means not subscribed,
 * and any entry means subscribed. The fragment's callback, when set, is told the state first. A
 * subscribed result then clears the static isShowing flag and dismisses the dialog. The list must
 * be non-null.
 */
package app.billing.ui;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.text.AdDismissState;
import app.text.PlanType;
import app.view.ViewUtils;
import kotlin.jvm.functions.Function1;

public final class SubscriptionStateJob {
    public final PremiumDialogFragment fragment;
    public final List subscriptions;

    public SubscriptionStateJob(PremiumDialogFragment fragment, List list) {
        this.fragment = fragment;
        this.subscriptions = list;
    }

    public final void run() {
        PremiumDialogFragment fragment = this.fragment;
        Function1 function1 = fragment.callback;
        List subscriptions = this.subscriptions;
        if (function1 != null) {
            AdDismissState state;
            // Logging happens only on the subscribed path, and only when a callback is set.
            if (!subscriptions.isEmpty()) {
                String key = ViewUtils.premiumScreenKeyFor(PlanType.PREMIUM_PURCHASED);
                FragmentActivity activity = fragment.getActivity();
                ViewUtils.logDebug(key, "class:" + (activity != null ? activity.getClass().getSimpleName() : null), true);
                state = AdDismissState.SUBSCRIBED;
            } else {
                state = AdDismissState.NOT_SUBSCRIBED;
            }
            function1.invoke(state);
        }
        if (!subscriptions.isEmpty()) {
            PremiumDialogFragment.isShowing = false;
            // getDialog returns null when no dialog is showing. In that case only the flag is
            // cleared.
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
