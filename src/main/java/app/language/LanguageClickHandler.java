/*
 * Single Function1 class that serves four language-screen callbacks, picked by type. Type 0
 * applies a theme string, 1 goes back, 2 logs an apply event and acts on the selected language
 * with the clicked view, and any other value logs a click and acts on the tapped list position.
 */
package app.language;

import android.view.View;

import app.actions.ScreenViewAction;
import app.dispatch3.ViewActionDispatcher;

import com.selbero.ui.activities.language.LanguageScreen;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class LanguageClickHandler implements Function1<Object, Unit> {
    public final int type;
    public final LanguageScreen screen;

    public LanguageClickHandler(LanguageScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final Unit invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        LanguageScreen screen = this.screen;
        switch (type) {
            case 0: {
                // The argument must be a String here; any other type throws ClassCastException.
                String theme = (String) p0;
                screen.applyTheme(theme);
                return unit;
            }
            case 1:
                screen.onBackPress();
                return unit;
            case 2: {
                View view = (View) p0;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LANGUAGE, EventEnums.APPLIED),
                        LocaleHelper.INSTANCE.getCountry(screen), true);
                // The range check and the action are left to isValidPosition, which is given the
                // stored selectedPosition; that value is -1 when the current code was not found
                // among the language codes.
                DataTypeExtensionsKt.isValidPosition((String[]) screen.languageCodes.getValue(),
                        screen.selectedPosition, new ScreenViewAction(9, screen, view));
                return unit;
            }
            default: {
                // The argument must be a non-null Integer; null fails unboxing with
                // NullPointerException.
                int position = (Integer) p0;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LANGUAGE, EventEnums.CLICKED),
                        LocaleHelper.INSTANCE.getCountry(screen), true);
                DataTypeExtensionsKt.isValidPosition((ArrayList) screen.languageItems.getValue(), position,
                        new ViewActionDispatcher(position, 9, screen));
                return unit;
            }
        }
    }
}
