/*
 * Callback with two behaviours selected by mode. In mode 0 it receives the subscription dialog's
 * result, and only SUBSCRIBED acts: it launches SubscribedCoroutine on the dialog's view model and
 * passes a mode-1 handler to isAlive. In mode 1 it receives an activity, broadcasts the
 * premium-user name when that activity is a BaseActivity, then schedules the dialog's dismissal.
 */
package ui.watchad;

import android.app.Activity;


import com.selbero.ui.dialogs.watch_ad.WatchAdViewModel;
import com.fenrelix.core.bases.BaseActivity;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.text.AdDismissState;

public final class PremiumSubscribeHandler implements Function1 {
    // 0: subscription dialog result, 1: runs with the host activity after subscribing
    public final int mode;
    public final WatchAdDialog dialog;

    public PremiumSubscribeHandler(WatchAdDialog watchAdDialog, int mode) {
        this.mode = mode;
        this.dialog = watchAdDialog;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                {
                    AdDismissState adDismissState = (AdDismissState) o;
                    // Any other dismiss state returns Unit without changing anything, so the
                    // watch-ad dialog stays open.
                    if (adDismissState == AdDismissState.SUBSCRIBED) {
                        WatchAdDialog watchAdDialog = this.dialog;
                        WatchAdViewModel viewModel = (WatchAdViewModel) watchAdDialog.viewModel.getValue();
                        // Getting viewModel's value creates the view model on first use, scoped to
                        // the watch-ad dialog's own store.
                        ContextExtensionsKt.launchIO(viewModel, new SubscribedCoroutine(viewModel));
                        ContextExtensionsKt.isAlive(watchAdDialog, new PremiumSubscribeHandler(watchAdDialog, 1));
                    }
                    return Unit.INSTANCE;
                }
            // Every mode other than 0 lands here, so an unexpected mode value also casts its
            // argument to Activity.
            default:
                {
                    Activity activity = (Activity) o;
                    BaseActivity baseActivity;
                    // A host that is not a BaseActivity gets no broadcast, but the dialog is still
                    // dismissed.
                    if (activity instanceof BaseActivity) {
                        baseActivity = (BaseActivity) activity;
                    } else {
                        baseActivity = null;
                    }
                    if (baseActivity != null) {
                        baseActivity.sendBroadcast(ConstantsKt.getPREMIUM_USER().getName());
                    }
                    // The dialog closes after 300 ms rather than at once.
                    WatchAdDialog watchAdDialog = this.dialog;
                    AppExtensionsKt.delay(300L, () -> {
                        watchAdDialog.dismiss();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
        }
    }
}
