/*
 * Callback that picks and opens the screen that follows the splash, given a Boolean argument. The
 * constructor fixes three flags along with the activity and view model. invoke tries the language
 * screen first, then the themes screen, then falls back to home. The first branch taken logs a
 * tagged event, opens its activity with a new-task flag and returns Unit.
 */
package app.splash;

import android.content.Intent;

import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.language.LanguageScreen;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashNavigationAction implements Function1 {

    public final boolean skipLanguage;

    public final SplashActivity activity;

    public final SplashViewModel viewModel;

    public final boolean showAd;

    public final boolean skipThemes;


    public SplashNavigationAction(boolean showAd,
                                  boolean skipLanguage,
                                  SplashViewModel viewModel,
                                  SplashActivity activity,
                                  boolean skipThemes) {
        this.showAd = showAd;
        this.skipLanguage = skipLanguage;
        this.viewModel = viewModel;
        this.activity = activity;
        this.skipThemes = skipThemes;
    }


    /**
     * Opens the next screen after the splash: the language screen, the themes screen or home.
     */
    @Override
    public final Object invoke(Object o) {
        // When the argument is true, both the language and themes branches are blocked, so the
        // call always ends on home.
        boolean value = (Boolean) o;
        EventEnums splashEvent = EventEnums.SPLASH;
        String tag = DataTypeExtensionsKt.underscore(splashEvent, EventEnums.MOVE_TO_NEXT);
        // shownAd is the negation of showAd and appears only in log text; the intent extras carry
        // showAd itself.
        boolean shownAd = !showAd;
        AppExtensionsKt.log(tag, "shownAd:" + shownAd, true);
        Intent intent;
        if (!skipLanguage) {
            AdsRepository repository = AdsRepository.INSTANCE;
            // By Java precedence this reads as native-ad-available OR (interstitial-available AND
            // showAd), all AND not value. So an available native ad opens the language screen even
            // when showAd is false. Example: showAd false, native ad available, value false gives
            // the language screen with SHOW_AD false.
            if ((repository.isDisplayAdAvailable(AdPlacement.LANGUAGE_NATIVE)
                    || repository.isInterstitialAdAvailable(AdPlacement.LANGUAGE_INT) && showAd) && !value) {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(splashEvent, EventEnums.LANGUAGE), "shownAd:" + shownAd, true);
                Pair[] arguments = new Pair[1];
                arguments[0] = new Pair("SHOW_AD", Boolean.valueOf(showAd));
                intent = new Intent(activity, LanguageScreen.class);
                ContextExtensionsKt.fillIntentArguments(intent, arguments);
                intent.setFlags(AppExtensionsKt.newTaskFlag());
                ContextExtensionsKt.openActivity(activity, intent);
                return Unit.INSTANCE;
            }
        }
        if (!skipThemes) {
            // Unlike the language branch, this one requires showAd to be true, which is why its
            // SHOW_AD extra is fixed at true. This branch also passes POSITION 2.
            if (AdsRepository.INSTANCE.isInterstitialAdAvailable(AdPlacement.THEMES_SPLASH_INT) && showAd && !value) {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(splashEvent, EventEnums.APP_THEMES), "shownAd:false", true);
                Pair[] arguments = new Pair[2];
                arguments[0] = new Pair("SHOW_AD", Boolean.TRUE);
                arguments[1] = new Pair("POSITION", Integer.valueOf(2));
                intent = new Intent(activity, AppThemeFullScreen.class);
                ContextExtensionsKt.fillIntentArguments(intent, arguments);
                intent.setFlags(AppExtensionsKt.newTaskFlag());
                ContextExtensionsKt.openActivity(activity, intent);
                return Unit.INSTANCE;
            }
        }
        // Reached when both skip flags are set, when no matching ad is available, or when the
        // argument is true.
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(splashEvent, EventEnums.HOME), "shownAd:" + shownAd, true);
        Pair[] arguments = new Pair[1];
        arguments[0] = new Pair("SHOW_AD", Boolean.valueOf(showAd));
        intent = new Intent(activity, HomeActivity.class);
        ContextExtensionsKt.fillIntentArguments(intent, arguments);
        intent.setFlags(AppExtensionsKt.newTaskFlag());
        ContextExtensionsKt.openActivity(activity, intent);
        return Unit.INSTANCE;
    }

}
