/*
 * Runnable posted to the language screen's root view, with two behaviors chosen by type. Type 0
 * starts the language-list load through launchIO; any other value logs the event and shows the
 * native display ad in the included ad container when one is available.
 */
package app.language;

import com.selbero.databinding.ActivityLanguageScreenBinding;
import com.selbero.ui.activities.language.LanguageScreen;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.ads.util.AdUtils;

public final class LanguageAdRunnable implements Runnable {
    public final int type;
    public final LanguageScreen screen;
    public final ActivityLanguageScreenBinding binding;

    public LanguageAdRunnable(int type, LanguageScreen screen, ActivityLanguageScreenBinding binding) {
        this.type = type;
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ActivityLanguageScreenBinding binding = this.binding;
        LanguageScreen screen = this.screen;
        // LanguageListCallback posts type 0 from its own type 1 and type 1 from its type 0; any
        // value other than 0 takes the ad path.
        switch (type) {
            case 0:
                ContextExtensionsKt.launchIO(screen, new LanguageLoadCoroutine(screen, binding, null));
                return;
            default: {
                screen.getViewModel();
                AdsRepository repository = AdsRepository.INSTANCE;
                AdPlacement placement = AdPlacement.LANGUAGE_NATIVE;
                // When no display ad is ready for this placement, both the log and the ad are
                // skipped; otherwise the event is logged with the user's country before the ad is
                // shown.
                if (repository.isDisplayAdAvailable(placement)) {
                    AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LANGUAGE,
                            EventEnums.DISPLAY_AD_SHOWN), LocaleHelper.INSTANCE.getCountry(screen), true);
                    AdUtils.showDisplayAd(screen, placement, binding.includedLayout.adContainer, null);
                }
                return;
            }
        }
    }
}
