/*
 * Function0 used in three roles by type: 0 and 1 each return a string-array resource of the
 * screen, and any other value logs that the interstitial closed, navigates home and returns Unit.
 */
package app.language;

import com.selbero.ui.activities.language.LanguageScreen;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageStringsProvider implements Function0 {
    public final int type;
    public final LanguageScreen screen;

    public LanguageStringsProvider(LanguageScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        LanguageScreen screen = this.screen;
        // The result type depends on the case, String[] for 0 and 1 and Unit otherwise, so each
        // caller must cast to match the type it built.
        switch (type) {
            case 0:
                return screen.getResources().getStringArray(2130903041);
            case 1:
                return screen.getResources().getStringArray(2130903040);
            default:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LANGUAGE,
                        EventEnums.INTERSTITIAL_CLOSED), LocaleHelper.INSTANCE.getCountry(screen), true);
                screen.navigateToHome();
                return Unit.INSTANCE;
        }
    }
}
