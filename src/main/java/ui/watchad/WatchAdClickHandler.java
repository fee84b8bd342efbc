/*
 * Click callback for the watch-ad dialog's three buttons, with mode choosing what to do. Close
 * logs an event with the device country and dismisses. Watch-video logs the noAdsPurchased flag
 * and runs onAdsRemoved; in the thank-you state it dismisses first, and otherwise it shows a
 * spinner and leaves the dialog open. Premium logs, launches PremiumClickCoroutine, writes the two
 * premium product ids and the fromWatchAd flag into static fields, then opens
 * PremiumDialogFragment with a mode-0 PremiumSubscribeHandler as its callback.
 */
package ui.watchad;

import android.view.View;

import app.ads.RemoteAdConfig;
import app.billing.ui.PremiumDialogFragment;

import com.galvonor.BillingClientWrapper;
import com.selbero.ui.dialogs.watch_ad.WatchAdViewModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;


import databinding.DialogWatchAdBinding;


import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WatchAdClickHandler implements Function1 {
    // 0: close button, 1: watch video button, 2: premium button
    public final int mode;
    public final WatchAdDialog dialog;
    public final DialogWatchAdBinding binding;

    /**
     * This two-argument form always sets mode 1, the watch-video button; the other buttons use the
     * three-argument form.
     */
    public WatchAdClickHandler(WatchAdDialog dialog, DialogWatchAdBinding dialogWatchAdBinding) {
        this.mode = 1;
        this.dialog = dialog;
        this.binding = dialogWatchAdBinding;
    }

    public WatchAdClickHandler(DialogWatchAdBinding dialogWatchAdBinding, WatchAdDialog dialog, int mode) {
        this.mode = mode;
        this.binding = dialogWatchAdBinding;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        switch (mode) {
            case 0:
                {
                    String event = DataTypeExtensionsKt.underscore(EventEnums.WATCH_AD_DIALOG, EventEnums.CLOSED);
                    AppExtensionsKt.log(event, LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                    this.dialog.dismiss();
                    return Unit.INSTANCE;
                }
            case 1:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.WATCH_AD_DIALOG, EventEnums.WATCH_VIDEO), "no_ads:" + WatchAdDialog.noAdsPurchased, true);
                // noAdsPurchased and onAdsRemoved are static on WatchAdDialog, so every instance
                // reads the values last set by showNoAds.
                if (WatchAdDialog.noAdsPurchased) {
                    // In the thank-you state the dialog closes before the callback runs.
                    this.dialog.dismiss();
                    Function0 function0 = WatchAdDialog.onAdsRemoved;
                    if (function0 != null) {
                        function0.invoke();
                    }
                } else {
                    // Clearing the label and showing the spinner mark a loading state, and the
                    // dialog stays up. A null onAdsRemoved leaves it spinning with nothing else
                    // triggered here.
                    this.binding.tvWatchVideo.setText("");
                    SpinKitView progressCircular = this.binding.progressCircular;
                    ViewExtensionsKt.show(progressCircular);
                    Function0 function02 = WatchAdDialog.onAdsRemoved;
                    if (function02 != null) {
                        function02.invoke();
                    }
                }
                return Unit.INSTANCE;
            // Mode 2 and any other value other than 0 or 1 take this branch.
            default:
                {
                    String event = DataTypeExtensionsKt.underscore(EventEnums.WATCH_AD_DIALOG, EventEnums.PREMIUM);
                    AppExtensionsKt.log(event, LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                    WatchAdDialog watchAdDialog = this.dialog;
                    WatchAdViewModel viewModel = (WatchAdViewModel) watchAdDialog.viewModel.getValue();
                    ContextExtensionsKt.launchIO(viewModel, new PremiumClickCoroutine(viewModel));
                    // Both ids are read from the remote premium config at click time, so the list
                    // reflects whatever config is loaded when the button is pressed.
                    List productIds = CollectionsKt.listOf(new String[]{RemoteAdConfig.config.getFeaturesPremium().getId1(),
                            RemoteAdConfig.config.getFeaturesPremium().getId2()});
                    // Both are static assignments, set before the subscription dialog is shown,
                    // and they stay in place for later readers until something overwrites them.
                    PremiumDialogFragment.fromWatchAd = true;
                    BillingClientWrapper.subscriptionIds = productIds;
                    PremiumDialogFragment subscriptionDialog = new PremiumDialogFragment();
                    subscriptionDialog.callback = new PremiumSubscribeHandler(watchAdDialog, 0);
                    // Shown through the child fragment manager, so the subscription dialog is
                    // nested under, and removed with, this dialog.
                    subscriptionDialog.show(watchAdDialog.getChildFragmentManager(), "SubscriptionDialog");
                    return Unit.INSTANCE;
                }
        }
    }
}
