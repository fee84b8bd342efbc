/*
 * Runs a zero-argument action picked by kind, with two Object slots cast differently in each
 * branch. Kind 0 launches the backgrounds lifecycle job on the main dispatcher. Kinds 1 to 3
 * return serialization descriptors or Json's name map, and kind 4 builds a gesture detector. Kinds
 * 5, 6, 7, 8, 10 and 11 react to a closed interstitial on various screens, usually by logging an
 * event, pausing the app locker and then navigating or running a stored callback. Kind 9 updates
 * the PIN, and every other kind offers a rewarded ad for fonts. Value branches return their
 * result; the rest return Unit.
 */
package app.backgrounds.coroutines;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import android.content.Context;
import android.content.Intent;


import app.ads.util.AdUtils;
import app.diary.ui.AdCallbackC;
import app.diary.ui.AdResultCallback;
import app.home.internal.HomeLambda1;
import app.pinlock.PinLockIntentFlagSupplier;
import app.ui.models.HomeBackgroundModel;

import com.selbero.R;
import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen;
import com.selbero.ui.activities.app_themes.listing.AppThemes;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.pin_lock.PinLock;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.write_diary.WriteDiary;
import com.selbero.ui.bottom_sheets.diary_fonts.DiaryFontsViewModel;
import com.selbero.ui.fragments.app_backgrounds.AppBackgroundsFragment;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;
import com.fenrelix.core.utils.OnSwipeTouchListener;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.selbero.databinding.AppBackgroundsBinding;
import com.selbero.databinding.BottomSheetFontsBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.diaryfonts.DiaryFontsBottomSheet;
import ui.diaryfonts.NoRewardedAdAction;
import ui.diaryfonts.ShowRewardedFontsAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class UiActionThunk implements Function0 {
    /**
     * Branch selector for invoke; a value outside 0 to 11 falls into the fonts rewarded-ad branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public UiActionThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 2 with the serial name "kotlin.Unit" gives the object serializer's descriptor.
     */
    public UiActionThunk(ObjectSerializer objectSerializer) {
        this.kind = 2;
        this.first = "kotlin.Unit";
        this.second = objectSerializer;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0:
                AppBackgroundsFragment appBackgroundsFragment = (AppBackgroundsFragment) firstValue;
                AppBackgroundsBinding appBackgroundsBinding = (AppBackgroundsBinding) secondValue;
                // The lambda captures the fragment and binding and passes them, with the
                // continuation, to BackgroundsLifecycleJob.
                ContextExtensionsKt.launchMain(appBackgroundsFragment, (scope, cont) -> BackgroundsLifecycleJobKt.BackgroundsLifecycleJob(appBackgroundsFragment, appBackgroundsBinding, cont));
                return unit;
            case 1:
                // The enum serializer's lazy descriptor, reached through the library's public member.
                return ((EnumSerializer) firstValue).getDescriptor();
            case 2:
                // The object serializer's lazy descriptor, reached through the library's public
                // member.
                return ((ObjectSerializer) secondValue).getDescriptor();
            case 3:
                // Json's cached map of JSON names to element indexes for the descriptor.
                return JsonNamesMapKt.deserializationNamesMap((Json) secondValue, (SerialDescriptor) firstValue);
            case 4:
                // The listener is an inner-class instance of the swipe listener, so detected
                // gestures are routed to that OnSwipeTouchListener.
                return new android.view.GestureDetector((Context) firstValue, ((OnSwipeTouchListener) secondValue).new GestureListener());
            case 5:
                AppThemeFullScreen themeScreen = (AppThemeFullScreen) firstValue;
                // The event name joins the two enum values with underscore, and the country comes
                // from the screen's locale helper.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES_FULL, EventEnums.INTERSTITIAL_CLOSED), LocaleHelper.INSTANCE.getCountry(themeScreen), true);
                // Clears the selection flag on every home background before the chosen one is
                // marked, so the chosen model is the one left selected. The list built alongside
                // just holds one Unit per element, sized by the collection size, or 10 when the
                // iterable is not a collection.
                Iterable homeBackgrounds = ConstantsKt.getHomeBackgrounds();
                ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(homeBackgrounds, 10));
                Iterator iterator = homeBackgrounds.iterator();
                while (iterator.hasNext()) {
                    ((HomeBackgroundModel) iterator.next()).isSelected = false;
                    results.add(unit);
                }
                HomeBackgroundModel homeBackgroundModel = (HomeBackgroundModel) secondValue;
                homeBackgroundModel.isSelected = true;
                // The chosen background is saved through the screen's view model before the
                // activity stack is replaced.
                themeScreen.getViewModel().saveTheme(homeBackgroundModel.background);
                ConstantsKt.pauseAppLocker();
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity before Home is started.
                themeScreen.finishAffinity();
                themeScreen.startActivity(new Intent(themeScreen, HomeActivity.class));
                // The slide animation is only applied when the helper reports a version of 33 or
                // lower.
                if (AppExtensionsKt.isVersionLessThanEqualTo(33)) {
                    themeScreen.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                return unit;
            case 6:
                // Unlike kind 5, this logs the ad placement instead of the country and starts Home
                // without finishing any activities or changing the saved theme.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES_FULL, EventEnums.INTERSTITIAL_CLOSED), ((AdPlacement) firstValue).toString(), true);
                ConstantsKt.pauseAppLocker();
                AppThemeFullScreen appThemeFullScreen = (AppThemeFullScreen) secondValue;
                appThemeFullScreen.startActivity(new Intent(appThemeFullScreen, HomeActivity.class));
                if (AppExtensionsKt.isVersionLessThanEqualTo(33)) {
                    appThemeFullScreen.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                return unit;
            case 7:
                // All handling is delegated to the themes screen's static callback.
                AppThemes.onInterstitialClosed((AdPlacement) firstValue, (AppThemes) secondValue);
                return unit;
            case 8:
                HomeActivity homeActivity = (HomeActivity) firstValue;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.INTERSTITIAL_CLOSED), LocaleHelper.INSTANCE.getCountry(homeActivity), true);
                // The locker is paused, after logging, before the stored action is run.
                ConstantsKt.pauseAppLocker();
                ((Function0) secondValue).invoke();
                return unit;
            case 9:
                PinLock pinLock = (PinLock) firstValue;
                // Passes true with the new PIN string, plus a flag supplier of kind 3 bound to the
                // same screen.
                pinLock.getViewModel().updatePin(true, (String) secondValue, new PinLockIntentFlagSupplier(pinLock, 3));
                return unit;
            case 10:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.INTERSTITIAL_CLOSED), ((AdPlacement) firstValue).toString(), true);
                SplashActivity splashActivity = (SplashActivity) secondValue;
                // getClass acts as a null check here: it throws NullPointerException for a null
                // screen before the alive check.
                splashActivity.getClass();
                ContextExtensionsKt.isActivityAlive(splashActivity, new HomeLambda1(splashActivity, false, 1));
                return unit;
            case 11:
                WriteDiary writeDiary = (WriteDiary) firstValue;
                // Logs which screen opened the diary, then runs the stored action.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.WRITE_DIARY, EventEnums.INTERSTITIAL_CLOSED), "from:" + writeDiary.getFromScreen(), true);
                ((Function0) secondValue).invoke();
                return unit;
            default:
                // Reading the lazy on the next line forces the view model to be created, and its
                // getClass call throws if it is null.
                DiaryFontsBottomSheet diaryFontsBottomSheet = (DiaryFontsBottomSheet) firstValue;
                ((DiaryFontsViewModel) diaryFontsBottomSheet.viewModelLazy.getValue()).getClass();
                AdsRepository adsRepository = AdsRepository.INSTANCE;
                AdPlacement adPlacement = AdPlacement.FONTS_REWARDED;
                // Decision order: a ready ad is shown at once. Otherwise, if the view model is
                // enabled, a load is started. Otherwise availability is checked again, and either
                // the ad is shown or the no-ad action runs.
                boolean rewardedAdAvailable = adsRepository.isRewardedVideoAdAvailable(adPlacement);
                Lazy lazyValue = diaryFontsBottomSheet.viewModelLazy;
                if (rewardedAdAvailable) {
                    DiaryFontsViewModel diaryFontsViewModel = (DiaryFontsViewModel) lazyValue.getValue();
                    ContextExtensionsKt.isAlive(diaryFontsBottomSheet, new ShowRewardedFontsAction(diaryFontsBottomSheet, diaryFontsViewModel, 1));
                } else {
                    DiaryFontsViewModel diaryFontsViewModel2 = (DiaryFontsViewModel) lazyValue.getValue();
                    if (diaryFontsViewModel2.isEnabled) {
                        String eventName = DataTypeExtensionsKt.underscore(EventEnums.DIARY_FONTS, EventEnums.REWARD_AD_REQUESTED);
                        Context context = ((BottomSheetFontsBinding) secondValue).root.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AppExtensionsKt.log(eventName, LocaleHelper.INSTANCE.getCountry(context), true);
                        // The same timestamp is given to both the load callback and the result
                        // callback.
                        long requestTime = System.currentTimeMillis();
                        // Disabling before the load means a repeat tap during loading skips this
                        // branch and starts no second request.
                        diaryFontsViewModel2.isEnabled = false;
                        AdUtils.loadAdWhenAlive(diaryFontsBottomSheet, adPlacement, new AdCallbackC(3, requestTime, diaryFontsBottomSheet), new AdResultCallback(requestTime, diaryFontsBottomSheet, diaryFontsViewModel2, 11));
                    } else if (adsRepository.isRewardedVideoAdAvailable(adPlacement)) {
                        DiaryFontsViewModel diaryFontsViewModel3 = (DiaryFontsViewModel) lazyValue.getValue();
                        ContextExtensionsKt.isAlive(diaryFontsBottomSheet, new ShowRewardedFontsAction(diaryFontsBottomSheet, diaryFontsViewModel3, 1));
                    } else {
                        ContextExtensionsKt.isAlive(diaryFontsBottomSheet, new NoRewardedAdAction(diaryFontsBottomSheet, 1));
                    }
                }
                return unit;
        }
    }
}
