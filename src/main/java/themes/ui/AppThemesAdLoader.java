/*
 * Loads or reloads the themes screen's display ad, as a no-argument Kotlin function whose branch
 * depends on type. Type 0 logs a reload event and then, on the view model's IO scope, gives a
 * NativeBannerLoader a type-1 instance of this same class. Any other type logs a request event and
 * calls AdUtils.loadDisplayAd for the native banner placement in the included layout's ad
 * container, passing a result callback, an event logger and a click callback. Both branches return
 * Unit.
 */
package themes.ui;

import app.diary.ui.AdResultCallback;

import com.selbero.databinding.ActivityAppThemesBinding;
import com.selbero.ui.activities.app_themes.AppThemesViewModel;
import com.selbero.ui.activities.app_themes.listing.AppThemes;
import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.ads.util.AdUtils;
import app.themes.fullscreen.AdEventLogger;
import app.themes.viewmodel.NativeBannerLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppThemesAdLoader implements Function0 {

    /**
     * Only 0 selects the reload branch in invoke; every other value, including negatives, takes
     * the request branch.
     */
    public final int type; // Keep track of the current type
    public final ActivityAppThemesBinding binding;
    public final AppThemes themes;
    public AppThemesAdLoader(AppThemes themes, ActivityAppThemesBinding binding,int type) {
        this.type = type; // Set type
        this.themes = themes;
        this.binding = binding;

    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (type) { // Use switch case to handle different types
            case 0: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES, EventEnums.DISPLAY_AD_RELOADED), LocaleHelper.INSTANCE.getCountry(themes), true);
                // The view model comes from the activity's lazy holder, so it is created on first
                // access if needed.
                AppThemesViewModel appThemesViewModel = (AppThemesViewModel) themes.viewModel.getValue();
                Function0 function0 = new AppThemesAdLoader(themes, binding, 1); // Pass type
                // getClass() throws NullPointerException here if the view model is null, before
                // any coroutine is launched.
                appThemesViewModel.getClass();
                // launchIO runs the lambda as a coroutine tied to the view model.
                // NativeBannerLoader.load receives that coroutine's continuation, and the loader
                // holds the type-1 instance built above.
                ContextExtensionsKt.launchIO(appThemesViewModel, (scope, cont) -> new NativeBannerLoader(function0).load(cont));
                return unit;
            }
            default: {
                // Loading banner ad
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES, EventEnums.DISPLAY_AD_REQUESTED), LocaleHelper.INSTANCE.getCountry(themes), true);
                // One timestamp is passed to both the result callback and the event logger, so
                // both receive the same request time.
                long currentTimeMillis = System.currentTimeMillis();
                // Type 0 of AppThemesCallbacks logs the display-ad-clicked event. It is passed to
                // loadDisplayAd as its last argument.
                Function1 function1 = new AppThemesCallbacks(themes, 0); // Pass type

                AdUtils.loadDisplayAd(themes, AdPlacement.THEMES_NATIVE_BANNER,binding.includedLayout.adContainer,new AdResultCallback(currentTimeMillis, themes,binding, 1), new AdEventLogger(currentTimeMillis,3), function1);
                return unit;
            }
        }
    }
}
