/*
 * Holds three click continuations, chosen by kind, each run with the current activity. Kinds 0
 * (calendar) and 1 (listing) check whether a HOME_TAB_INT interstitial is ready. If one is, they
 * reset the view model's repository count, log an INTERSTITIAL_SHOWN event with the device
 * country, and show the ad, opening the entry at position from the ad's callback with the flag
 * false. Otherwise they open it at once with the flag true. Any other kind marks a MoodPackModel
 * as selected and refreshes that position in the list on the main thread.
 */
package app.calendar;

import androidx.viewbinding.ViewBinding;

import com.selbero.databinding.ActivityMoodsPackBinding;
import com.selbero.databinding.FragmentCalendarBinding;
import com.selbero.databinding.FragmentListingBinding;
import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.fragments.calendar.CalendarViewModel;
import com.selbero.ui.fragments.listing.DiaryListingViewModel;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.ads.util.AdUtils;
import app.diary.listing.DiaryListingFragment;
import androidx.appcompat.app.AppCompatActivity;
import app.moods.packs.MoodPacksListUpdater;
import app.ui.models.MoodPackModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shows an interstitial ad when one is available, then continues with the selection; also marks a mood pack as selected.
public final class InterstitialGate implements Function1 {
    /**
     * Fixes the casts: 0 needs CalendarViewModel, CalendarFragment and FragmentCalendarBinding, 1
     * needs DiaryListingViewModel, DiaryListingFragment and FragmentListingBinding, and any other
     * value needs MoodPackModel, MoodPacks and ActivityMoodsPackBinding.
     */
    public final int kind;

    public final Object model;

    public final Object owner;

    public final ViewBinding binding;

    /**
     * Position of the tapped item, passed unchanged to selectPosition, clickDiaryAt or
     * MoodPacksListUpdater.
     */
    public final int position;

    public InterstitialGate(Object model, Object owner, ViewBinding binding, int position, int kind) {
        this.kind = kind;
        this.model = model;
        this.owner = owner;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                AppCompatActivity activityEvent = (AppCompatActivity) obj;
                Intrinsics.checkNotNullParameter(activityEvent, "activity");
                // The last argument of selectPosition is true only when no ad was ready at this
                // point.
                if (AdsRepository.INSTANCE.isInterstitialAdAvailable(AdPlacement.HOME_TAB_INT)) {
                    ((CalendarViewModel) model).appRepository.count = 0;
                    // The repository count was just set to 0, which happens only on this path and
                    // not when the ad is unavailable.
                    AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.CALENDAR, EventEnums.INTERSTITIAL_SHOWN), LocaleHelper.INSTANCE.getCountry(activityEvent), true);
                    // The selection waits for the callback passed here, while invoke returns Unit
                    // right away without waiting for it.
                    AdUtils.showInterstitialAdWhenAlive((CalendarFragment) owner, AdPlacement.HOME_TAB_INT, () -> {
                        // Closed interstitial: the entry opens without a second ad.
                        ((CalendarFragment) owner).selectPosition(((FragmentCalendarBinding) binding), position, false);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                } else {
                    ((CalendarFragment) owner).selectPosition(((FragmentCalendarBinding) binding), position, true);
                    return Unit.INSTANCE;
                }
            case 1:
                AppCompatActivity activityEvent2 = (AppCompatActivity) obj;
                Intrinsics.checkNotNullParameter(activityEvent2, "activity");
                ((DiaryListingViewModel) model).getClass();
                // The same flow as kind 0 for the listing screen: it zeroes the
                // DiaryListingViewModel's count and calls clickDiaryAt.
                if (AdsRepository.INSTANCE.isInterstitialAdAvailable(AdPlacement.HOME_TAB_INT)) {
                    ((DiaryListingViewModel) model).appRepository.count = 0;
                    String underscore = DataTypeExtensionsKt.underscore(EventEnums.LISTING, EventEnums.INTERSTITIAL_SHOWN);
                    AppExtensionsKt.log(underscore, LocaleHelper.INSTANCE.getCountry(activityEvent2), true);
                    AdUtils.showInterstitialAdWhenAlive((DiaryListingFragment) owner, AdPlacement.HOME_TAB_INT, () -> {
                        // Closed interstitial: the entry opens without a second ad.
                        ((DiaryListingFragment) owner).clickDiaryAt(((FragmentListingBinding) binding), position, false);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                } else {
                    ((DiaryListingFragment) owner).clickDiaryAt(((FragmentListingBinding) binding), position, true);
                    return Unit.INSTANCE;
                }
            default:
                // The activity is only null-checked; the update runs through owner instead.
                Intrinsics.checkNotNullParameter((AppCompatActivity) obj, "it");
                ((MoodPackModel) model).isSelected = true;
                // The model is marked selected first, then the list is refreshed for position on
                // the main thread.
                ContextExtensionsKt.launchMain((MoodPacks) owner, new MoodPacksListUpdater((ActivityMoodsPackBinding) binding, position, ((MoodPacks) owner), null));
                return Unit.INSTANCE;
        }
    }
}
