/*
 * One Function1 serves two unrelated callbacks, and the constructor chosen decides which. Each
 * constructor fixes `kind` and fills the six untyped capture slots. invoke switches on `kind`,
 * casts each slot back to the type its constructor stored, and returns Unit.INSTANCE as a Kotlin
 * unit-returning function must. The slots are matched to types only by convention between
 * constructor and invoke, so a wrong cast fails at run time with ClassCastException.
 */
package com.fenrelix.core.services.alarm_manager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.enums.AdState;
import com.dorrodex.enums.DisplayAdType;
import com.dorrodex.repositories.AdsRepository;

import app.ads.util.AdUtils;

import kotlin.Unit;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

// Shared callback: kind 0 forwards a notification text to ReminderWorker,
// kind 1 handles a failed native ad load.
public final class ReminderOrAdFailureLambda implements Function1 {
    /**
     * Only the constructors set this: 0 for the reminder path and 1 for the ad path; any value
     * other than 0 would take the default ad branch.
     */
    public final int kind;
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;

    public ReminderOrAdFailureLambda(Activity activity, AdPlacement adPlacement, Function1 function1, DisplayAdType displayAdType, ViewGroup viewGroup, ShimmerFrameLayout shimmerFrameLayout) {
        this.kind = 1;
        this.capture0 = activity;
        this.capture1 = adPlacement;
        this.capture2 = function1;
        this.capture3 = displayAdType;
        this.capture4 = viewGroup;
        this.capture5 = shimmerFrameLayout;
    }

    /**
     * The slots are not filled in parameter order: strings go to 0, 1 and 2, the worker to 3, the
     * context to 4 and the calendar to 5. invoke reads them back in that layout, so both sides
     * must change together.
     */
    public ReminderOrAdFailureLambda(String firstString, ReminderWorker reminderWorker, Context context, String secondString, Calendar calendar, String thirdString) {
        this.kind = 0;
        this.capture0 = firstString;
        this.capture3 = reminderWorker;
        this.capture4 = context;
        this.capture1 = secondString;
        this.capture5 = calendar;
        this.capture2 = thirdString;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String notificationText = (String) obj;
                // The argument passed to invoke is added last, after the six captured values.
                ReminderWorker.handleNotificationCallback((String) this.capture0, (ReminderWorker) this.capture3,
                        (Context) this.capture4, (String) this.capture1, (Calendar) this.capture5,
                        (String) this.capture2, notificationText);
                return Unit.INSTANCE;
            }
            default: {
                // Here obj is the failure value, and string concatenation prints it even when it
                // is null.
                AdPlacement adPlacement = (AdPlacement) this.capture1;
                ContextExtensionsKt.toast((Activity) this.capture0, "failed native ad: " + adPlacement + " : " + obj);
                AppExtensionsKt.log("NativeAdsManager->FailedAdMobNativeAd: " + adPlacement + " :  " + obj);
                // The placement is marked FAILED before the callback fires, so code that reacts to
                // the failure already sees the new state.
                AdsRepository.INSTANCE.setAdState(adPlacement, AdState.FAILED);
                AdUtils.notifyAdFailed((Function1) this.capture2, (DisplayAdType) this.capture3,
                        (ViewGroup) this.capture4, (ShimmerFrameLayout) this.capture5);
                return Unit.INSTANCE;
            }
        }
    }
}
