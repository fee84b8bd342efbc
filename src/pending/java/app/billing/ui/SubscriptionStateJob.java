package app.billing.ui;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.coroutines.ContextOwner;
import app.text.AdDismissState;
import app.text.PlanType;
import app.view.ViewUtils;
import core.Unit;
import coroutines.context.Continuation;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda;
import functions.Function1;
import functions.Function2;
import results.ResultKt;

/**
 * Reports the subscription state to the fragment's callback and closes the dialog once the list
 * shows a subscription.
 */
public final class SubscriptionStateJob extends SuspendLambda implements Function2 {
    public final SubscriptionDialogFragment fragment;
    public final List subscriptions;

    public SubscriptionStateJob(SubscriptionDialogFragment subscriptionDialogFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = subscriptionDialogFragment;
        this.subscriptions = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscriptionStateJob(this.fragment, this.subscriptions, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy from create straight away and always returns Unit, whatever
        // invokeSuspend returns. The body never suspends.
        SubscriptionStateJob job = (SubscriptionStateJob) create((ContextOwner) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any state is reported.
        ResultKt.throwOnFailure(obj);
        SubscriptionDialogFragment fragment = this.fragment;
        Function1 function1 = fragment.subscriptionStateCallback;
        List subscriptions = this.subscriptions;
        // The callback is optional; without it only the dismissal step below runs.
        if (function1 != null) {
            AdDismissState state;
            // Any non-empty list counts as subscribed; its entries are not inspected.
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
        // The static showing flag is cleared only for a non-empty list. An empty list leaves both
        // the flag and the dialog unchanged.
        if (!subscriptions.isEmpty()) {
            SubscriptionDialogFragment.showing = false;
            Dialog dialog = fragment.getDialog();
            // getDialog is null when no dialog exists, and then nothing is dismissed.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
